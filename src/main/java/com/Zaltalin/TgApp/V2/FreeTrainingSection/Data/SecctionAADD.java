package com.Zaltalin.TgApp.V2.FreeTrainingSection.Data;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

/**
 * A section header of the class schedule (morning, afternoon, night).
 */
public class SecctionAADD implements ISecctionListView {
    private final String title;

    /**
     * FreeTrainingActivity shows titles upper-cased, so their case here does not show on screen.
     */
    public SecctionAADD(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
