package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The back-end stand-in's routes for the awards (stubs/data/awards.json): the centre's contests,
 * rankings and achievements with the calling member's state, the member's rewards and rewards won;
 * signing up for and leaving contests and rankings; their standings.
 */
class Awards {
    private static final String[] CONCURSO = {"yI", "inscritos", "idConcurso", "id", "mI", "titulo", "mF", "mE", "inscrito",
            "dI", "dF", "yF", "dE", "yE", "RutaFoto", "logroConseguido", "nSociosPremiados", "puedeSuscribir", "codigo", "equipo"};
    private static final String[] RANKING = {"id", "inscritos", "titulo", "idRanking", "inscrito", "descripcion", "mI", "yI",
            "mF", "yF", "dI", "dF", "rutaFoto", "nSociosPremiados", "logroConseguido", "codigo", "equipo", "color", "puedeSuscribir"};
    private static final String[] LOGRO = {"idSocio", "d", "m", "y", "idProgreso", "nombreSocio", "canjeado", "codigo",
            "porcentaje", "titulo", "fechaFinalizado", "conPremio", "idPremioPlantilla", "subTipo", "cuenta", "rutaFoto",
            "logroConseguido", "descripcion"};

    static void register(Backend b) {
        final JsonObject data = Backend.data("awards");

        // url_tabmenu_premios: everything ("?mispremios=true": only what the member takes part in).
        b.on("POST", "/premios/tabmenu", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            String idSocio = member.get("idSocio").getAsString();
            boolean mios = "true".equals(call.query.get("mispremios"));
            JsonObject payload = new JsonObject();
            payload.add("concurso", lista(data.getAsJsonArray("concursos"), "puntos", CONCURSO, idSocio, mios));
            payload.add("ranking", lista(data.getAsJsonArray("rankings"), "valores", RANKING, idSocio, mios));
            JsonArray logros = new JsonArray();
            for (JsonElement e : data.getAsJsonArray("logros")) {
                JsonObject logro = e.getAsJsonObject();
                JsonObject progreso = logro.getAsJsonObject("progreso").getAsJsonObject(idSocio);
                if (mios && progreso == null) continue;
                JsonObject fila = new JsonObject();
                fila.addProperty("idSocio", idSocio);
                fila.add("nombreSocio", member.get("nombre"));
                for (String key : LOGRO) {
                    if (progreso != null && progreso.has(key)) fila.add(key, progreso.get(key));
                    else if (logro.has(key)) fila.add(key, logro.get(key));
                    else if (!fila.has(key)) fila.addProperty(key, key.equals("porcentaje") || key.equals("cuenta") ? "0" : "");
                }
                logros.add(fila);
            }
            payload.add("logro", logros);
            payload.add("recompensa", delSocio(data.getAsJsonObject("recompensas"), idSocio));
            payload.add("historicoCicloVida", delSocio(data.getAsJsonObject("historicoCicloVida"), idSocio));
            return Backend.Answer.dd(payload);
        });

        // url_inscribir/salir_usuario_concurso/ranking + "1": sign the member up or out; answers the whole list.
        b.on("POST", "/servicios/premios/(inscribir|salir)(Concurso|Ranking)_v1", call -> {
            boolean inscribir = call.param(1).equals("inscribir");
            boolean concurso = call.param(2).equals("Concurso");
            JsonObject member = b.common.member(call);
            JsonObject body = call.object();
            String centro = b.common.data.getAsJsonObject("centre").get("idCentro").getAsString();
            if (member == null || !body.has("idCentro") || !centro.equals(body.get("idCentro").getAsString())) {
                return resultado("1", "");
            }
            String idSocio = member.get("idSocio").getAsString();
            String lista = concurso ? "concursos" : "rankings";
            String clave = concurso ? "idConcurso" : "idRanking";
            String marcador = concurso ? "puntos" : "valores";
            JsonObject item = buscar(data.getAsJsonArray(lista), clave, body.has(clave) ? body.get(clave).getAsString() : "");
            if (item == null) return resultado("2", "");
            JsonObject inscritos = item.getAsJsonObject(marcador);
            if (inscribir) {
                if (inscritos.has(idSocio) || !"1".equals(item.get("puedeSuscribir").getAsString())) return resultado("3", "");
                // A new contestant starts at 0 points; a ranking has no value for them until measured.
                inscritos.addProperty(idSocio, concurso ? "0" : "null");
            } else {
                if (inscritos.remove(idSocio) == null) return resultado("3", "");
            }
            JsonObject d = new JsonObject();
            d.add(concurso ? "concurso" : "ranking",
                    lista(data.getAsJsonArray(lista), marcador, concurso ? CONCURSO : RANKING, idSocio, false));
            return resultado("0", d.toString());
        });

