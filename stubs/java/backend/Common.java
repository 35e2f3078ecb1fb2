package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

/**
 * The state every part shares (stubs/data/common.json): the centre, its members and staff with
 * their passwords (md5 of the lower-cased password) and access tokens.
 */
public class Common {
    public final JsonObject data = Backend.data("common");
    /** Members (idSocio) whose session a logout ended, until they log in again. */
    private final Set<String> closedSessions = new HashSet<>();

    Common(Backend b) {
    }

    /** The member whose access token the call carries (body "accessToken", or a header), or null. */
    public JsonObject member(Backend.Call call) {
        return memberByToken(token(call));
    }

    /** The staff member whose token the call carries, or null. */
    public JsonObject staff(Backend.Call call) {
        return staffByToken(token(call));
    }

    public JsonObject memberByToken(String token) {
        return byToken("members", token);
    }

    public JsonObject staffByToken(String token) {
        return byToken("staff", token);
    }

    public void closeSession(JsonObject member) {
        closedSessions.add(member.get("idSocio").getAsString());
    }

    public void openSession(JsonObject member) {
        closedSessions.remove(member.get("idSocio").getAsString());
    }

    public boolean isSessionClosed(JsonObject member) {
        return closedSessions.contains(member.get("idSocio").getAsString());
    }

    public JsonObject memberById(String idSocio) {
        for (JsonElement m : data.getAsJsonArray("members")) {
            if (m.getAsJsonObject().get("idSocio").getAsString().equals(idSocio)) return m.getAsJsonObject();
        }
        return null;
    }

    private JsonObject byToken(String list, String token) {
        if (token == null) return null;
        for (JsonElement m : data.getAsJsonArray(list)) {
            if (m.getAsJsonObject().get("accessToken").getAsString().equals(token)) return m.getAsJsonObject();
        }
        return null;
    }

    private static String token(Backend.Call call) {
        for (String header : new String[]{"X-accesstoken", "accessToken", "X-Token", "token"}) {
            if (call.header(header) != null) return call.header(header);
        }
        if (call.query.containsKey("accessToken")) return call.query.get("accessToken");
        if (call.body.trim().startsWith("{")) {
            JsonObject body = call.object();
            if (body.has("accessToken")) return body.get("accessToken").getAsString();
        }
        return null;
    }
}
