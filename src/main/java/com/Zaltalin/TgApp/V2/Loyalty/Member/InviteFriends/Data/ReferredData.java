/*
 * Holds one referred friend: all five fields are set in the constructor and can only be read after
 * that. Points and visit history are kept as text, and the invite-friends screen shows the name,
 * text and points as given.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.InviteFriends.Data;

/** A friend who joined through the member's invitation. */
public class ReferredData {
    private final String icon;
    private final String name;
    private final String text;
    private final String points;
    private final String historyVisits;

    public ReferredData(String icon, String name, String text, String points, String historyVisits) {
        this.icon = icon;
        this.name = name;
        this.text = text;
        this.points = points;
        this.historyVisits = historyVisits;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getPoints() {
        return points;
    }

    public String getHistoryVisits() {
        return historyVisits;
    }
}
