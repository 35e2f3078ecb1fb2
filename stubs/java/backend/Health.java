package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * The back-end stand-in's routes for the health part: the member's recorded tests (url_salud), the
 * dated documents they link to, served here as small PDF files, the member's questionnaires and
 * HealthScore.
 */
public class Health {
    public static JsonObject data;

    static void register(Backend b) {
        data = Backend.data("healthstaff");

        // url_salud: {"accessToken", "idCentro"} -> {"d": "{\"Result\": \"0\", \"d\": \"{sections}\"}"}
        b.on("POST", "/health/tests", call -> {
            JsonObject member = b.common.member(call);
            JsonObject body = call.object();
            int centre = b.common.data.getAsJsonObject("centre").get("idCentro").getAsInt();
            if (member == null || !body.has("idCentro") || body.get("idCentro").getAsInt() != centre) {
                return Backend.Answer.result("1", "");
            }
            JsonObject tests = data.getAsJsonObject("health").getAsJsonObject(member.get("idSocio").getAsString());
            JsonObject sections = tests == null ? new JsonObject() : tests.deepCopy();
            for (String section : new String[]{"analisis", "cooper", "flexibilidad", "rockPort", "tensionArterial", "TestVO2",
                    "fuerza", "medicion", "parQ", "gruposM", "seguimiento", "microfit", "nutricional"}) {
                if (!sections.has(section)) sections.add(section, new JsonArray());
            }
            for (String documents : new String[]{"seguimiento", "microfit", "nutricional"}) {
                if (!sections.has(documents)) continue;
                for (JsonElement document : sections.getAsJsonArray(documents)) {
                    JsonObject file = document.getAsJsonObject();
                    file.addProperty("fichero", "http://localhost:" + Backend.PORT + "/health/files/" + file.get("fichero").getAsString());
                }
            }
            sections.add("textosTraduccion", Backend.one(data.get("textos")));
            JsonObject legend = new JsonObject();
            for (String key : new String[]{"cooperLeyenda", "rockPortLeyenda", "flexibilidadLeyenda", "tensionArterialLeyenda"}) {
                legend.addProperty(key, data.get("leyenda").toString());
            }
            sections.add("leyenda", Backend.one(legend));
            sections.add("unidades", Backend.one(data.get("unidades")));
            return Backend.Answer.result("0", sections.toString());
        });

        // The documents' files: a one-page PDF naming the document.
        b.on("GET", "/health/files/([\\w.-]+\\.pdf)", call -> {
            String name = call.param(1);
            if (!data.toString().contains("\"" + name + "\"")) return Backend.Answer.error(404, "no such file");
            return new Backend.Answer(200, pdf(name), "application/pdf");
        });

        // url_health_score_base + url_get_questionnaire_all: the member's questionnaires.
        b.on("GET", "/healthscore/questionnaires/(\\d+)", call -> {
            JsonObject member = b.common.member(call);
            if (member == null || !member.get("idSocio").getAsString().equals(call.param(1))) {
                return Backend.Answer.error(401, "not this member's questionnaires");
            }
            JsonArray list = data.getAsJsonObject("questionnaires").getAsJsonArray(call.param(1));
            return Backend.Answer.json(list == null ? new JsonArray() : list);
        });

        // url_health_score_base + url_get_health_score: the member's score; each category's
        // pendingForms are its questionnaires not yet answered.
        b.on("GET", "/healthscore/score/(\\d+)", call -> {
            JsonObject member = b.common.member(call);
            JsonObject score = data.getAsJsonObject("healthScore").getAsJsonObject(call.param(1));
            if (member == null || !member.get("idSocio").getAsString().equals(call.param(1)) || score == null) {
                return Backend.Answer.error(401, "not this member's score");
            }
            JsonObject answer = score.deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement category : answer.remove("categories").getAsJsonArray()) {
                JsonArray pending = new JsonArray();
                for (JsonElement questionnaire : data.getAsJsonObject("questionnaires").getAsJsonArray(call.param(1))) {
                    if (category.getAsJsonObject().getAsJsonArray("forms").contains(questionnaire.getAsJsonObject().get("id"))
                            && questionnaire.getAsJsonObject().get("completedOn").isJsonNull()) {
                        pending.add(questionnaire);
                    }
                }
                JsonObject item = new JsonObject();
                item.add("pendingForms", pending);
                categories.add(item);
            }
            answer.add("categories", categories);
            return Backend.Answer.json(answer);
        });
    }

    /** A valid one-page PDF showing the text (ASCII). */
    static String pdf(String text) {
        String content = "BT /F1 18 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.toString().getBytes(StandardCharsets.US_ASCII).length));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }
}
