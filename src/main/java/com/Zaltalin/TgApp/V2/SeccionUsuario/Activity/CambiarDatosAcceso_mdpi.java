package com.Zaltalin.TgApp.V2.SeccionUsuario.Activity;

/** The change-password screen as opened on mdpi screens: the same form and request. */
public class CambiarDatosAcceso_mdpi extends CambiarDatosAcceso {
}
