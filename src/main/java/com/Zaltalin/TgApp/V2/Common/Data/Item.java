package com.Zaltalin.TgApp.V2.Common.Data;

/** A row of a list that mixes section headers and entries. */
public interface Item {
    /**
     * True for a section header row, false for an entry row.
     */
    boolean isSecction();
}
