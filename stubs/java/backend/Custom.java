package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The back-end stand-in's routes for one part of the app: the club's own content per centre
 * (stubs/data/custom.json) and the pictures its items point at.
 */
class Custom {
    /** Content per centre id: itemsNoticias, contacta, textos. Items with "idIdioma" exist in that language only. */
    static JsonObject centres;

    static void register(Backend b) {
        centres = Backend.data("custom").getAsJsonObject("centres");
        // url_get_items_noticias: body {"idCentro": int, "itemsNoticias": []}, query idIdioma; the
        // answer is double-d: {"itemsNoticias": [..], "contacta": [..], "textos": [..]}. A centre
        // without content gets empty arrays.
        b.on("POST", "/custom/ObtenerItemsNoticias", call -> {
            JsonObject body = call.object();
            if (!body.has("idCentro") || !body.has("itemsNoticias")) return Backend.Answer.error(400, "idCentro and itemsNoticias expected");
            String idioma = call.query.get("idIdioma");
            if (idioma == null || !idioma.matches("\\d+")) return Backend.Answer.error(400, "idIdioma expected");
            JsonObject centre = centres.getAsJsonObject(String.valueOf(body.get("idCentro").getAsInt()));
            JsonObject answer = new JsonObject();
            JsonArray items = new JsonArray();
            if (centre != null) {
                for (JsonElement e : centre.getAsJsonArray("itemsNoticias")) {
                    JsonObject item = e.getAsJsonObject();
                    if (!item.has("idIdioma") || item.get("idIdioma").getAsString().equals(idioma)) {
                        JsonObject copy = item.deepCopy();
                        copy.remove("idIdioma");
                        items.add(copy);
                    }
                }
            }
            answer.add("itemsNoticias", items);
            answer.add("contacta", centre == null ? new JsonArray() : centre.getAsJsonArray("contacta").deepCopy());
            answer.add("textos", centre == null ? new JsonArray() : centre.getAsJsonArray("textos").deepCopy());
            return Backend.Answer.dd(answer);
        });
        // The items' pictures: a small one-colour BMP per name (every byte below 0x80, so it
        // travels unchanged in the server's text body).
        b.on("GET", "/custom/img/([A-Za-z0-9_]+)\\.bmp", call -> new Backend.Answer(200, bmp(call.param(1)), "image/bmp"));
    }

    static String bmp(String name) {
        int w = 32, h = 24, size = 54 + w * h * 3, hash = name.hashCode();
        StringBuilder s = new StringBuilder("BM");
        int[] header = {size, 0, 54, 40, w, h};
        for (int v : header) le(s, v);
        s.append((char) 1).append((char) 0).append((char) 24).append((char) 0);
        int[] rest = {0, w * h * 3, 0, 0, 0, 0};
        for (int v : rest) le(s, v);
        for (int i = 0; i < w * h; i++) {
            s.append((char) (hash & 0x7f)).append((char) ((hash >> 8) & 0x7f)).append((char) ((hash >> 16) & 0x7f));
        }
        return s.toString();
    }

    private static void le(StringBuilder s, int v) {
        for (int i = 0; i < 4; i++) s.append((char) ((v >> (8 * i)) & 0xff));
    }
}
