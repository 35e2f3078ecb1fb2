package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

/**
 * Gives ViewContainerPresenterImpl the login origin, titles, reservation settings and points-cache
 * clearing it needs to pick a section.
 */
public interface IViewContainerInteractor {
    String getMainOrigen();

    String getTitle(int positionOptionMenu);

    String getReservationType();

    String getReservationURL();

    void deleteCacheMemberPoints();

    void deleteCacheStaffPoints();
}
