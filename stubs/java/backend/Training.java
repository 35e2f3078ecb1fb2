package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The back-end stand-in's routes for training and free training (stubs/data/training.json): the
 * centre's exercise catalogue (with filters), sports, workout templates and their
 * objectives, each member's current session (assigned from a template) with its exercises,
 * validation and per-exercise series history, and the runs and free activities members log.
 */
public class Training {
    private static JsonObject state;
    private static JsonObject sessionsState;
    private static final String MEDIA = "http://localhost:" + Backend.PORT + "/tg/media/";

    static void register(Backend b) {
        final JsonObject data = Backend.data("training");
        final JsonObject sessions = new JsonObject();
        final int[] nextId = {1000};
        for (String idSocio : data.getAsJsonObject("assigned").keySet()) {
            sessions.add(idSocio, newSession(data, data.getAsJsonObject("assigned").get(idSocio).getAsInt(), nextId));
        }
        if (!data.has("logs")) data.add("logs", new JsonObject());
        state = data;
        sessionsState = sessions;

        // url_base_tg + url_get_ejercicio_entreno: the sports (grupoEjercicio 13) for the picker.
        b.on("POST", "/tg/ejercicios/entreno", call -> {
            if (b.common.member(call) == null) return Backend.Answer.error(401, "invalid access token");
            int group = call.object().get("grupoEjercicio").getAsInt();
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("catalogue")) {
                JsonObject ex = e.getAsJsonObject();
                if (ex.get("idTypeWorkout").getAsInt() == group) {
                    JsonObject item = new JsonObject();
                    item.add("id", ex.get("id"));
                    item.add("nombre", ex.get("nombre"));
                    item.add("idTypeWorkout", ex.get("idTypeWorkout"));
                    items.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ejercicios", items);
            return Backend.Answer.dd(answer);
        });

        // url_base_tg_dev + idSocio + url_add_free_activity / url_add_run: log a sport or a run.
        b.on("POST", "/tg/members/(\\w+)/(freeactivities|runs)", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            if (!member.get("idSocio").getAsString().equals(call.param(1))) return Backend.Answer.error(403, "not your account");
            JsonObject body = call.object();
            boolean sport = call.param(2).equals("freeactivities");
            JsonObject answer = new JsonObject();
            if (body.get("duration").getAsInt() <= 0 || (sport && exercise(data, body.get("idSport").getAsInt()) == null)) {
                answer.addProperty("id", 0);
                return Backend.Answer.json(answer);
            }
            JsonObject log = body.deepCopy();
            log.addProperty("id", ++nextId[0]);
            log.addProperty("kind", sport ? "sport" : "run");
            JsonObject all = data.getAsJsonObject("logs");
            if (!all.has(call.param(1))) all.add(call.param(1), new JsonArray());
            all.getAsJsonArray(call.param(1)).add(log);
            answer.addProperty("id", nextId[0]);
            return Backend.Answer.json(answer);
        });

        // url_base_tg + url_get_workout: the templates and their objectives (token sent as tokenCentro).
        b.on("POST", "/tg/plantillas/workout", call -> {
            if (b.common.memberByToken(call.object().get("tokenCentro").getAsString()) == null) return Backend.Answer.error(401, "invalid access token");
            JsonArray plantillas = new JsonArray();
            for (JsonElement t : data.getAsJsonArray("templates")) {
                JsonObject p = new JsonObject();
                for (String k : new String[]{"Id", "IdFamilia", "Nombre", "Descripcion"}) p.add(k, t.getAsJsonObject().get(k));
                plantillas.add(p);
            }
            JsonObject answer = new JsonObject();
            answer.add("plantillas", plantillas);
            answer.add("Objetivos", data.getAsJsonArray("objectives"));
            return Backend.Answer.dd(answer);
        });

        // url_base_tg + url_assing_routine: the template becomes the member's current routine.
        b.on("POST", "/tg/rutinas/asignar", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            int idRutina = call.object().get("idRutina").getAsInt();
            if (template(data, idRutina) == null) return Backend.Answer.error(404, "no such routine");
            sessions.add(member.get("idSocio").getAsString(), newSession(data, idRutina, nextId));
            data.getAsJsonObject("assigned").addProperty(member.get("idSocio").getAsString(), idRutina);
            JsonObject answer = new JsonObject();
            answer.addProperty("idRutina", idRutina);
            return Backend.Answer.json(answer);
        });

