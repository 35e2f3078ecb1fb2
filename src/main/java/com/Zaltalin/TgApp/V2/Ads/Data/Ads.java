/*
 * Reads one announcement from a JSON object into final fields fixed at construction. It is
 * Serializable so it can travel as an intent extra.
 */
package com.Zaltalin.TgApp.V2.Ads.Data;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The club's current announcement, shown once after the login.
 */
public class Ads implements Serializable {
    private final int id;
    private final String title;
    private final String text;
    private final String imageUrl;

    /**
     * Missing keys never throw: optInt gives 0 and optString gives "". An item without an id
     * therefore gets id 0.
     */
    public Ads(JSONObject item) {
        id = item.optInt("id");
        title = item.optString("title");
        text = item.optString("text");
        imageUrl = item.optString("imageUrl");
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
