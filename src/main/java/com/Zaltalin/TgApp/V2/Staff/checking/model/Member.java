package com.Zaltalin.TgApp.V2.Staff.checking.model;

/** A centre member found by name, who can be booked into the session. */
public class Member {
    /**
     * idMember is what a walk-in booking is made with; the name is only shown.
     */
    private final int idMember;
    private final String name;

    public Member(int idMember, String name) {
        this.idMember = idMember;
        this.name = name;
    }

    public int getIdMember() {
        return idMember;
    }

    public String getName() {
        return name;
    }
}
