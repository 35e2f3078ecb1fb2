/*
 * Keeps each member's survey state in static maps, sets and answer arrays, which reset fills from
 * the "surveys" data and register calls first. Every write to this state goes through code
 * synchronized on the class. A club survey is accepted only for centre "1" with a survey pending.
 * Each question must be answered once with an allowed answer, using fixed numeric ranges for some
 * survey types, and must name a known monitor where one is required. The answer is then stored and
 * the pending entry removed, and the member is opted out when seguirParticipando is "false". The
 * experience and download surveys each take one answer per member and credit points through
 * Loyalty.earn. The public static methods expose this state, with deep copies of the answer
 * arrays.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The back-end stand-in's routes for the surveys (stubs/data/surveys.json): each member's pending
 * club survey and its answers (url_grabar_encuesta), the loyalty experience survey with its
 * subscription, and the points-for-downloading-the-app survey, whose points go to the member's
 * loyalty balance (Loyalty.earn). The public static methods give the state to the other parts'
 * routes (the login's "encuesta" and experienceSurveyShow) and to the tests.
 */
public class Surveys {
    private static JsonObject data;
    /** idSocio -> key of the survey in data.surveys the member has pending. */
    private static final Map<String, String> pending = new HashMap<>();
    private static final Set<String> optedOut = new HashSet<>();
    private static final Set<String> unsubscribed = new HashSet<>();
    private static final Set<String> experienceAnswered = new HashSet<>();
    private static final Set<String> downloadAnswered = new HashSet<>();
    private static final JsonArray answers = new JsonArray();
    private static final JsonArray experienceAnswers = new JsonArray();
    private static final JsonArray downloadAnswers = new JsonArray();

