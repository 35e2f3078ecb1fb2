package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The back-end stand-in's routes for the Evo agenda and nutrition part (stubs/data/evo.json).
 * EVO: the members' EVO tokens, a weekly schedule whose sessions (id = yyyyMMdd * 100 + index)
 * hold booked members and a waiting queue. Nutrition: each member's diet (a sport and a normal
 * diet, the sport one on training weekdays), the kcal eaten per day, and the external diet
 * service that serves the last intervention and the complete diets.
 */
class Evo {
    /** One session's state: who has a place, who waits. */
    static class Session {
        final Set<String> booked = new LinkedHashSet<>();
        final List<String> queue = new ArrayList<>();
        int others;
    }

    final JsonObject data = Backend.data("evo");
    final Map<Integer, Session> sessions = new HashMap<>();

    static void register(Backend b) {
        new Evo().routes(b);
    }

    void routes(Backend b) {
        // url_agendamentos_max + "id=" + EVO token: the member's maximum bookings, as text.
        b.on("GET", "/evo/agendamentos/max", call -> {
            JsonObject member = evoMember(call.query.get("id"));
            if (member == null) return Backend.Answer.error(401, "invalid EVO token");
            return Backend.Answer.text(member.get("maxAgendamentos").getAsString());
        });
        // url_base_evo_v2 + url_get_todas_actividades: one day's sessions with the member's status.
        b.on("GET", "/evo/agenda/atividades", call -> {
            JsonObject member = evoMember(call.query.get("token"));
            if (member == null) return Backend.Answer.error(401, "invalid EVO token");
            String day = call.query.get("data");
            boolean onlyFree = "true".equals(call.query.get("flApenasDisponiveis"));
            JsonArray list = new JsonArray();
            JsonArray schedule = data.getAsJsonArray("schedule");
            for (int i = 0; i < schedule.size(); i++) {
                JsonObject item = schedule.get(i).getAsJsonObject();
                if (!runsOn(item, day)) continue;
                int id = sessionId(day, i);
                JsonObject session = describe(item, id, day, session(id, item), member.get("idSocio").getAsString());
                if (onlyFree && session.get("ocupacao").getAsInt() >= session.get("capacidade").getAsInt()) continue;
                list.add(session);
            }
            return Backend.Answer.json(list);
        });
        b.on("POST", "/evo/agenda/participar", call -> act(call, "participar"));
        b.on("POST", "/evo/agenda/entrar-fila", call -> act(call, "entrar"));
        b.on("POST", "/evo/agenda/sair-fila", call -> act(call, "sair"));

        // url_base_servicios + "/getProgresoDieta": the day's intake progress of the member's diet.
        b.on("POST", "/servicios/+getProgresoDieta", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject fecha = call.object().getAsJsonObject("fecha");
            String day = String.format("%04d-%02d-%02d", fecha.get("year").getAsInt(), fecha.get("month").getAsInt(), fecha.get("day").getAsInt());
            JsonObject diet = diet("idSocio", member.get("idSocio").getAsString());
            JsonObject answer = new JsonObject();
            if (diet == null || day.compareTo(diet.get("desde").getAsString()) < 0) {
                answer.addProperty("Result", "2");
            } else if (day.compareTo(diet.get("hasta").getAsString()) > 0) {
                answer.addProperty("Result", "60");
            } else {
                boolean sport = sportDay(diet, day);
                JsonObject eaten = diet.getAsJsonObject("consumo").getAsJsonObject(day);
                JsonArray ingestas = new JsonArray();
                for (JsonElement e : diet.getAsJsonObject(sport ? "sport" : "normal").getAsJsonArray("ingestas")) {
                    String nombre = e.getAsJsonObject().get("nombre").getAsString();
                    JsonObject ingesta = new JsonObject();
                    ingesta.addProperty("nombre", nombre);
                    ingesta.addProperty("kcalObjetivo", e.getAsJsonObject().get("kcal").getAsInt());
                    ingesta.addProperty("kcalConsumidas", eaten != null && eaten.has(nombre) ? eaten.get(nombre).getAsInt() : 0);
                    ingestas.add(ingesta);
                }
                JsonObject water = diet.getAsJsonObject("vasosAgua");
                JsonObject progress = new JsonObject();
                progress.addProperty("vasosAgua", water.has(day) ? water.get(day).getAsString() : "0");
                progress.addProperty("isDeportiva", sport);
                progress.addProperty("ingestas", ingestas.toString());
                answer.addProperty("Result", "0");
                answer.addProperty("d", progress.toString());
            }
            return Backend.Answer.d(answer);
        });
        // The diet service (InfoDietas urlBaseDieta = http://localhost:8089/dietas/).
        b.on("GET", "/dietas/api/v1/ultima_intervencion/", call -> {
            if (!dietServiceUser(call)) return Backend.Answer.error(401, "invalid diet service key");
            JsonObject diet = diet("paciente", call.query.get("paciente"));
            JsonArray entradas = new JsonArray();
            if (diet != null) {
                for (String kind : new String[]{"sport", "normal"}) {
                    JsonObject source = diet.getAsJsonObject(kind);
                    JsonObject dieta = new JsonObject();
                    dieta.addProperty("id", source.get("id").getAsInt());
                    for (String key : new String[]{"proteinas_porciento", "hidratos_porciento", "grasas_porciento"}) {
                        dieta.add(key, source.get(key));
                    }
                    JsonObject entrada = new JsonObject();
                    entrada.add("kcal", source.get("kcal"));
                    entrada.add("dieta", dieta);
                    entradas.add(entrada);
                }
            }
            JsonObject intervencion = new JsonObject();
            intervencion.add("entradas_intervencion", entradas);
            JsonObject answer = new JsonObject();
            answer.add("intervencion", intervencion);
            return Backend.Answer.json(answer);
        });
        b.on("GET", "/dietas/api/v1/dieta_completa/", call -> {
            if (!dietServiceUser(call)) return Backend.Answer.error(401, "invalid diet service key");
            for (JsonElement d : data.getAsJsonArray("diets")) {
                for (String kind : new String[]{"sport", "normal"}) {
                    JsonObject source = d.getAsJsonObject().getAsJsonObject(kind);
                    if (source.get("id").getAsString().equals(call.query.get("dieta_id"))) {
                        JsonObject answer = new JsonObject();
                        answer.add("id", source.get("id"));
                        answer.add("ingestas", source.get("ingestas"));
                        return Backend.Answer.json(answer);
                    }
                }
            }
            return Backend.Answer.error(404, "no such diet");
        });
    }

    /** Books a place, joins the queue or leaves it, for the session of the query. */
    private Backend.Answer act(Backend.Call call, String action) throws Exception {
        JsonObject member = evoMember(call.query.get("token"));
        if (member == null) return Backend.Answer.error(401, "invalid EVO token");
        String idSocio = member.get("idSocio").getAsString();
        int id = Integer.parseInt(call.query.get("idAtividadeSessao"));
        String day = call.query.get("data");
        int index = id % 100;
        JsonArray schedule = data.getAsJsonArray("schedule");
        if (day == null || id / 100 != Integer.parseInt(day.replace("-", "")) || index >= schedule.size()
                || !runsOn(schedule.get(index).getAsJsonObject(), day)) {
            return Backend.Answer.error(404, "no such session");
        }
        JsonObject item = schedule.get(index).getAsJsonObject();
        Session session = session(id, item);
        boolean full = session.others + session.booked.size() >= item.get("capacidade").getAsInt();
        if (action.equals("participar")) {
            if (session.booked.contains(idSocio)) return Backend.Answer.error(409, "You already have a place");
            if (full) return Backend.Answer.error(409, "No places left");
            session.booked.add(idSocio);
            session.queue.remove(idSocio);
        } else if (action.equals("entrar")) {
            if (!full || session.booked.contains(idSocio)) return Backend.Answer.error(409, "There is no queue to join");
            if (!session.queue.contains(idSocio)) session.queue.add(idSocio);
        } else {
            if (!session.queue.remove(idSocio)) return Backend.Answer.error(409, "You are not in the queue");
        }
        return Backend.Answer.json(describe(item, id, day, session, idSocio));
    }

    private JsonObject describe(JsonObject item, int id, String day, Session session, String idSocio) {
        int capacidade = item.get("capacidade").getAsInt();
        int ocupacao = session.others + session.booked.size();
        int status = session.booked.contains(idSocio) ? 3 : session.queue.contains(idSocio) ? 5 : ocupacao >= capacidade ? 2 : 1;
        JsonObject json = new JsonObject();
        json.addProperty("idAtividadeSessao", id);
        json.add("idAtividade", item.get("idAtividade"));
        for (String key : new String[]{"nome", "descricao", "horaInicio", "horaFim", "instrutor"}) json.add(key, item.get(key));
        json.addProperty("data", day + "T" + item.get("horaInicio").getAsString() + ":00");
        json.addProperty("capacidade", capacidade);
        json.addProperty("ocupacao", ocupacao);
        json.addProperty("posicaoFila", session.queue.indexOf(idSocio) + 1);
        json.addProperty("status", status);
        return json;
    }

    private Session session(int id, JsonObject item) {
        Session session = sessions.get(id);
        if (session == null) {
            session = new Session();
            session.others = item.get("ocupados").getAsInt();
            sessions.put(id, session);
        }
        return session;
    }

    private static int sessionId(String day, int index) {
        return Integer.parseInt(day.replace("-", "")) * 100 + index;
    }

    private static boolean runsOn(JsonObject item, String day) throws Exception {
        int weekday = isoWeekday(day);
        for (JsonElement d : item.getAsJsonArray("dias")) {
            if (d.getAsInt() == weekday) return true;
        }
        return false;
    }

    private static boolean sportDay(JsonObject diet, String day) throws Exception {
        int weekday = isoWeekday(day);
        for (JsonElement d : diet.getAsJsonArray("diasDeportivos")) {
            if (d.getAsInt() == weekday) return true;
        }
        return false;
    }

    /** 1 = Monday ... 7 = Sunday. */
    private static int isoWeekday(String day) throws Exception {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        calendar.setTime(format.parse(day));
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private JsonObject evoMember(String token) {
        for (JsonElement m : data.getAsJsonArray("evoMembers")) {
            if (m.getAsJsonObject().get("token").getAsString().equals(token)) return m.getAsJsonObject();
        }
        return null;
    }

    private JsonObject diet(String key, String value) {
        for (JsonElement d : data.getAsJsonArray("diets")) {
            if (d.getAsJsonObject().get(key).getAsString().equals(value)) return d.getAsJsonObject();
        }
        return null;
    }

    private boolean dietServiceUser(Backend.Call call) {
        JsonObject service = data.getAsJsonObject("dietService");
        return service.get("username").getAsString().equals(call.query.get("username"))
                && service.get("apiKey").getAsString().equals(call.query.get("api_key"));
    }
}
