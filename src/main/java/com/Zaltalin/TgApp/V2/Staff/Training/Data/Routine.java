/*
 * Plain routine record with public mutable fields; toString returns only the description, which
 * may be null.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Data;

/** A routine template of the centre; ordered by description, then id. */
public class Routine implements Comparable<Routine> {
    public int id;
    public String description;
    public int idGoal;
    public int idStaff;

    public Routine(int id, String description, int idGoal, int idStaff) {
        this.id = id;
        this.description = description;
        this.idGoal = idGoal;
        this.idStaff = idStaff;
    }

    @Override
    public int compareTo(Routine o) {
        // String.valueOf turns a null description into "null", so the comparison never throws;
        // "core" and "Core" tie, and the tie falls to the ids, so id 3 sorts before id 7.
        int byName = String.valueOf(description).compareToIgnoreCase(String.valueOf(o.description));
        return byName != 0 ? byName : Integer.compare(id, o.id);
    }

    @Override
    public String toString() {
        return description;
    }
}
