package com.Zaltalin.TgApp.V2.SeccionUsuario.View;

public interface IViewContainer {
    void setTitle(String title);

    void showSection(String fragmentClassName);
}
