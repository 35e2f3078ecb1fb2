/*
 * Collects analytics parameters in an Android Bundle and supplies fixed string keys for event
 * names and parameter names. Params wraps a single Bundle with typed put and remove methods.
 * Params.Builder wraps a single Params, forwards each call to it and returns itself for chaining;
 * build then hands back that same Params. Event and Param are annotation types with source
 * retention that act as holders of string constants, which are implicitly public static final.
 */
package com.Zaltalin.TgApp.libfuncionescomunestg;

import android.os.Bundle;
import android.support.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Analytics {

    public static class Params {
        /**
         * Created once per Params and never reassigned; getBundle returns this same object, so
         * changes made through the returned Bundle show up in the Params, and the other way round.
         */
        private final Bundle bundle;

        public Params() {
            bundle = new Bundle();
        }

        public void put(String paramKey, @NonNull String paramValue) {
            bundle.putString(paramKey, paramValue);
        }

        /**
         * A second put under the same key with a different type overwrites the earlier value,
         * because a Bundle keeps one value per key.
         */
        public void put(String paramKey, int paramValue) {
            bundle.putInt(paramKey, paramValue);
        }

        public void put(String paramKey, boolean paramValue) {
            bundle.putBoolean(paramKey, paramValue);
        }

        public void remove(String param) {
            bundle.remove(param);
        }

        public Bundle getBundle() {
            return bundle;
        }

        /**
         * A static factory named like the nested class, so a chain reads Params.Builder().put(key,
         * value).build() without the new keyword.
         */
        public static Builder Builder() {
            return new Builder();
        }

        @Override
        public String toString() {
            // Writes each entry as [key/value]. For example, an int 3 under size and true under
            // warning give [size/3][warning/true], in whatever order keySet returns them.
            StringBuilder bld = new StringBuilder();
            for (String key : bundle.keySet()) {
                bld.append("[");
                bld.append(key);
                bld.append("/");
                bld.append(bundle.get(key));
                bld.append("]");
            }
            return bld.toString();
        }

        public static class Builder {
            private final Params params;

            public Builder() {
                params = new Params();
            }

            public Builder put(String paramKey, @NonNull String paramValue) {
                params.put(paramKey, paramValue);
                return this;
            }

            public Builder put(String paramKey, int paramValue) {
                params.put(paramKey, paramValue);
                return this;
            }

            public Builder put(String paramKey, boolean paramValue) {
                params.put(paramKey, paramValue);
                return this;
            }

            public Builder remove(String param) {
                params.remove(param);
                return this;
            }

            public Params build() {
                // Returns the builder's own Params, not a copy. Puts made on this builder after
                // build still change the returned object, and calling build twice gives the same
                // instance.
                return params;
            }
        }
    }

    /**
     * With SOURCE retention the annotation is dropped at compile time; the String fields are
     * compile-time constants, inlined wherever code references them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Event {

        String HOME = "visualizacion_home";
        String ACTIVITIES = "actividades";
        String BOOK_CLASS = "clase_reservada";
        String CANCEL_CLASS = "reserva_cancelada";
        String ACTIVITY_INTENT = "activity_intent";
        String CALENDAR_MAIN = "calendario_vision_general";
        String CALENDAR_PLANNING = "calendario_planificacion";


        String BOOKINGS = "reservas";
        String LOYALTY_HOME = "premios_home";
        String HEALTH_BODY_ANALYSIS = "salud_analisis_corporal";
        String LOYALTY_HISTORY = "premios_historial";
        String LOYALTY_REWARDS = "premios_recompensas";
        String LOYALTY_SEE_PROGRESS = "premios_ver_progreso";
        String LOYALTY_SEE_LEVEL = "premios_ver_nivel";
        String LOYALTY_REWARD_CANCEL = "premios_devolucion";
        String LOYALTY_REWARD_REDEEM = "premios_compra";
        String LOYALTY_VISIT_CLUB = "premios_asiste_al_club";
        String LOYALTY_SEND_INVITATION = "premios_enviar_invitacion";
        String LOYALTY_EARN_POINTS = "premios_consigue_puntos";
        String LOYALTY_LEVEL_UP = "subir_de_nivel";
        String LOYALTY_INVITE_FRIEND = "premios_invita_a_un_amigo";

        String TAP_MENU_LEFT = "tap_en_menu_lateral_izquierdo";
        String TAP_MENU_RIGHT = "tap_en_menu_lateral_derecho";

        String NOTIFICATIONS = "notificaciones";
        String WORKOUT = "entreno_se_muestra_entrenamiento";
        String FINISH_WORKOUT = "entreno_finaliza_el_entrenamiento";

        String PREMIUM_HOME = "visualizacion_premium_home";
        String PREMIUM_HIGHLIGHTS = "destacados";
        String PREMIUM_HOME_GO_FIT = "my_go_fit";

        String PREMIUM_CENTERS = "centros";


        String PREMIUM_CONTACT = "contacto";

        String PREMIUM_ABOUT_US = "conocenos";
        String PREMIUM_ABOUT_US_CLUB = "conocenos_club";
        String PREMIUM_ABOUT_US_SERVICES = "conocenos_servicios";
        String PREMIUM_ABOUT_US_FACILITIES = "conocenos_instalacion";
        String PREMIUM_ABOUT_US_TEAM = "conocenos_equipo";
        String PREMIUM_ABOUT_US_BENEFITS = "conocenos_ventajas";

        String LOGIN = "login";
        String LOGOUT = "cerrar_sesion";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Param {

        String ACTIVITY_NAME = "activity";
        String CLASS_ID = "identificador_de_clase";
        String REWARD_NAME = "nombre_del_premio";
        String REWARD_POINTS = "puntos_que_vale";
        String INTENT_SIZE = "size";
        String INTENT_SIZE_PERCENTAGE = "size_percentage";
        String SIZE_WARNING = "warning";
    }
}
