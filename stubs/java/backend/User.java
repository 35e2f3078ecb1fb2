package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/**
 * The back-end stand-in's routes for the user section: the dashboard summary, logout, the privacy
 * terms and notification consent, the password change and the data-rights requests. Seed:
 * stubs/data/user.json (each member's dashboard shortcuts and home image, the answer to each kind
 * of data-rights request).
 */
class User {
    static void register(Backend b) {
        JsonObject dashboards = Backend.data("user").getAsJsonObject("dashboards");
        JsonObject dataRights = Backend.data("user").getAsJsonObject("dataRights");

        // url_tabusuario3: the member's summary for the home dashboard.
        b.on("POST", "/api/usertab/info", call -> {
            JsonObject member = b.common.member(call);
            if (member == null || b.common.isSessionClosed(member)) return Backend.Answer.error(401, "invalid access token");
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
            JsonObject dashboard = dashboards.has(id(member)) ? dashboards.getAsJsonObject(id(member)) : dashboards.getAsJsonObject("1001");
            JsonArray options = new JsonArray();
            for (JsonElement id : dashboard.getAsJsonArray("optionsWorkout")) {
                JsonObject option = new JsonObject();
                option.add("idOption", id);
                options.add(option);
            }
            JsonObject payload = new JsonObject();
            payload.addProperty("tactilEntrenoSocio", false);
            payload.add("socio", socio);
            payload.addProperty("chatSocios", true);
            payload.addProperty("chatEmpleadosSocios", true);
            payload.add("infoEntreno", infoEntreno);
            payload.add("imageHomeAppUrl", dashboard.get("imageHomeAppUrl"));
            payload.add("optionsWorkout", options);
            return Backend.Answer.dd(payload);
        });

        // url_tabusuario3_logout: ends the member's session; the device token stops receiving pushes.
        b.on("POST", "/api/usertab/logout", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            member.remove("deviceToken");
            b.common.closeSession(member);
            return Backend.Answer.json(new JsonObject());
        });

        // url_base_tg_members + url_accept_lopd: the member accepts the privacy terms.
        b.on("POST", "/members/(\\w+)/lopd", call -> {
            JsonObject member = b.common.member(call);
            if (member == null || !id(member).equals(call.param(1))) return Backend.Answer.error(401, "invalid access token");
            if (call.object().get("wantPreference").getAsInt() != 1) return Backend.Answer.error(400, "the terms can only be accepted");
            member.addProperty("aceptada_lopd", true);
            return Backend.Answer.json(new JsonObject());
        });

        // url_base_tg_members + url_check_notification: the member's notification/e-mail consent.
        b.on("POST", "/members/(\\w+)/notifications", call -> {
            JsonObject member = b.common.member(call);
            if (member == null || !id(member).equals(call.param(1))) return Backend.Answer.error(401, "invalid access token");
            member.addProperty("NEmail", call.object().get("wantPreference").getAsInt() == 1);
            return Backend.Answer.json(new JsonObject());
        });

        // url_base_tg_members + url_data_rights: a data-rights request, kept against the member
        // with its kind and date.
        b.on("POST", "/members/(\\w+)/rights", call -> {
            JsonObject member = b.common.member(call);
            if (member == null || !id(member).equals(call.param(1))) return Backend.Answer.error(401, "invalid access token");
            String type = call.object().get("type").getAsString();
            if (!dataRights.has(type)) return Backend.Answer.error(400, "no such request " + type);
            JsonObject request = new JsonObject();
            request.addProperty("type", type);
            request.addProperty("fecha", LocalDate.now().toString());
            if (!member.has("dataRightsRequests")) member.add("dataRightsRequests", new JsonArray());
            member.getAsJsonArray("dataRightsRequests").add(request);
            JsonObject answer = new JsonObject();
            answer.add("message", dataRights.get(type));
            return Backend.Answer.json(answer);
        });

        // url_tabconfiguracion_cambio_pass: md5 passwords; the old one must match the stored one.
        b.on("POST", "/api/usertab/changepassword", call -> {
            JsonObject member = b.common.member(call);
            JsonObject body = call.object();
            boolean ok = member != null && member.get("pass").getAsString().equals(body.get("passOld").getAsString());
            if (ok) member.addProperty("pass", body.get("passNew").getAsString());
            JsonObject payload = new JsonObject();
            payload.addProperty("resultado", ok);
            return Backend.Answer.dd(payload);
        });
    }

    private static String id(JsonObject member) {
        return member.get("idSocio").getAsString();
    }
}
