/*
 * Serves the staff tools' routes against the "healthstaff" data, which register loads into the
 * static data field before adding any route. Every route, and each helper it calls, reads that
 * shared object, and the validate, walk-in and assign routes change it in place. Each route
 * returns 401 when b.common.staff finds no staff for the call. The check-in routes share
 * bookings(), which picks a session's bookings on one date and adds the member's name and the
 * lesson's capacity. A walk-in either validates the member's existing booking, refuses with result
 * "2" once the count reaches capacity, or appends a validated booking whose id is one above the
 * highest. The training answers are wrapped in an outer "d" object. The history route pages the
 * staff's points by historyPageSize from the index in the path, and adds the rewards only on the
 * first page.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The back-end stand-in's routes for the staff tools: lesson check-in (bookings of a session,
 * validate one, book a walk-in already validated, search members), routine templates (list, PDF,
 * assign to members) and the staff's points history. Every call needs a staff token.
 */
class Staff {
    static JsonObject data;

    static void register(Backend b) {
        data = Backend.data("healthstaff");
        String checking = "/staff/checking/";

        b.on("POST", checking + "bookings", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject body = call.object();
            return Backend.Answer.json(bookings(b, body.get("idSchedule").getAsInt(), body.get("dateInit").getAsString()));
        });

