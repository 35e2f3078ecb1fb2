package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The back-end stand-in's routes for class bookings and the weekly timetable
 * (stubs/data/reservations.json). Every class of "clases" runs each day of the week (its
 * idHorarioActividad is day * 100 + k, day 1 = Monday); "reservas" seeds bookings by week offset
 * from the current one. Booking answers {"Result": code, "d": text}: 0 done, 1 already booked,
 * 2 full, 3 place taken, 4 booking limit, 5 not bookable (past, unknown class or date); cancelling:
 * 0 done, 1 already cancelled, 2 cannot be cancelled.
 */
public class Reservations {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    static final JsonObject data = Backend.data("reservations");
    /** Bookings: idReserva, idSocio, idHorarioActividad, fecha (dd/MM/yyyy), puesto (0 = none). */
    static final List<JsonObject> bookings = new ArrayList<>();
    static final List<String> cancelled = new ArrayList<>();
    static int nextId = 9000;

    static void register(Backend b) {
        LocalDate monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (JsonElement e : data.getAsJsonArray("reservas")) {
            JsonObject seed = e.getAsJsonObject();
            int dia = seed.get("dia").getAsInt();
            add(seed.get("idSocio").getAsString(), String.valueOf(dia * 100 + seed.get("k").getAsInt()),
                    monday.plusDays(7L * seed.get("semana").getAsInt() + dia - 1), seed.has("puesto") ? seed.get("puesto").getAsInt() : 0);
        }
        String base = "/reservas/";
        b.on("POST", base + "disponibilidad", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject body = call.object();
            LocalDate date = LocalDate.of(body.get("ano").getAsInt(), body.get("mes").getAsInt(), body.get("dia").getAsInt());
            JsonArray zones = new JsonArray();
            int count = 0;
            if (!date.isAfter(LocalDate.now().plusWeeks(data.get("semanasReservables").getAsInt()))) {
                for (JsonObject clase : clasesOf(date.getDayOfWeek().getValue())) {
                    JsonObject zone = new JsonObject();
                    zone.addProperty("horario", clase.get("hora").getAsString());
                    JsonArray datas = new JsonArray();
                    datas.add(block(clase, date, member.get("idSocio").getAsString()));
                    zone.add("datas", datas);
                    zones.add(zone);
                    count++;
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", count);
            d.add("zones", zones);
            return result("0", d);
        });
        b.on("POST", base + "historial", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            Map<LocalDate, JsonArray> days = new TreeMap<>();
            for (JsonObject booking : bookingsOf(member.get("idSocio").getAsString())) {
                LocalDate date = LocalDate.parse(booking.get("fecha").getAsString(), DAY);
                JsonObject clase = clase(booking.get("idHorarioActividad").getAsString());
                JsonObject row = new JsonObject();
                String[] start = clase.get("hora").getAsString().split(":");
                String[] end = clase.get("horaFin").getAsString().split(":");
                row.addProperty("hour", start[0]);
                row.addProperty("minute", start[1]);
                row.addProperty("hourEnd", end[0]);
                row.addProperty("minuteEnd", end[1]);
                row.addProperty("idReserva", booking.get("idReserva").getAsString());
                row.addProperty("puestoReservado", booking.get("puesto").getAsString());
                common(row, clase);
                days.computeIfAbsent(date, x -> new JsonArray()).add(row);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<LocalDate, JsonArray> day : days.entrySet()) {
                JsonObject entry = new JsonObject();
                entry.addProperty("fecha", DAY.format(day.getKey()));
                entry.add("datas", day.getValue());
                list.add(entry);
            }
            JsonObject d = new JsonObject();
            d.add("days", list);
            return result("0", d);
        });
        b.on("POST", base + "reservar", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject body = call.object();
            String idSocio = member.get("idSocio").getAsString();
            String id = body.get("idHorarioActividad").getAsString();
            JsonObject clase = clase(id);
            LocalDate date = date(body.getAsJsonObject("fecha"));
            if (clase == null || date == null || Integer.parseInt(id) / 100 != date.getDayOfWeek().getValue()
                    || start(clase, date).isBefore(LocalDateTime.now())) return result("5", new JsonObject());
            int puesto = body.has("puesto") ? body.get("puesto").getAsInt() : 0;
            String fecha = DAY.format(date);
            if (find(idSocio, id, fecha) != null) return result("1", new JsonObject());
            if (clase.get("aforo").getAsInt() - taken(id, fecha).size() <= 0) return result("2", new JsonObject());
            if (clase.get("tieneAsientos").getAsBoolean()
                    && (puesto < 1 || puesto > clase.get("aforo").getAsInt() || taken(id, fecha).contains(puesto))) {
                return result("3", new JsonObject());
            }
            int future = 0;
            for (JsonObject booking : bookingsOf(idSocio)) {
                if (!LocalDate.parse(booking.get("fecha").getAsString(), DAY).isBefore(LocalDate.now())) future++;
            }
            if (future >= data.get("limiteReservas").getAsInt()) return result("4", new JsonObject());
            JsonObject booking = add(idSocio, id, date, clase.get("tieneAsientos").getAsBoolean() ? puesto : 0);
            JsonObject d = new JsonObject();
            d.add("idReserva", booking.get("idReserva"));
            return result("0", d);
        });
        b.on("POST", base + "cancelar", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            String idReserva = call.object().get("idReserva").getAsString();
            for (Iterator<JsonObject> it = bookings.iterator(); it.hasNext(); ) {
                JsonObject booking = it.next();
                if (booking.get("idReserva").getAsString().equals(idReserva)
                        && booking.get("idSocio").getAsString().equals(member.get("idSocio").getAsString())) {
                    JsonObject clase = clase(booking.get("idHorarioActividad").getAsString());
                    if (start(clase, LocalDate.parse(booking.get("fecha").getAsString(), DAY)).isBefore(LocalDateTime.now())) {
                        return result("2", new JsonObject());
                    }
                    it.remove();
                    cancelled.add(idReserva);
                    return result("0", new JsonObject());
                }
            }
            return result(cancelled.contains(idReserva) ? "1" : "2", new JsonObject());
        });
        b.on("POST", base + "puestos", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject body = call.object();
            String id = body.get("idHorarioActividad").getAsString();
            JsonObject clase = clase(id);
            LocalDate date = date(body.getAsJsonObject("fecha"));
            if (clase == null || date == null) return result("5", new JsonObject());
            String fecha = DAY.format(date);
            JsonObject own = find(member.get("idSocio").getAsString(), id, fecha);
            JsonArray occupied = new JsonArray();
            for (int puesto : taken(id, fecha)) occupied.add(puesto);
            JsonObject d = new JsonObject();
            d.addProperty("puestoReservadoSocio", own == null ? 0 : own.get("puesto").getAsInt());
            d.addProperty("aforo", clase.get("aforo").getAsInt());
            d.addProperty("puestosOcupados", occupied.toString());
            d.addProperty("matrizOcupados", occupied.toString());
            d.addProperty("plazasOnline", clase.get("aforo").getAsInt() - taken(id, fecha).size());
            return result("0", d);
        });
        // url_horario: the club's timetable for the week holding dayStart/monthStart/yearStart.
        b.on("POST", "/horario/semana", call -> {
            // The timetable screen sends the centre and week in the query; the free-training classes
            // send the centre in the body and want the current week.
            String idCentro = call.query.containsKey("idCentro") ? call.query.get("idCentro") : call.object().get("idCentro").getAsString();
            if (!idCentro.equals(b.common.data.getAsJsonObject("centre").get("idCentro").getAsString())) {
                return Backend.Answer.error(404, "no such centre");
            }
            LocalDate start = (call.query.containsKey("yearStart") ? LocalDate.of(Integer.parseInt(call.query.get("yearStart")),
                    Integer.parseInt(call.query.get("monthStart")), Integer.parseInt(call.query.get("dayStart"))) : LocalDate.now())
                    .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            JsonObject payload = data.getAsJsonObject("franjas").deepCopy();
            payload.addProperty("fechaString", DAY.format(start) + " - " + DAY.format(start.plusDays(6)));
            JsonArray items = new JsonArray();
            for (int dia = 1; dia <= 7; dia++) {
                for (JsonObject clase : clasesOf(dia)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("dia", dia);
                    item.addProperty("hInicio", clase.get("hora").getAsString());
                    item.addProperty("hFin", clase.get("horaFin").getAsString());
                    item.addProperty("hInicioInt", Integer.parseInt(clase.get("hora").getAsString().substring(0, 2)));
                    item.addProperty("urlAADD", "");
                    item.addProperty("color", clase.get("color").getAsString());
                    item.addProperty("monitor", clase.get("monitor").getAsString());
                    item.addProperty("apellidos", clase.get("apellidos").getAsString());
                    item.addProperty("intensidad", clase.get("intensidad").getAsString());
                    item.addProperty("urlMonitor", "");
                    common(item, clase);
                    items.add(item);
                }
            }
            payload.add("itemsHorarioAADD", items);
            return Backend.Answer.dd(payload);
        });
    }

    /** The bookings of a member, oldest first. */
    public static synchronized List<JsonObject> bookingsOf(String idSocio) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject booking : bookings) {
            if (booking.get("idSocio").getAsString().equals(idSocio)) own.add(booking);
        }
        own.sort((x, y) -> LocalDate.parse(x.get("fecha").getAsString(), DAY).compareTo(LocalDate.parse(y.get("fecha").getAsString(), DAY)));
        return own;
    }

    /** The booked places (0 for a booking without place) of a class on a day. */
    public static synchronized List<Integer> taken(String idHorarioActividad, String fecha) {
        List<Integer> places = new ArrayList<>();
        for (JsonObject booking : bookings) {
            if (booking.get("idHorarioActividad").getAsString().equals(idHorarioActividad)
                    && booking.get("fecha").getAsString().equals(fecha)) places.add(booking.get("puesto").getAsInt());
        }
        return places;
    }

    static JsonObject add(String idSocio, String id, LocalDate date, int puesto) {
        JsonObject booking = new JsonObject();
        booking.addProperty("idReserva", String.valueOf(nextId++));
        booking.addProperty("idSocio", idSocio);
        booking.addProperty("idHorarioActividad", id);
        booking.addProperty("fecha", DAY.format(date));
        booking.addProperty("puesto", puesto);
        bookings.add(booking);
        return booking;
    }

    static JsonObject find(String idSocio, String id, String fecha) {
        for (JsonObject booking : bookings) {
            if (booking.get("idSocio").getAsString().equals(idSocio) && booking.get("idHorarioActividad").getAsString().equals(id)
                    && booking.get("fecha").getAsString().equals(fecha)) return booking;
        }
        return null;
    }

    /** The classes of a weekday (1 = Monday), each with its idHorarioActividad, in time order. */
    static List<JsonObject> clasesOf(int dia) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("clases")) {
            JsonObject clase = e.getAsJsonObject().deepCopy();
            clase.addProperty("idHorarioActividad", String.valueOf(dia * 100 + clase.get("k").getAsInt()));
            list.add(clase);
        }
        list.sort((x, y) -> x.get("hora").getAsString().compareTo(y.get("hora").getAsString()));
        return list;
    }

    static JsonObject clase(String id) {
        try {
            for (JsonObject clase : clasesOf(Integer.parseInt(id) / 100)) {
                if (clase.get("idHorarioActividad").getAsString().equals(id)) return clase;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    static LocalDate date(JsonObject fecha) {
        try {
            return LocalDate.of(fecha.get("ano").getAsInt(), fecha.get("mes").getAsInt(), fecha.get("dia").getAsInt());
        } catch (Exception e) {
            return null;
        }
    }

    static LocalDateTime start(JsonObject clase, LocalDate date) {
        return LocalDateTime.of(date, LocalTime.parse(clase.get("hora").getAsString()));
    }

    /** One class of url_disponibilidad as the member sees it on that day. */
    static JsonObject block(JsonObject clase, LocalDate date, String idSocio) {
        String id = clase.get("idHorarioActividad").getAsString();
        String fecha = DAY.format(date);
        JsonObject own = find(idSocio, id, fecha);
        int aforo = clase.get("aforo").getAsInt();
        int free = aforo - taken(id, fecha).size();
        JsonObject block = new JsonObject();
        common(block, clase);
        block.addProperty("plazasOnline", String.valueOf(free));
        block.addProperty("aforoActividad", String.valueOf(aforo));
        block.addProperty("reservadoSocio", own == null ? "0" : "1");
        block.addProperty("idReserva", own == null ? "" : own.get("idReserva").getAsString());
        block.addProperty("tieneAsientos", clase.get("tieneAsientos").getAsString());
        block.addProperty("reservas", String.valueOf(aforo - free));
        block.addProperty("horaFin", clase.get("horaFin").getAsString());
        block.addProperty("hora", clase.get("hora").getAsString());
        block.addProperty("fechaActual", DAY.format(LocalDate.now()));
        block.addProperty("bookingStateOnline", own != null ? 2 : start(clase, date).isBefore(LocalDateTime.now()) ? 4 : free <= 0 ? 3 : 0);
        block.addProperty("yearSelected", date.getYear());
        block.addProperty("monthSelected", date.getMonthValue());
        block.addProperty("daySelected", date.getDayOfMonth());
        return block;
    }

    /** The keys the availability, history and timetable rows share. */
    static void common(JsonObject row, JsonObject clase) {
        row.addProperty("idHorarioActividad", clase.get("idHorarioActividad").getAsString());
        row.addProperty("actividad", clase.get("actividad").getAsString());
        row.addProperty("sala", clase.get("sala").getAsString());
        row.addProperty("descripcion", clase.get("descripcion").getAsString());
        row.addProperty("duracion", clase.get("duracion").getAsString());
        row.addProperty("nombreCompletoMonitor", clase.get("monitor").getAsString() + " " + clase.get("apellidos").getAsString());
        row.addProperty("colorCuadrante", clase.get("color").getAsString());
        row.addProperty("idEscalaBorg", "0");
        row.addProperty("idEscalaDificultad", "1");
        row.addProperty("urlDificultad", "");
        int grupo = clase.get("idGrupoActividad").getAsInt();
        row.addProperty("idGrupoActividad", grupo);
        row.addProperty("nombreGrupoActividad", data.getAsJsonObject("grupos").get(String.valueOf(grupo)).getAsString());
    }

    static Backend.Answer result(String code, JsonObject d) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", code);
        answer.addProperty("d", d.toString());
        return Backend.Answer.json(answer);
    }
}
