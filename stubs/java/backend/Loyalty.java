package backend;

import com.google.gson.JsonObject;

/**
 * The back-end stand-in's routes for the loyalty programme (stubs/data/loyalty.json).
 */
class Loyalty {
    static void register(Backend b) {
        JsonObject data = Backend.data("loyalty");
        // url_get_referrals: the member's referral programme.
        b.on("GET", "/loyalty/members/referrals", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            return Backend.Answer.json(data.getAsJsonObject("referrals").getAsJsonObject(member.get("idSocio").getAsString()));
        });
    }
}
