/*
 * Before adding its routes, register copies each default from the start data into any member or
 * staff account that lacks that field. The routes then read and change those shared account
 * records in common.data. Member login matches the e-mail ignoring case and the password as md5
 * hex, opens a session, and files each match under Centros or CentrosBaja by its "baja" flag.
 * Staff login compares the md5 of the stored PIN with the PIN sent. A reset sets each matching
 * member's password to the md5 of a fixed text and marks it temporary; the password route clears
 * that mark. The Evo routes map tokens from the evo data to members by idSocio. usuario, socio,
 * infoEntreno and loyaltyPermission build the parts that several answers share, and
 * loyaltyPermission draws current state from Surveys and Loyalty.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The back-end stand-in's routes for the start: member and staff login, forgotten and temporary
 * passwords, the session resume at start, the member header, push registration, logout, the club
 * app's centre list, the announcement shown after the login, and the Evo service's login and
 * session (Evo builds).
 */
class Start {
    static void register(Backend b) {
        Common common = b.common;
        JsonObject data = Backend.data("start");
        // The start's own fields of each member and staff account (stubs/data/start.json).
        defaults(common.data.getAsJsonArray("members"), data.getAsJsonObject("memberDefaults"));
        defaults(common.data.getAsJsonArray("staff"), data.getAsJsonObject("staffDefaults"));

        // url_login: member login by e-mail and password (lower-cased, compared as md5).
        b.on("POST", "/api/login", call -> {
            JsonObject body = call.object();
            JsonArray centros = new JsonArray();
            JsonArray baja = new JsonArray();
            for (JsonElement m : common.data.getAsJsonArray("members")) {
                JsonObject member = m.getAsJsonObject();
                if (member.get("email").getAsString().equalsIgnoreCase(body.get("user").getAsString())
                        && member.get("pass").getAsString().equals(md5(body.get("pass").getAsString()))) {
                    (member.has("baja") && member.get("baja").getAsBoolean() ? baja : centros).add(usuario(common, member));
                    common.openSession(member);
                }
            }
            JsonObject d = new JsonObject();
            d.add("Centros", centros);
            d.add("CentrosBaja", baja);
            return Backend.Answer.result("0", d.toString());
        });

        // url_get_login_staff: staff login by nick and md5 of the PIN.
        b.on("POST", "/api/staff/login", call -> {
            JsonObject body = call.object();
            JsonArray monitors = new JsonArray();
            for (JsonElement s : common.data.getAsJsonArray("staff")) {
                JsonObject staff = s.getAsJsonObject();
                if (staff.get("apodo").getAsString().equalsIgnoreCase(body.get("Apodo").getAsString())
                        && md5(staff.get("pin").getAsString()).equals(body.get("Pin").getAsString())) {
                    monitors.add(monitor(common, staff));
                }
            }
            if (monitors.size() == 0) return Backend.Answer.result("1", "{}");
            JsonObject d = new JsonObject();
            d.add("Monitor", monitors);
            return Backend.Answer.result("0", d.toString());
        });

        // url_get_menu: the staff member's menu and loyalty permissions.
        b.on("POST", "/api/staff/menu", call -> {
            JsonObject staff = common.staffByToken(call.object().get("Token").getAsString());
            if (staff == null) return Backend.Answer.result("1", "{}");
            JsonObject menu = staff.getAsJsonObject("menu").deepCopy();
            menu.addProperty("IdIdioma", common.data.getAsJsonObject("centre").get("idIdioma").getAsInt());
            JsonObject d = new JsonObject();
            d.add("Menu", Backend.one(menu));
            d.add("PermissionLoyalty", Backend.one(staff.getAsJsonObject("permissionLoyalty")));
            return Backend.Answer.result("0", d.toString());
        });

        // url_getinfo_screen: the stored member session, resumed at start.
        b.on("POST", "/api/getinfo", call -> {
            JsonObject member = common.member(call);
            if (member == null) return Backend.Answer.result("1", "{}");
            JsonObject d = new JsonObject();
            for (String key : new String[]{"lopd", "integracionDieta", "chat", "premios", "lopdDieta", "tgBand", "nombreTgband", "email"}) {
                d.add(key, member.get(key));
            }
            d.addProperty("chatSocios", true);
            d.addProperty("chatEmpleadosSocios", true);
            d.addProperty("unidadKg", "kg");
            d.addProperty("unidadM", "m");
            d.addProperty("unidadKh", "km/h");
            d.addProperty("tactilEntrenoSocio", false);
            d.add("isTemporalPassword", member.get("isTemporalPassword"));
            d.add("NEmail", member.get("NEmail"));
            d.add("aceptada_lopd", member.get("aceptada_lopd"));
            d.addProperty("loyaltyPermission", loyaltyPermission(member));
            d.addProperty("encuesta", Surveys.encuesta(member.get("idSocio").getAsString()));
            d.add("infoEntreno", infoEntreno(member));
            d.addProperty("socio", socio(member).toString());
            return Backend.Answer.result("0", d.toString());
        });

        // url_reset_pass: issues a temporary password for the e-mail given.
        b.on("POST", "/api/resetpass", call -> {
            String user = call.object().get("user").getAsString();
            JsonObject d = new JsonObject();
            d.addProperty("resultado", "false");
            for (JsonElement m : common.data.getAsJsonArray("members")) {
                if (m.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(user)) {
                    m.getAsJsonObject().addProperty("isTemporalPassword", true);
                    m.getAsJsonObject().addProperty("pass", md5("temporal1"));
                    d.addProperty("resultado", "true");
                }
            }
            return Backend.Answer.dd(d);
        });

        // url_change_temporary_password: the member's new password; the temporary flag goes.
        b.on("POST", "/members/(\\w+)/password", call -> {
            JsonObject member = common.member(call);
            if (member == null || !member.get("idSocio").getAsString().equals(call.param(1))) return Backend.Answer.error(401, "invalid access token");
            member.addProperty("pass", md5(call.object().get("password").getAsString()));
            member.addProperty("isTemporalPassword", false);
            return Backend.Answer.json(new JsonObject());
        });

        // url_cargar_cabecera_listado: the member's header and chat account.
        b.on("POST", "/api/header", call -> {
            JsonObject member = common.member(call);
            if (member == null) return Backend.Answer.result("1", "{}");
            JsonObject d = new JsonObject();
            JsonObject chat = Chat.credentials(member.get("idSocio").getAsString());
            d.add("loginChat", chat.get("loginChat"));
            d.add("passChat", chat.get("passChat"));
            d.addProperty("chatSocios", true);
            d.addProperty("chatEmpleadosSocios", true);
            for (String key : new String[]{"integracionDieta", "loginDieta", "appKeyDieta", "passDieta", "idSocioDieta", "appIdDieta",
                    "vasosAgua", "acd", "tmb", "caloriasConsumidasEntreno", "urlBaseDieta"}) {
                d.add(key, member.has(key) ? member.get(key) : new JsonPrimitive(""));
            }
            d.addProperty("unidadCm", "cm");
            d.addProperty("unidadKg", "kg");
            d.addProperty("unidadM", "m");
            d.addProperty("unidadKm", "km");
            d.addProperty("unidadKh", "km/h");
            d.add("infoEntreno", infoEntreno(member));
            JsonObject socio = socio(member);
            socio.addProperty("idSexo", 1);
            socio.addProperty("edad", 30);
            socio.add("altura_v2", member.get("altura"));
            socio.addProperty("fNacimiento", "{\"year\":1996,\"month\":5,\"day\":14}");
            d.add("socio", socio);
            return Backend.Answer.result("0", d.toString());
        });

        // url_registro_push: the device token of the member's phone.
        b.on("POST", "/api/push/register", call -> {
            JsonObject member = common.member(call);
            JsonObject d = new JsonObject();
            if (member != null) member.add("deviceToken", call.object().get("token"));
            d.addProperty("resultadoPush", member != null);
            return Backend.Answer.dd(d);
        });

        // url_logut: ends the session, the device stops receiving pushes.
        b.on("POST", "/api/logout", call -> {
            JsonObject member = common.member(call);
            JsonObject d = new JsonObject();
            d.addProperty("resultado", member != null ? "true" : "false");
            if (member != null) member.remove("deviceToken");
            return Backend.Answer.dd(d);
        });

        // url_get_info_tg_custom: the club app's centres, texts and scheme.
        b.on("POST", "/api/tgcustom/info", call -> {
            JsonObject d = new JsonObject();
            d.add("centros", data.getAsJsonArray("centros"));
            d.add("textos", data.getAsJsonArray("textos"));
            d.add("esquema", data.getAsJsonArray("esquema"));
            return Backend.Answer.dd(d);
        });

        // The Evo accounts (stubs/data/evo.json): each Evo token belongs to a member.
        JsonArray evoMembers = Backend.data("evo").getAsJsonArray("evoMembers");

        // url_get_info_evo: the Evo account behind the stored token (flat answer).
        b.on("POST", "/evo/info", call -> {
            JsonObject member = evoMember(common, evoMembers, call.object().get("Id").getAsString());
            return Backend.Answer.json(evoAnswer(member, member == null ? "" : call.object().get("Id").getAsString()));
        });

        // txt_url_base + txt_metodo_login_evo: Evo login by e-mail and password (lower-cased).
        b.on("POST", "/evo/login", call -> {
            JsonObject body = call.object();
            for (JsonElement e : evoMembers) {
                JsonObject member = common.memberById(e.getAsJsonObject().get("idSocio").getAsString());
                if (member.get("email").getAsString().equalsIgnoreCase(body.get("username").getAsString())
                        && member.get("pass").getAsString().equals(md5(body.get("password").getAsString()))) {
                    return Backend.Answer.json(evoAnswer(member, e.getAsJsonObject().get("token").getAsString()));
                }
            }
            return Backend.Answer.json(evoAnswer(null, ""));
        });

        // url_login_evo_tg: the TG centres of the member behind an Evo token, as url_login answers.
        b.on("POST", "/evo/login/tg", call -> {
            JsonObject member = evoMember(common, evoMembers, call.object().get("token").getAsString());
            JsonArray centros = new JsonArray();
            if (member != null) {
                centros.add(usuario(common, member));
                common.openSession(member);
            }
            JsonObject d = new JsonObject();
            d.add("Centros", centros);
            d.add("CentrosBaja", new JsonArray());
            return Backend.Answer.result("0", d.toString());
        });

        // url_renovar_pass_evo: Evo's forgotten password.
        b.on("POST", "/evo/renewpass", call -> {
            JsonObject answer = new JsonObject();
            String email = call.object().get("email").getAsString();
            boolean known = false;
            for (JsonElement m : common.data.getAsJsonArray("members")) {
                known |= m.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email);
            }
            answer.addProperty("message", known ? "We sent you an e-mail to renew your password." : "That e-mail is not registered.");
            return Backend.Answer.json(answer);
        });

