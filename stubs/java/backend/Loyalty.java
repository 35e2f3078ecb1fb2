package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The back-end stand-in's routes for the members' loyalty programme (stubs/data/loyalty.json):
 * points, terms, rewards with prices and stock, history (paged), club visits by QR, invitations and
 * referrals, levels and reviews. Every call acts on the in-memory state, per member.
 */
public class Loyalty {
    /** The programme's state: catalogue and settings, and "members" by idSocio. */
    public static JsonObject data;

    static void register(Backend b) {
        data = Backend.data("loyalty");
        for (String id : members().keySet()) {
            JsonObject m = member(id);
            JsonArray visits = new JsonArray();
            for (JsonElement daysAgo : m.getAsJsonArray("visitDaysAgo")) visits.add(day(-daysAgo.getAsInt()));
            m.add("visits", visits);
        }

        // url_base_loyalty + url_get_points_rewards: balance, menu, notifications, catalogue.
        b.on("GET", "/loyalty/members/([^/]+)/points", call -> {
            JsonObject m = caller(b, call);
            if (m == null || !call.param(1).equals(idOf(b, call))) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.addProperty("userPoints", m.get("points").getAsInt());
            answer.addProperty("pointsName", data.get("pointsName").getAsString());
            answer.add("menuList", data.get("menuList"));
            answer.add("notificationShow", m.get("notificationShow"));
            JsonArray rewards = new JsonArray();
            for (JsonElement r : data.getAsJsonArray("rewards")) rewards.add(rewardFor(m, r.getAsJsonObject()));
            answer.add("rewardsList", rewards);
            return Backend.Answer.json(answer);
        });

        // url_base_loyalti + url_term_of_use_loyalty_members / url_accept_term_of_use_loyalty_members.
        b.on("GET", "/loyalti/members/terms", call -> {
            if (caller(b, call) == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.addProperty("gamificationTerms", data.get("gamificationTerms").getAsString());
            return Backend.Answer.json(answer);
        });
        b.on("GET", "/loyalti/members/terms/accept", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            m.addProperty("agreedGamificationTerms", 1);
            return Backend.Answer.json(errors(0, ""));
        });

        // url_get_history (+ "/" + nextItem): points movements paged, rewards exchanged whole.
        b.on("GET", "/loyalty/members/history(?:/(\\d+))?", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            int from = call.param(1) == null ? 0 : Integer.parseInt(call.param(1));
            int size = data.get("pageSize").getAsInt();
            JsonArray all = m.getAsJsonArray("pointsHistory");
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i));
            JsonObject answer = new JsonObject();
            answer.add("pointsHistory", page);
            if (call.param(1) == null) answer.add("rewardsHistory", m.get("rewardsHistory"));
            answer.addProperty("nextItem", String.valueOf(from + size));
            answer.addProperty("isNextPage", from + size < all.size() ? 1 : 0);
            return Backend.Answer.json(answer);
        });

        // url_rewards_exchange + idReward and url_rewards_cancel + idReward.
        b.on("GET", "/loyalty/members/rewards/exchange/([^/]+)", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject r = reward(call.param(1));
            if (r == null) return Backend.Answer.json(errors(5, "This reward does not exist"));
            int cost = r.get("points").getAsInt();
            if (exchanged(m, r)) return Backend.Answer.json(errors(2, "You already have this reward"));
            if (r.get("units").getAsInt() <= 0) return Backend.Answer.json(errors(3, "This reward is out of stock"));
            if (m.get("points").getAsInt() < cost) return Backend.Answer.json(errors(1, "You do not have enough points for this reward"));
            m.addProperty("points", m.get("points").getAsInt() - cost);
            r.addProperty("units", r.get("units").getAsInt() - 1);
            m.getAsJsonArray("exchanged").add(r.get("idReward").getAsString());
            m.getAsJsonArray("rewardsHistory").add(history(r.get("title").getAsString(), "-" + cost));
            addPoints(m, "Exchange: " + r.get("title").getAsString(), "-" + cost);
            return Backend.Answer.json(errors(0, ""));
        });
        b.on("GET", "/loyalty/members/rewards/cancel/([^/]+)", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject r = reward(call.param(1));
            if (r == null || !exchanged(m, r)) return Backend.Answer.json(errors(4, "This reward has not been exchanged"));
            int cost = r.get("points").getAsInt();
            m.addProperty("points", m.get("points").getAsInt() + cost);
            r.addProperty("units", r.get("units").getAsInt() + 1);
            remove(m.getAsJsonArray("exchanged"), r.get("idReward").getAsString(), null);
            remove(m.getAsJsonArray("rewardsHistory"), r.get("title").getAsString(), "title");
            addPoints(m, "Cancelled: " + r.get("title").getAsString(), "+" + cost);
            return Backend.Answer.json(errors(0, ""));
        });

        // url_get_visits: this month's visits.
        b.on("GET", "/loyalty/members/visits", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            String month = day(0).substring(0, 7);
            JsonArray dates = new JsonArray();
            JsonArray items = new JsonArray();
            for (JsonElement d : m.getAsJsonArray("visits")) {
                if (!d.getAsString().startsWith(month)) continue;
                dates.add(d);
                JsonObject item = new JsonObject();
                item.addProperty("title", "Club visit");
                item.addProperty("text", d.getAsString());
                item.addProperty("points", "+" + data.get("visitPoints").getAsInt());
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("visitsGoal", data.get("visitsGoal").getAsInt());
            answer.addProperty("visitDone", dates.size());
            answer.addProperty("pointsGoal", data.get("pointsGoal").getAsString());
            answer.add("historyVisits", dates);
            answer.add("visitItems", items);
            return Backend.Answer.json(answer);
        });

        // url_post_visit_qr_loyalty: today's visit from the club's QR (3018: already recorded).
        b.on("POST", "/loyalty/members/visits/qr", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            String qr = call.object().has("qrcode") ? call.object().get("qrcode").getAsString() : "";
            if (!qr.equals(data.get("qrCode").getAsString())) {
                return Backend.Answer.json(visit(3019, "Unknown code", "This QR code is not your club's.", "Close"));
            }
            String today = day(0);
            for (JsonElement d : m.getAsJsonArray("visits")) {
                if (d.getAsString().equals(today)) {
                    return Backend.Answer.json(visit(3018, "Already recorded", "Your visit today is already recorded.", "OK"));
                }
            }
            int points = data.get("visitPoints").getAsInt();
            m.getAsJsonArray("visits").add(today);
            m.addProperty("points", m.get("points").getAsInt() + points);
            addPoints(m, "Club visit", "+" + points);
            return Backend.Answer.json(visit(0, "Visit recorded", "You earned " + points + " points.", "Great"));
        });

        // url_get_referrals: the member's referral programme.
        b.on("GET", "/loyalty/members/referrals", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject r = referrals(b, call);
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"referralItems", "referredData", "urlInvitation", "urlInvitationText"}) {
                answer.add(key, r.get(key));
            }
            JsonObject history = new JsonObject();
            history.add("validated", r.get("validated"));
            history.add("notValidated", r.get("notValidated"));
            answer.add("invitationsHistory", history);
            JsonObject details = new JsonObject();
            details.addProperty("availableInvitations", m.get("availableInvitations").getAsInt());
            details.addProperty("extraInvitationPoints", data.get("extraInvitationPoints").getAsInt());
            answer.add("details", details);
            return Backend.Answer.json(answer);
        });

        // url_get_invitation_members: an invitation e-mail, pending until the friend joins.
        b.on("POST", "/loyalty/members/invitations", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            String email = call.object().has("referredEmail") ? call.object().get("referredEmail").getAsString().trim() : "";
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.Answer.json(errors(2, "The e-mail address is not valid"));
            if (m.get("availableInvitations").getAsInt() <= 0) return Backend.Answer.json(errors(1, "You have no invitations left"));
            m.addProperty("availableInvitations", m.get("availableInvitations").getAsInt() - 1);
            JsonObject invitation = new JsonObject();
            invitation.addProperty("email", email);
            invitation.addProperty("date", day(0));
            referrals(b, call).getAsJsonArray("notValidated").add(invitation);
            return Backend.Answer.json(errors(0, "Invitation sent to " + email));
        });

        // url_get_extra_invitations: one more invitation, paid with points.
        b.on("GET", "/loyalty/members/invitations/extra", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            int cost = data.get("extraInvitationPoints").getAsInt();
            if (m.get("points").getAsInt() < cost) return Backend.Answer.json(errors(1, "You need " + cost + " points for an invitation"));
            m.addProperty("points", m.get("points").getAsInt() - cost);
            m.addProperty("availableInvitations", m.get("availableInvitations").getAsInt() + 1);
            addPoints(m, "Extra invitation", "-" + cost);
            JsonObject answer = errors(0, "");
            answer.addProperty("points", m.get("points").getAsInt());
            return Backend.Answer.json(answer);
        });

        // url_get_level and url_get_feedback.
        b.on("GET", "/loyalty/members/level", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.add("details", m.get("level"));
            answer.add("levelItems", data.get("levelItems"));
            return Backend.Answer.json(answer);
        });
        b.on("GET", "/loyalty/members/feedback", call -> {
            JsonObject m = caller(b, call);
            if (m == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.addProperty("pendingQuantity", m.getAsJsonArray("pendingFeedback").size());
            answer.add("pendingFeedback", m.get("pendingFeedback"));
            answer.add("feedbackItems", m.get("feedbackItems"));
            return Backend.Answer.json(answer);
        });
    }

    /** A member's loyalty state by idSocio. */
    public static JsonObject member(String idSocio) {
        return members().getAsJsonObject(idSocio);
    }

    /** Points earned elsewhere (the surveys), added to the member's balance and history. */
    public static void earn(String idSocio, String title, int points) {
        JsonObject m = member(idSocio);
        m.addProperty("points", m.get("points").getAsInt() + points);
        addPoints(m, title, "+" + points);
    }

    /** A reward of the catalogue by id, or null. */
    public static JsonObject reward(String idReward) {
        for (JsonElement r : data.getAsJsonArray("rewards")) {
            if (r.getAsJsonObject().get("idReward").getAsString().equals(idReward)) return r.getAsJsonObject();
        }
        return null;
    }

    /** The member's referral state (invitations sent, friends who joined). */
    public static JsonObject referrals(String idSocio) {
        return data.getAsJsonObject("referrals").getAsJsonObject(idSocio);
    }

    private static JsonObject members() {
        return data.getAsJsonObject("members");
    }

    private static String idOf(Backend b, Backend.Call call) {
        JsonObject common = b.common.member(call);
        return common == null ? null : common.get("idSocio").getAsString();
    }

    private static JsonObject caller(Backend b, Backend.Call call) {
        String id = idOf(b, call);
        return id == null ? null : member(id);
    }

    private static JsonObject referrals(Backend b, Backend.Call call) {
        return referrals(idOf(b, call));
    }

    private static boolean exchanged(JsonObject m, JsonObject r) {
        for (JsonElement id : m.getAsJsonArray("exchanged")) {
            if (id.getAsString().equals(r.get("idReward").getAsString())) return true;
        }
        return false;
    }

    /** The catalogue item as this member sees it: 1 exchanged, 3 out of stock, 0 can be exchanged. */
    private static JsonObject rewardFor(JsonObject m, JsonObject r) {
        int points = m.get("points").getAsInt();
        int cost = r.get("points").getAsInt();
        int status = exchanged(m, r) ? 1 : r.get("units").getAsInt() <= 0 ? 3 : 0;
        JsonObject item = new JsonObject();
        item.addProperty("idReward", r.get("idReward").getAsString());
        item.addProperty("title", r.get("title").getAsString());
        item.addProperty("points", cost);
        item.addProperty("status", status);
        item.addProperty("currentUnits", r.get("units").getAsInt());
        item.addProperty("currentUnitsText", "Units available");
        item.addProperty("percentage", status == 1 ? 100.0 : Math.min(100.0, points * 100.0 / cost));
        item.addProperty("message", status == 1 ? "Reward exchanged" : points >= cost ? "You have enough points"
                : "You need " + (cost - points) + " more points");
        item.addProperty("buttonText", status == 1 ? "Cancel exchange" : "Exchange");
        item.add("rewardsLevel", r.get("rewardsLevel"));
        return item;
    }

    private static void addPoints(JsonObject m, String title, String points) {
        JsonArray old = m.getAsJsonArray("pointsHistory");
        JsonArray now = new JsonArray();
        now.add(history(title, points));
        now.addAll(old);
        m.add("pointsHistory", now);
    }

    private static JsonObject history(String title, String points) {
        JsonObject h = new JsonObject();
        h.addProperty("title", title);
        h.addProperty("date", day(0));
        h.addProperty("points", points);
        return h;
    }

    private static void remove(JsonArray list, String value, String key) {
        for (int i = 0; i < list.size(); i++) {
            JsonElement e = key == null ? list.get(i) : list.get(i).getAsJsonObject().get(key);
            if (e.getAsString().equals(value)) {
                list.remove(i);
                return;
            }
        }
    }

    private static JsonObject errors(int errors, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errors", errors);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject visit(int errors, String title, String message, String buttonText) {
        JsonObject answer = errors(errors, message);
        answer.addProperty("title", title);
        answer.addProperty("buttonText", buttonText);
        return answer;
    }

    /** The date DAYS from today, yyyy-MM-dd. */
    private static String day(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
