/*
 * Lets a caller set the host's title and show a fragment as its section.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

import android.support.v4.app.Fragment;

public interface IViewContainer {
    void setTitle(String title);

    void showSection(Fragment fragment);
}
