package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat part's routes (stubs/data/chat.json): the members' last push notifications. The chat
 * itself runs on the XMPP server (stubs/chat/start-prosody.sh), whose accounts come from the same
 * file; credentials(idSocio) gives the header call a member's chat login.
 */
class Chat {
    static final int LAST = 20;
    static final JsonObject data = Backend.data("chat");
    /** The notifications sent, oldest first. */
    static final List<JsonObject> notifications = new ArrayList<>();

    static void register(Backend b) {
        for (JsonElement n : data.getAsJsonArray("notifications")) notifications.add(n.getAsJsonObject());

        // NotificationFragment: GET, headers accessToken + idCentro; the caller's last ones, newest first.
        b.on("GET", "/chat/notifications", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "wrong access token");
            String id = member.get("idSocio").getAsString();
            JsonArray list = new JsonArray();
            for (int i = notifications.size() - 1; i >= 0 && list.size() < LAST; i--) {
                JsonObject n = notifications.get(i);
                if (n.get("idSocio").getAsString().equals(id)) {
                    JsonObject row = n.deepCopy();
                    row.remove("idSocio");
                    list.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Result", "0");
            answer.add("notificaciones", list);
            return Backend.Answer.d(answer);
        });
    }

    /** {"loginChat", "passChat"} of a member's chat account, or null. */
    static JsonObject credentials(String idSocio) {
        return credentials("idSocio", idSocio);
    }

    /** {"loginChat", "passChat"} of a staff member's chat account, or null. */
    static JsonObject staffCredentials(String idStaff) {
        return credentials("idStaff", idStaff);
    }

    private static JsonObject credentials(String key, String id) {
        for (JsonElement a : data.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            if (account.has(key) && account.get(key).getAsString().equals(id)) {
                JsonObject c = new JsonObject();
                c.addProperty("loginChat", account.get("jid").getAsString());
                c.addProperty("passChat", account.get("password").getAsString());
                return c;
            }
        }
        return null;
    }
}
