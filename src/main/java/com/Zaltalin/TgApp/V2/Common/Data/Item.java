package com.Zaltalin.TgApp.V2.Common.Data;

/**
 * One row of a sectioned list: a section header (isSecction() true) or a data row.
 */
public interface Item {
    boolean isSecction();
}
