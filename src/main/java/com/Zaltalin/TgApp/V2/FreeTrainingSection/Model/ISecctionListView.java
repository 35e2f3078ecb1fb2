package com.Zaltalin.TgApp.V2.FreeTrainingSection.Model;

/**
 * A row of a list made of section headers and items.
 */
public interface ISecctionListView {
}
