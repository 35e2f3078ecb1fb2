package com.Zaltalin.TgApp.V2.Staff.Training.Data;

/** A member picked for a routine assignment; ordered (and told apart) by name, then id. */
public class Member implements Comparable<Member> {
    public int id;
    public String name;

    public Member(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public int compareTo(Member o) {
        // String.valueOf turns a null name into "null", so a null name sorts as that text instead
        // of throwing.
        int byName = String.valueOf(name).compareToIgnoreCase(String.valueOf(o.name));
        return byName != 0 ? byName : Integer.compare(id, o.id);
    }

    /** The same member as compareTo tells them apart, so that a list of picked ones finds it. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Member && compareTo((Member) o) == 0;
    }

    @Override
    public int hashCode() {
        // The name is lower-cased because equality ignores case, so members that are equal keep
        // equal hashes.
        return 31 * String.valueOf(name).toLowerCase().hashCode() + id;
    }
}