        // txt_url_logout + Evo token: ends the Evo session.
        b.on("POST", "/evo/logout/(.+)", call -> Backend.Answer.json(new JsonObject()));

        // url_get_advertising: the announcement in force for the centre, if any.
        b.on("POST", "/api/advertising", call -> {
            JsonObject answer = new JsonObject();
            JsonElement ads = data.get("ads");
            answer.add("ads", ads == null ? JsonNull.INSTANCE : ads);
            return Backend.Answer.json(answer);
        });
    }

    private static void defaults(JsonArray accounts, JsonObject defaults) {
        for (JsonElement account : accounts) {
            for (String key : defaults.keySet()) {
                if (!account.getAsJsonObject().has(key)) account.getAsJsonObject().add(key, defaults.get(key).deepCopy());
            }
        }
    }

    private static JsonObject evoMember(Common common, JsonArray evoMembers, String token) {
        for (JsonElement e : evoMembers) {
            if (e.getAsJsonObject().get("token").getAsString().equals(token)) {
                return common.memberById(e.getAsJsonObject().get("idSocio").getAsString());
            }
        }
        return null;
    }

    /** The Evo service's flat answer about a member (auth "false" for none). */
    private static JsonObject evoAnswer(JsonObject member, String token) {
        JsonObject answer = new JsonObject();
        answer.addProperty("auth", member != null ? "true" : "false");
        answer.addProperty("token", token);
        answer.addProperty("messageResult", member != null ? "" : "Wrong user or password");
        answer.addProperty("novaGrade", true);
        answer.addProperty("idPais", "1");
        answer.addProperty("idioma", "es-ES");
        answer.addProperty("authorizations", "");
        answer.addProperty("picture", "");
        answer.addProperty("name", member != null ? member.get("nombre").getAsString() : "");
        answer.addProperty("filialName", "Club Central");
        answer.addProperty("IdW12", "12");
        answer.addProperty("IdCliente", member != null ? member.get("idSocio").getAsString() : "");
        return answer;
    }

    private static JsonObject usuario(Common common, JsonObject member) {
        JsonObject centre = common.data.getAsJsonObject("centre");
        JsonObject u = new JsonObject();
        for (String key : new String[]{"idSocio", "nombre", "email", "accessToken", "integracionDieta", "chat", "premios",
                "tipoReserva", "tipoReservaSecundaria", "lopdDieta", "lopd", "tgBand", "nombreTgband"}) {
            u.add(key, member.get(key));
        }
        u.add("idCentro", centre.get("idCentro"));
        u.add("nombreWEB", centre.get("nombre"));
        u.addProperty("idioma", centre.get("idIdioma").getAsString());
        u.addProperty("idUnidad", 1);
        u.addProperty("conEmail", 1);
        u.addProperty("horarioVisible", true);
        u.addProperty("perfilApp", true);
        u.add("activeHealthScore", member.get("isActiveHealthScore"));
        u.add("activeQuestionnaires", member.get("isActiveQuestionnaires"));
        u.add("temporalPassword", member.get("isTemporalPassword"));
        u.add("nEmail", member.get("NEmail"));
        u.add("aceptada_lopd", member.get("aceptada_lopd"));
        u.addProperty("loyaltyPermission", loyaltyPermission(member));
        u.addProperty("tokenEvo", "");
        return u;
    }

    /**
     * The member's loyalty permissions as they stand: the experience survey due as Surveys computes
     * it, and the terms flag as the loyalty record holds it.
     */
    private static String loyaltyPermission(JsonObject member) {
        String id = member.get("idSocio").getAsString();
        JsonObject loyaltyPermission = member.getAsJsonObject("loyaltyPermission").deepCopy();
        loyaltyPermission.addProperty("experienceSurveyShow", Surveys.experienceSurveyShow(id));
        JsonObject loyalty = Loyalty.member(id);
        if (loyalty != null) loyaltyPermission.add("agreedGamificationTerms", loyalty.get("agreedGamificationTerms"));
        return loyaltyPermission.toString();
    }

    private static JsonObject monitor(Common common, JsonObject staff) {
        JsonObject centre = common.data.getAsJsonObject("centre");
        JsonObject m = new JsonObject();
        m.add("Id", staff.get("id"));
        m.add("Token", staff.get("accessToken"));
        m.add("Nombre", staff.get("nombre"));
        m.add("Apellidos", staff.get("apellidos"));
        m.add("Email", staff.get("email"));
        m.add("Apodo", staff.get("apodo"));
        m.add("IdCentro", centre.get("idCentro"));
        m.add("Centro", centre.get("nombre"));
        m.add("IdIdioma", centre.get("idIdioma"));
        JsonObject chat = Chat.staffCredentials(staff.get("id").getAsString());
        m.add("LoginChat", chat.get("loginChat"));
        m.add("PassChat", chat.get("passChat"));
        m.addProperty("Chat", true);
        return m;
    }

    private static JsonObject socio(JsonObject member) {
        JsonObject socio = new JsonObject();
        socio.add("id", member.get("idSocio"));
        for (String key : new String[]{"nombre", "apellidos", "sexo", "altura", "facebook", "idioma", "publicarFB", "fotoURL",
                "tipoReserva", "URLReserva", "tipoReservaSecundaria", "URLReservaSecundaria", "isQrActive", "isActivateMenuOnlyLoyalty",
                "isActiveHealthScore", "isActiveQuestionnaires", "numberActiveQuestionnaires"}) {
            socio.add(key, member.get(key));
        }
        return socio;
    }

    private static JsonObject infoEntreno(JsonObject member) {
        JsonObject info = new JsonObject();
        info.addProperty("caloriasConsumidas", Integer.parseInt(member.get("caloriasConsumidas").getAsString()));
        info.addProperty("frecuencia", "3");
        info.addProperty("peso", 62);
        for (String key : new String[]{"pCalorias", "pDias", "tmbDiaria", "caloriasActuales", "caloriasEntrenamientoSemanal", "tmbSemanal", "caloriasActualesSemanal"}) {
            info.addProperty(key, 0);
        }
        info.addProperty("fechaComienzo", "2026-12-01");
        info.addProperty("fechaFin", "2027-02-28");
        info.add("objetivo", member.get("objetivo"));
        info.add("imagenObjetivoURL", member.get("imagenObjetivoURL"));
        info.addProperty("idObjetivo", Integer.parseInt(member.get("idObjetivo").getAsString()));
        return info;
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
