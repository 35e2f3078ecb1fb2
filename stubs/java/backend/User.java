package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The back-end stand-in's routes for the user section.
 */
class User {
    static void register(Backend b) {
        // url_tabusuario3: the member's summary for the home dashboard.
        b.on("POST", "/api/usertab/info", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject socio = new JsonObject();
            for (String key : new String[]{"nombre", "apellidos", "sexo", "altura", "facebook", "idioma", "publicarFB",
                    "tipoReserva", "URLReserva", "tipoReservaSecundaria", "URLReservaSecundaria",
                    "isActiveHealthScore", "isActiveQuestionnaires", "numberActiveQuestionnaires"}) {
                socio.add(key, member.get(key));
            }
            JsonObject infoEntreno = new JsonObject();
            for (String key : new String[]{"caloriasConsumidas", "objetivo", "imagenObjetivoURL", "idObjetivo"}) {
                infoEntreno.add(key, member.get(key));
            }
            JsonArray options = new JsonArray();
            for (int id : new int[]{3, 5, 9, 10}) {
                JsonObject option = new JsonObject();
                option.addProperty("idOption", id);
                options.add(option);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("tactilEntrenoSocio", false);
            payload.add("socio", socio);
            payload.addProperty("chatSocios", true);
            payload.addProperty("chatEmpleadosSocios", true);
            payload.add("infoEntreno", infoEntreno);
            payload.add("optionsWorkout", options);
            return Backend.Answer.dd(payload);
        });
    }
}
