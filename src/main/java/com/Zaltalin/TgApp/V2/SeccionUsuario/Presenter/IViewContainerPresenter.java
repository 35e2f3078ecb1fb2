/*
 * Lets a container screen open the section for a shortcut number and then release its view.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

public interface IViewContainerPresenter {
    void onCreate(int optionMenu);

    void onDestroy();
}
