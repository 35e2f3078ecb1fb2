package com.Zaltalin.TgApp.Evo.V2.Common.ApiAgenda.View;

/**
 * Results of the EVO agenda actions: book a place, join or leave a session's waiting queue.
 */
public interface IApiAgenda {

    /**
     * There is one success callback per action. onError carries the service's message, or its raw
     * answer, with the code.
     */
    interface onFinishedListener {
        void onSuccessParticipar();

        void onSuccessSair();

        void onSuccessEntrarFila();

        void onError(String response, String code);
    }
}
