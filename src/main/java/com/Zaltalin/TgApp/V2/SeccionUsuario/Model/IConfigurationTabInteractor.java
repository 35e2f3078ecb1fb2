/*
 * Contract for sending one data-rights request, whose result reaches a listener as either the
 * server message or a bare error.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

public interface IConfigurationTabInteractor {

    interface onFinishedListener {
        void onSuccess(String message);

        void onError();
    }

    void sendDataRightsRequest(onFinishedListener listener, String typeRequest);
}
