package com.Zaltalin.TgApp.V2.Reservations.View;

import com.Zaltalin.TgApp.Reservas.Model_Bloque_Reservas_Diarias;
import com.Zaltalin.TgApp.Reservas.Model_GridView_Puestos;

import java.util.List;

/** The seat-map booking screen. */
public interface IReservationsWithPosts extends IReservastionsWithoutPosts {
    /** places: one cell per place; reservedPartnerPost: the member's place (0 none). */
    void showPlaces(List<Model_GridView_Puestos> places, int reservedPartnerPost);
}
