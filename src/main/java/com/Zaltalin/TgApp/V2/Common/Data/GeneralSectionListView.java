package com.Zaltalin.TgApp.V2.Common.Data;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;

/**
 * A section header row: a title and a subtitle (may be empty).
 */
public class GeneralSectionListView implements ISecctionListView {
    private final String title;
    private final String subtitle;

    public GeneralSectionListView(String title, String subtitle) {
        this.title = title;
        // Both values are kept exactly as given; neither is checked for null or for being empty.
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