        b.on("POST", checking + "validate", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject body = call.object();
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "0");
            answer.addProperty("success", false);
            for (JsonElement e : data.getAsJsonArray("bookings")) {
                JsonObject booking = e.getAsJsonObject();
                if (booking.get("idBooking").getAsInt() == body.get("idBooking").getAsInt()
                        && booking.get("idSchedule").getAsInt() == body.get("idSchedule").getAsInt()) {
                    booking.addProperty("validated", true);
                    answer.addProperty("success", true);
                }
            }
            return Backend.Answer.json(answer);
        });

        // A walk-in: the member gets a booking of the session already validated (a booked member
        // is just validated); a full session refuses it.
        b.on("POST", checking + "newValidated", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject body = call.object();
            int schedule = body.get("idSchedule").getAsInt();
            String date = body.get("date").getAsString();
            String member = body.get("idMember").getAsString();
            JsonObject lesson = lesson(schedule);
            if (lesson == null || b.common.memberById(member) == null) return failed("1");
            int booked = 0;
            for (JsonElement e : data.getAsJsonArray("bookings")) {
                JsonObject booking = e.getAsJsonObject();
                if (booking.get("idSchedule").getAsInt() != schedule || !booking.get("date").getAsString().equals(date)) continue;
                booked++;
                if (booking.get("idSocio").getAsString().equals(member)) {
                    booking.addProperty("validated", true);
                    return Backend.Answer.json(bookings(b, schedule, date));
                }
            }
            if (booked >= lesson.get("capacity").getAsInt()) return failed("2");
            int id = 1;
            for (JsonElement e : data.getAsJsonArray("bookings")) id = Math.max(id, e.getAsJsonObject().get("idBooking").getAsInt() + 1);
            JsonObject booking = new JsonObject();
            booking.addProperty("idBooking", id);
            booking.addProperty("idSchedule", schedule);
            booking.addProperty("date", date);
            booking.addProperty("idSocio", member);
            booking.addProperty("validated", true);
            data.getAsJsonArray("bookings").add(booking);
            return Backend.Answer.json(bookings(b, schedule, date));
        });

        b.on("POST", checking + "members", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            String query = call.object().get("name").getAsString().toLowerCase();
            JsonArray found = new JsonArray();
            for (JsonElement e : b.common.data.getAsJsonArray("members")) {
                JsonObject member = e.getAsJsonObject();
                if (name(member).toLowerCase().contains(query)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("idMember", member.get("idSocio").getAsInt());
                    item.addProperty("name", name(member));
                    found.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("result", "0");
            answer.add("members", found);
            return Backend.Answer.json(answer);
        });

        // The day's lessons with their places and check-ins: {"date"} -> {"result", "items"}.
        b.on("POST", checking + "lessons", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            String date = call.object().get("date").getAsString();
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("lessons")) {
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                JsonObject places = bookings(b, lesson.get("idSchedule").getAsInt(), date);
                int validated = 0;
                for (JsonElement booking : places.getAsJsonArray("bookings")) {
                    if (booking.getAsJsonObject().get("validated").getAsBoolean()) validated++;
                }
                lesson.addProperty("bookings", places.getAsJsonArray("bookings").size());
                lesson.addProperty("validated", validated);
                items.add(lesson);
            }
            return dayItems(items);
        });

        // The staff member's tasks of the day.
        b.on("POST", "/staff/tasks", call -> {
            JsonObject staff = b.common.staff(call);
            if (staff == null) return Backend.Answer.error(401, "staff token refused");
            String date = call.object().get("date").getAsString();
            JsonArray items = new JsonArray();
            JsonArray tasks = data.getAsJsonObject("tasks").getAsJsonArray(staff.get("id").getAsString());
            for (JsonElement task : tasks == null ? new JsonArray() : tasks) {
                if (task.getAsJsonObject().get("date").getAsString().equals(date)) items.add(task);
            }
            return dayItems(items);
        });

        b.on("POST", "/staff/training/routines", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject list = new JsonObject();
            list.add("Rutinas", data.getAsJsonArray("routines"));
            JsonObject d = new JsonObject();
            d.addProperty("Result", 0);
            d.addProperty("d", list.toString());
            return wrapped(d);
        });

        b.on("POST", "/staff/training/routinePdf", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            int id = Integer.parseInt(call.object().getAsJsonObject("Filtro").get("IdRutina").getAsString());
            JsonObject routine = routine(id);
            JsonObject d = new JsonObject();
            d.addProperty("Id", id);
            d.addProperty("Result", routine == null ? 1 : 0);
            d.addProperty("d", routine == null ? "" : Base64.getEncoder().encodeToString(
                    Health.pdf(routine.get("Descripcion").getAsString()).getBytes(StandardCharsets.US_ASCII)));
            return wrapped(d);
        });

        b.on("POST", "/staff/training/assign", call -> {
            if (b.common.staff(call) == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject body = call.object();
            int id = body.get("IdRutina").getAsInt();
            JsonObject d = new JsonObject();
            boolean known = routine(id) != null;
            for (JsonElement member : body.getAsJsonArray("IdSocios")) known &= b.common.memberById(member.getAsString()) != null;
            if (known) {
                for (JsonElement member : body.getAsJsonArray("IdSocios")) data.getAsJsonObject("assignedRoutines").addProperty(member.getAsString(), id);
            }
            d.addProperty("Result", known ? 0 : 1);
            return wrapped(d);
        });

        // url_base_loyalti + url_get_history_staff [+ nextItem]: pages of the staff's points.
        b.on("GET", "/loyalti/staff/history/(\\d*)", call -> {
            JsonObject staff = b.common.staff(call);
            if (staff == null) return Backend.Answer.error(401, "staff token refused");
            JsonObject history = data.getAsJsonObject("staffHistory").getAsJsonObject(staff.get("id").getAsString());
            JsonArray points = history == null ? new JsonArray() : history.getAsJsonArray("points");
            int start = call.param(1).isEmpty() ? 0 : Integer.parseInt(call.param(1));
            int end = Math.min(points.size(), start + data.get("historyPageSize").getAsInt());
            JsonArray page = new JsonArray();
            for (int i = start; i < end; i++) page.add(points.get(i));
            JsonObject answer = new JsonObject();
            answer.add("pointsHistory", page);
            if (start == 0) answer.add("rewardsHistory", history == null ? new JsonArray() : history.getAsJsonArray("rewards"));
            answer.addProperty("nextItem", String.valueOf(end));
            answer.addProperty("isNextPage", end < points.size() ? 1 : 0);
            return Backend.Answer.json(answer);
        });
    }

    /** The session's bookings on that date with its places, as the check-in screen reads them. */
    private static JsonObject bookings(Backend b, int schedule, String date) {
        JsonObject lesson = lesson(schedule);
        if (lesson == null) return failedJson("1");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("bookings")) {
            JsonObject booking = e.getAsJsonObject();
            if (booking.get("idSchedule").getAsInt() != schedule || !booking.get("date").getAsString().equals(date)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("idBooking", booking.get("idBooking").getAsInt());
            item.addProperty("name", name(b.common.memberById(booking.get("idSocio").getAsString())));
            item.addProperty("validated", booking.get("validated").getAsBoolean());
            list.add(item);
        }
        JsonObject places = new JsonObject();
        places.addProperty("bookings", list.size());
        places.addProperty("capacity", lesson.get("capacity").getAsInt());
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "0");
        answer.add("schedule", places);
        answer.add("bookings", list);
        return answer;
    }

    private static Backend.Answer dayItems(JsonArray items) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "0");
        answer.add("items", items);
        return Backend.Answer.json(answer);
    }

    private static JsonObject failedJson(String code) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        return answer;
    }

    private static Backend.Answer failed(String code) {
        return Backend.Answer.json(failedJson(code));
    }

    private static Backend.Answer wrapped(JsonObject d) {
        JsonObject outer = new JsonObject();
        outer.add("d", d);
        return Backend.Answer.json(outer);
    }

    private static JsonObject lesson(int schedule) {
        for (JsonElement e : data.getAsJsonArray("lessons")) {
            if (e.getAsJsonObject().get("idSchedule").getAsInt() == schedule) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject routine(int id) {
        for (JsonElement e : data.getAsJsonArray("routines")) {
            if (e.getAsJsonObject().get("IdRutina").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static String name(JsonObject member) {
        return member.get("nombre").getAsString() + " " + member.get("apellidos").getAsString();
    }
}
