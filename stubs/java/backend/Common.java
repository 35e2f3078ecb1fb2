package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The state every part shares (stubs/data/common.json): the centre, its members and staff with
 * their passwords (md5 of the lower-cased password) and access tokens.
 */
public class Common {
    public final JsonObject data = Backend.data("common");

    Common(Backend b) {
    }

    /** The member whose access token the call carries (body "accessToken", or a header), or null. */
    public JsonObject member(Backend.Call call) {
        return byToken("members", token(call));
    }

    /** The staff member whose token the call carries, or null. */
    public JsonObject staff(Backend.Call call) {
        return byToken("staff", token(call));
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