    static void register(Backend b) {
        reset();
        // url_grabar_encuesta: {accessToken, idCentro, respuestas: {seguirParticipando, idMonitor?, respuestas: [...]}}.
        b.on("POST", "/tg/encuestas/grabar", call -> Backend.Answer.d(result(saveAnswers(b.common.member(call), call.object()))));
        // url_get_survey: the member's experience survey and subscription state.
        b.on("GET", "/loyalty/members/survey", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            return Backend.Answer.json(experienceSurvey(id(member)));
        });
        b.on("GET", "/loyalty/members/survey/(subscribe|unsubscribe)", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            boolean subscribe = call.param(1).equals("subscribe");
            JsonObject answer = new JsonObject();
            synchronized (Surveys.class) {
                boolean changed = subscribe ? unsubscribed.remove(id(member)) : unsubscribed.add(id(member));
                answer.addProperty("errors", changed ? 0 : 1);
                if (!changed) answer.addProperty("message", subscribe ? "already subscribed" : "already unsubscribed");
            }
            return Backend.Answer.json(answer);
        });
        // url_post_sent_experience_survey: {idExperienceChoice, positiveQuestions, negativeQuestions}.
        b.on("POST", "/loyalty/members/survey/answers", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.addProperty("result", saveExperience(id(member), call.object()));
            return Backend.Answer.json(answer);
        });
        b.on("GET", "/loyalty/members/survey/download", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            if (downloadAnswered.contains(id(member))) return Backend.Answer.error(409, "already answered");
            JsonObject survey = data.getAsJsonObject("download").deepCopy();
            survey.remove("points");
            return Backend.Answer.json(survey);
        });
        // The staff member who recommended the app: {"idStaff": [id]} (none or one).
        b.on("POST", "/loyalty/members/survey/download/answer", call -> {
            JsonObject member = b.common.member(call);
            if (member == null) return Backend.Answer.error(401, "invalid access token");
            JsonObject answer = new JsonObject();
            answer.addProperty("errors", saveDownload(id(member), call.object().getAsJsonArray("idStaff")));
            return Backend.Answer.json(answer);
        });
    }

    /** Back to the seed data: every member's survey pending again, no answers. */
    public static synchronized void reset() {
        data = Backend.data("surveys");
        pending.clear();
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("pending").entrySet()) {
            pending.put(e.getKey(), e.getValue().getAsString());
        }
        optedOut.clear();
        unsubscribed.clear();
        for (JsonElement id : data.getAsJsonArray("unsubscribed")) unsubscribed.add(id.getAsString());
        experienceAnswered.clear();
        downloadAnswered.clear();
        clear(answers);
        clear(experienceAnswers);
        clear(downloadAnswers);
    }

    /** Gives the member the survey data.surveys[key] to answer. */
    public static synchronized void assign(String idSocio, String key) {
        pending.put(idSocio, key);
    }

    /** The login's "encuesta": the pending survey as JSON text, or "null". */
    public static synchronized String encuesta(String idSocio) {
        String key = pending.get(idSocio);
        if (key == null || optedOut.contains(idSocio)) return "null";
        return data.getAsJsonObject("surveys").getAsJsonObject(key).toString();
    }

    public static synchronized boolean optedOut(String idSocio) {
        return optedOut.contains(idSocio);
    }

    /** The answers stored by url_grabar_encuesta, oldest first. */
    public static synchronized JsonArray answers() {
        return answers.deepCopy();
    }

    /** The login's loyaltyPermission.experienceSurveyShow: 1 while subscribed and not yet answered. */
    public static synchronized int experienceSurveyShow(String idSocio) {
        return unsubscribed.contains(idSocio) || experienceAnswered.contains(idSocio) ? 0 : 1;
    }

    public static synchronized JsonArray experienceAnswers() {
        return experienceAnswers.deepCopy();
    }

    public static synchronized JsonArray downloadAnswers() {
        return downloadAnswers.deepCopy();
    }

    private static String id(JsonObject member) {
        return member.get("idSocio").getAsString();
    }

    private static void clear(JsonArray array) {
        while (array.size() > 0) array.remove(0);
    }

    private static JsonObject result(String code) {
        JsonObject result = new JsonObject();
        result.addProperty("Result", code);
        return result;
    }

    /**
     * "0" saved; "1" unknown member or centre; "2" no survey pending; "3" answers that don't fit
     * the survey (unknown question or answer, a question twice or left out, unknown monitor).
     */
    private static synchronized String saveAnswers(JsonObject member, JsonObject body) {
        if (member == null || !"1".equals(body.get("idCentro").getAsString())) return "1";
        String idSocio = id(member);
        String key = pending.get(idSocio);
        if (key == null || optedOut.contains(idSocio)) return "2";
        JsonObject survey = data.getAsJsonObject("surveys").getAsJsonObject(key);
        JsonObject given = body.getAsJsonObject("respuestas");
        JsonArray list = given.getAsJsonArray("respuestas");
        boolean declined = list.size() == 0
                || list.size() == 1 && "0".equals(list.get(0).getAsJsonObject().get("idRespuesta").getAsString());
        String idMonitor = given.has("idMonitor") ? given.get("idMonitor").getAsString() : null;
        if (!declined) {
            Set<String> asked = new HashSet<>();
            for (JsonElement answer : list) {
                JsonObject a = answer.getAsJsonObject();
                JsonObject question = question(survey, a.get("idPregunta").getAsString());
                if (question == null || !asked.add(a.get("idPregunta").getAsString())
                        || !validAnswer(survey, question, a.get("idRespuesta").getAsString())) return "3";
            }
            if (asked.size() != survey.getAsJsonArray("preguntas").size()) return "3";
            if ("1".equals(survey.get("tipoEncuesta").getAsString()) && !isMonitor(survey, idMonitor)) return "3";
            if (idMonitor != null && !"0".equals(idMonitor) && !isMonitor(survey, idMonitor)) return "3";
        }
        JsonObject stored = given.deepCopy();
        stored.addProperty("idSocio", idSocio);
        stored.addProperty("encuesta", key);
        stored.addProperty("declined", declined);
        answers.add(stored);
        pending.remove(idSocio);
        if ("false".equals(given.get("seguirParticipando").getAsString())) optedOut.add(idSocio);
        return "0";
    }

    private static JsonObject question(JsonObject survey, String id) {
        for (JsonElement q : survey.getAsJsonArray("preguntas")) {
            if (q.getAsJsonObject().get("id").getAsString().equals(id)) return q.getAsJsonObject();
        }
        return null;
    }

    private static boolean validAnswer(JsonObject survey, JsonObject question, String idRespuesta) {
        int first;
        switch (survey.get("idTipoEncuesta").getAsString()) {
            case "35": first = 17; break;
            case "32": first = 1; break;
            case "33": first = 6; break;
            default:
                for (JsonElement r : question.getAsJsonArray("respuestas")) {
                    if (r.getAsJsonObject().get("idRespuesta").getAsString().equals(idRespuesta)) return true;
                }
                return false;
        }
        try {
            int n = Integer.parseInt(idRespuesta);
            return n >= first && n < first + ("35".equals(survey.get("idTipoEncuesta").getAsString()) ? 10 : 5);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static boolean isMonitor(JsonObject survey, String idMonitor) {
        for (JsonElement m : survey.getAsJsonArray("monitores")) {
            if (m.getAsJsonObject().get("Id").getAsString().equals(idMonitor)) return true;
        }
        return false;
    }

    private static synchronized JsonObject experienceSurvey(String idSocio) {
        JsonObject survey = data.getAsJsonObject("experience").deepCopy();
        survey.remove("rewardPoints");
        boolean subscribed = !unsubscribed.contains(idSocio);
        survey.addProperty("unsubscribeButtonAction", subscribed ? 0 : 1);
        survey.addProperty("unsubscribeButtonText", subscribed ? "Don't ask me again" : "Ask me again");
        return survey;
    }

    /** 0 saved (reward credited); 1 answers that don't fit the chosen rating; 2 already answered. */
    private static synchronized int saveExperience(String idSocio, JsonObject body) {
        if (experienceAnswered.contains(idSocio)) return 2;
        JsonObject survey = data.getAsJsonObject("experience");
        int choice = body.get("idExperienceChoice").getAsInt();
        if (choice < 1 || choice > 5) return 1;
        boolean negative = survey.getAsJsonArray("negativeChoices").contains(new com.google.gson.JsonPrimitive(choice));
        JsonArray given = body.getAsJsonArray(negative ? "negativeQuestions" : "positiveQuestions");
        JsonArray questions = survey.getAsJsonArray(negative ? "negativeQuestions" : "positiveQuestions");
        if (body.getAsJsonArray(negative ? "positiveQuestions" : "negativeQuestions").size() != 0
                || given.size() != questions.size()) return 1;
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            JsonObject a = given.get(i).getAsJsonObject();
            if (a.get("idQuestion").getAsInt() != q.get("idQuestion").getAsInt()) return 1;
            boolean known = false;
            for (JsonElement option : q.getAsJsonArray("answers")) {
                known |= option.getAsJsonObject().get("idAnswer").getAsInt() == a.get("idAnswer").getAsInt();
            }
            if (!known) return 1;
        }
        JsonObject stored = body.deepCopy();
        stored.addProperty("idSocio", idSocio);
        experienceAnswers.add(stored);
        experienceAnswered.add(idSocio);
        Loyalty.earn(idSocio, "Experience survey", survey.get("rewardPoints").getAsInt());
        return 0;
    }

    /** 0 saved (points credited); 1 more than one or an unknown staff member; 2 already answered. */
    private static synchronized int saveDownload(String idSocio, JsonArray idStaff) {
        if (downloadAnswered.contains(idSocio)) return 2;
        if (idStaff.size() > 1) return 1;
        JsonObject download = data.getAsJsonObject("download");
        boolean known = idStaff.size() == 0;
        for (JsonElement staff : download.getAsJsonArray("staffList")) {
            known |= idStaff.size() == 1 && staff.getAsJsonObject().get("id").getAsInt() == idStaff.get(0).getAsInt();
        }
        if (!known) return 1;
        JsonObject stored = new JsonObject();
        stored.addProperty("idSocio", idSocio);
        stored.add("idStaff", idStaff);
        downloadAnswers.add(stored);
        downloadAnswered.add(idSocio);
        Loyalty.earn(idSocio, "App download survey", download.get("points").getAsInt());
        return 0;
    }
}