        // url_clasificacion_ranking / url_clasificacion_concurso: the standings, best first.
        b.on("POST", "/servicios/premios/clasificacion(Concurso|Ranking)", call -> {
            boolean concurso = call.param(1).equals("Concurso");
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            String idSocio = member.get("idSocio").getAsString();
            String clave = concurso ? "idConcurso" : "idRanking";
            JsonObject item = buscar(data.getAsJsonArray(concurso ? "concursos" : "rankings"), clave,
                    call.object().has(clave) ? call.object().get(clave).getAsString() : "");
            JsonObject d = new JsonObject();
            if (item == null) {
                d.addProperty("Result", "2");
                return Backend.Answer.d(d);
            }
            String campo = concurso ? "puntuacion" : "valor";
            List<JsonObject> filas = new ArrayList<>();
            if (item.has("equipos")) {
                for (JsonElement e : item.getAsJsonArray("equipos")) {
                    JsonObject equipo = e.getAsJsonObject();
                    filas.add(fila("", equipo.get("nombreEquipo").getAsString(),
                            equipo.getAsJsonArray("socios").contains(new JsonPrimitive(idSocio)) ? "1" : "0",
                            equipo.get("color").getAsString(), campo, equipo.get("valor").getAsString()));
                }
            } else {
                for (Map.Entry<String, JsonElement> e : item.getAsJsonObject(concurso ? "puntos" : "valores").entrySet()) {
                    JsonObject socio = b.common.memberById(e.getKey());
                    filas.add(fila(socio.get("nombre").getAsString() + " " + socio.get("apellidos").getAsString(), "", "0", "",
                            campo, e.getValue().getAsString()));
                }
            }
            filas.sort((x, y) -> Double.compare(numero(y.get(campo).getAsString()), numero(x.get(campo).getAsString())));
            JsonArray clasificacion = new JsonArray();
            filas.forEach(clasificacion::add);
            d.addProperty("Result", "0");
            d.add("clasificacion", clasificacion);
            return Backend.Answer.d(d);
        });
    }

    /** The contests or rankings with the member's state; mios: only those the member is in. */
    private static JsonArray lista(JsonArray items, String marcador, String[] claves, String idSocio, boolean mios) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject inscritos = item.getAsJsonObject(marcador);
            boolean inscrito = inscritos.has(idSocio);
            if (mios && !inscrito) continue;
            JsonObject fila = new JsonObject();
            for (String key : claves) {
                if (key.equals("inscrito")) fila.addProperty(key, inscrito ? "1" : "0");
                else if (key.equals("inscritos")) fila.addProperty(key, String.valueOf(inscritos.size()));
                else fila.add(key, item.has(key) ? item.get(key) : new JsonPrimitive(""));
            }
            out.add(fila);
        }
        return out;
    }

    private static JsonArray delSocio(JsonObject porSocio, String idSocio) {
        return porSocio.has(idSocio) ? porSocio.getAsJsonArray(idSocio) : new JsonArray();
    }

    private static JsonObject buscar(JsonArray items, String clave, String id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get(clave).getAsString().equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject fila(String socio, String nombreEquipo, String miEquipo, String color, String campo, String valor) {
        JsonObject fila = new JsonObject();
        fila.addProperty("socio", socio);
        fila.addProperty("nombreEquipo", nombreEquipo);
        fila.addProperty("miEquipo", miEquipo);
        fila.addProperty("color", color);
        fila.addProperty(campo, valor);
        return fila;
    }

    private static double numero(String valor) {
        try {
            return Double.parseDouble(valor);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** {"d": {"Result": code, "d": text}}: the outer "d" is an object, as the sign-up calls read it. */
    private static Backend.Answer resultado(String code, String d) {
        JsonObject inner = new JsonObject();
        inner.addProperty("Result", code);
        inner.addProperty("d", d);
        JsonObject outer = new JsonObject();
        outer.add("d", inner);
        return Backend.Answer.json(outer);
    }
}
