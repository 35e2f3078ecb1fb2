package com.Zaltalin.TgApp.Reservas;

import org.json.JSONArray;

/** One numbered place of the seat map; index is 0-based, its place number index + 1. */
public class Model_GridView_Puestos {
    private final String aforo;
    private final String plazasOnline;
    private final String puestosOcupados;
    private final String index;
    private final String extra;

    public Model_GridView_Puestos(String aforo, String plazasOnline, String puestosOcupados, String index, String extra) {
        this.aforo = aforo;
        this.plazasOnline = plazasOnline;
        this.puestosOcupados = puestosOcupados;
        this.index = index;
        this.extra = extra;
    }

    public int getNumber() {
        // index is 0-based, so index "4" gives place 5. A non-numeric index throws
        // NumberFormatException.
        return Integer.parseInt(index) + 1;
    }

    /** True when the place's number is among puestosOcupados. */
    public boolean isOccupied() {
        try {
            // puestosOcupados is a JSON array of place numbers, parsed again on each call. For
            // example, "[2,5]" with index "4" gives true.
            JSONArray occupied = new JSONArray(puestosOcupados);
            for (int i = 0; i < occupied.length(); i++) {
                if (occupied.getInt(i) == getNumber()) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