        // url_base_dev + url_exercises_filter (+ ?idEjercicio= to leave that one out).
        b.on("POST", "/dev/ejercicios/filtro", call -> {
            if (b.common.member(call) == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject body = call.object();
            int group = body.get("grupoEjercicio").getAsInt();
            int muscle = body.get("grupoMuscular").getAsInt();
            int machine = body.get("idTipoMaquina").getAsInt();
            String left = call.query.get("idEjercicio");
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("catalogue")) {
                JsonObject ex = e.getAsJsonObject();
                boolean same = ex.get("idTypeWorkout").getAsInt() == group;
                boolean byMuscle = group == 1 || group == 13 || ex.get("idGroupMuscle").getAsInt() == muscle;
                boolean byMachine = machine == -1 || ex.get("idTipoMaquina").getAsInt() == machine;
                if (same && byMuscle && byMachine && !ex.get("id").getAsString().equals(left)) {
                    JsonObject item = new JsonObject();
                    item.add("id", ex.get("id"));
                    item.add("nombre", ex.get("nombre"));
                    item.add("idTypeWorkout", ex.get("idTypeWorkout"));
                    JsonObject more = new JsonObject();
                    more.addProperty("ejerIMGURL", MEDIA + ex.get("media").getAsString() + ".png");
                    item.addProperty("masInfo", more.toString());
                    items.add(item);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ejercicios", items);
            return Backend.Answer.dd(answer);
        });

        // The member's current session (GET), or validating its exercises (PUT).
        b.on("GET", "/tg/members/(\\w+)/sessions/current", call -> {
            JsonObject session = own(b, call, sessions);
            return session == null ? Backend.Answer.error(403, "invalid access token") : Backend.Answer.json(reply(data, session));
        });
        b.on("PUT", "/tg/members/(\\w+)/sessions/current", call -> {
            JsonObject session = own(b, call, sessions);
            if (session == null) return Backend.Answer.error(403, "invalid access token");
            for (JsonElement v : call.object().getAsJsonArray("exercisesToValidate")) {
                JsonObject detail = detail(session, v.getAsJsonObject().get("id").getAsInt());
                if (detail == null) return Backend.Answer.error(404, "no such exercise in the session");
                boolean completed = v.getAsJsonObject().get("isCompleted").getAsBoolean();
                if (completed && !detail.get("isCompleted").getAsBoolean()) addHistory(data, call.param(1), detail);
                detail.addProperty("isCompleted", completed);
            }
            return Backend.Answer.json(reply(data, session));
        });

        // Add exercises to a session day (POST) or replace one (PUT).
        b.on("POST", "/tg/members/(\\w+)/sessions/(\\d+)", call -> {
            JsonObject session = own(b, call, sessions);
            if (session == null) return Backend.Answer.error(403, "invalid access token");
            if (session.get("idWorkoutHeader").getAsInt() != Integer.parseInt(call.param(2))) return Backend.Answer.error(404, "no such session");
            for (JsonElement e : call.json().getAsJsonArray()) {
                JsonObject add = e.getAsJsonObject();
                String key = add.has("idExercise") ? "idExercise" : add.has("idActivity") ? "idActivity" : "idSport";
                JsonObject ex = exercise(data, add.get(key).getAsInt());
                if (ex == null) return Backend.Answer.error(404, "no such exercise");
                int part = add.get("idPartWorkout").getAsInt();
                JsonObject detail = new JsonObject();
                detail.add("exercise", ex.get("id"));
                detail.addProperty("numberSerie", 3);
                detail.addProperty("numberRepetition", "10");
                detail.addProperty("timeDuration", 60);
                detail.addProperty("timeRestSeconds", 30);
                detail.addProperty("id", ++nextId[0]);
                detail.addProperty("isCompleted", false);
                session.getAsJsonArray(part == 2 ? "warmUpPart" : part == 3 ? "calmDownPart" : "mainPart").add(detail);
            }
            return Backend.Answer.json(reply(data, session));
        });
        b.on("PUT", "/tg/members/(\\w+)/sessions/(\\d+)", call -> {
            JsonObject session = own(b, call, sessions);
            if (session == null) return Backend.Answer.error(403, "invalid access token");
            JsonObject body = call.object();
            JsonObject detail = detail(session, body.getAsJsonObject("exercisesToBeReplace").get("id").getAsInt());
            JsonObject ex = exercise(data, body.get("newIdExercise").getAsInt());
            if (detail == null || ex == null) return Backend.Answer.error(404, "no such exercise");
            detail.add("exercise", ex.get("id"));
            detail.addProperty("isCompleted", false);
            JsonObject answer = new JsonObject();
            answer.add("id", detail.get("id"));
            return Backend.Answer.json(answer);
        });

        // The series history of one exercise, for the statistics tab.
        b.on("GET", "/tg/members/(\\w+)/sessions/(\\d+)/serie/(\\d+)/history", call -> {
            if (own(b, call, sessions) == null) return Backend.Answer.error(403, "invalid access token");
            JsonObject mine = data.getAsJsonObject("history").getAsJsonObject(call.param(1));
            JsonArray list = mine == null || !mine.has(call.param(3)) ? new JsonArray() : mine.getAsJsonArray(call.param(3));
            return Backend.Answer.json(list);
        });

        // The exercises' pictures and videos (placeholder bytes).
        b.on("GET", "/tg/media/([\\w.]+)", call -> new Backend.Answer(200, "media " + call.param(1),
                call.param(1).endsWith(".mp4") ? "video/mp4" : "image/png"));
    }

    /** The training state (catalogue, templates, assigned, history, logs), for tests. */
    public static JsonObject state() {
        return state;
    }

    /** The member's current session as the stand-in holds it. */
    public static JsonObject session(String idSocio) {
        return sessionsState.getAsJsonObject(idSocio);
    }

    /** The caller's session, when the path's member is the caller. */
    private static JsonObject own(Backend b, Backend.Call call, JsonObject sessions) {
        JsonObject member = b.common.member(call);
        if (member == null || !member.get("idSocio").getAsString().equals(call.param(1))) return null;
        return sessions.getAsJsonObject(call.param(1));
    }

    static JsonObject exercise(JsonObject data, int id) {
        for (JsonElement e : data.getAsJsonArray("catalogue")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject template(JsonObject data, int id) {
        for (JsonElement t : data.getAsJsonArray("templates")) {
            if (t.getAsJsonObject().get("Id").getAsInt() == id) return t.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject newSession(JsonObject data, int idRutina, int[] nextId) {
        JsonObject t = template(data, idRutina);
        JsonObject s = new JsonObject();
        s.addProperty("idWorkoutHeader", ++nextId[0]);
        s.add("nameRoutine", t.get("Nombre"));
        s.addProperty("numberSessionWeek", 1);
        s.addProperty("numberSessionDay", 1);
        s.add("lapInCircuit", t.get("lapInCircuit"));
        for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
            JsonArray details = new JsonArray();
            for (JsonElement e : t.getAsJsonArray(part)) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                d.addProperty("id", ++nextId[0]);
                d.addProperty("isCompleted", false);
                details.add(d);
            }
            s.add(part, details);
        }
        return s;
    }

    private static JsonObject detail(JsonObject session, int id) {
        for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
            for (JsonElement e : session.getAsJsonArray(part)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void addHistory(JsonObject data, String idSocio, JsonObject detail) {
        JsonObject all = data.getAsJsonObject("history");
        if (!all.has(idSocio)) all.add(idSocio, new JsonObject());
        String key = detail.get("exercise").getAsString();
        if (!all.getAsJsonObject(idSocio).has(key)) all.getAsJsonObject(idSocio).add(key, new JsonArray());
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        for (int i = 1; i <= num(detail, "numberSerie"); i++) {
            JsonObject h = new JsonObject();
            h.addProperty("date", today);
            h.addProperty("numberSerie", i);
            h.addProperty("repetitions", num(detail, "numberRepetition"));
            h.addProperty("weight", num(detail, "weightTestStrength"));
            h.addProperty("duration", num(detail, "timeDuration"));
            all.getAsJsonObject(idSocio).getAsJsonArray(key).add(h);
        }
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) ? (int) Double.parseDouble(o.get(key).getAsString()) : 0;
    }

    /** The session answer: {nameRoutine, sessions: [the session with its exercises in full]}. */
    private static JsonObject reply(JsonObject data, JsonObject session) {
        JsonObject s = new JsonObject();
        for (String k : new String[]{"idWorkoutHeader", "numberSessionWeek", "numberSessionDay", "lapInCircuit"}) s.add(k, session.get(k));
        int idPart = 2;
        for (String part : new String[]{"warmUpPart", "mainPart", "calmDownPart"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : session.getAsJsonArray(part)) {
                JsonObject d = e.getAsJsonObject();
                JsonObject ex = exercise(data, d.get("exercise").getAsInt());
                int type = ex.get("idTypeWorkout").getAsInt();
                JsonObject item = new JsonObject();
                item.add("id", d.get("id"));
                item.add("idExercise", ex.get("id"));
                if (type == 13) item.add("idSport", ex.get("id"));
                if (type == 1) item.add("idActivity", ex.get("id"));
                item.add("exercise", ex.get("nombre"));
                item.add("execution", ex.get("nombre"));
                item.addProperty("colorExecution", type == 5 ? "0D6EAA" : "2E7D32");
                item.addProperty("urlExercise", MEDIA + ex.get("media").getAsString() + ".png");
                item.addProperty("urlExerciseVideo", MEDIA + ex.get("media").getAsString() + ".mp4");
                item.addProperty("idTypeWorkout", type);
                item.addProperty("idPartWorkout", idPart);
                for (String k : new String[]{"idGroupMuscle", "groupMuscle", "groupMuscleSet"}) item.add(k, ex.get(k));
                for (String k : new String[]{"numberSerie", "numberRepetition", "timeDuration", "timeRestSeconds", "weightTestStrength", "heartRate", "observations"}) {
                    if (d.has(k)) item.add(k, d.get(k));
                }
                item.addProperty("isCircuit", d.has("isCircuit") && d.get("isCircuit").getAsBoolean());
                item.add("isCompleted", d.get("isCompleted"));
                items.add(item);
            }
            s.add(part, items);
            idPart = idPart == 2 ? 1 : 3;
        }
        JsonArray list = new JsonArray();
        list.add(s);
        JsonObject answer = new JsonObject();
        answer.add("nameRoutine", session.get("nameRoutine"));
        answer.add("sessions", list);
        return answer;
    }
}
