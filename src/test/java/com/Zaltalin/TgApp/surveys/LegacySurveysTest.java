/*
 * Puts each legacy survey screen through its answer, cancel, omit and failure paths against the
 * Surveys back end data. A survey is assigned to member 1001, its JSON is sent in the intent, and
 * the built screen is driven by taps and clicks. Afterwards the tests read the last stored answer
 * from Surveys.answers() and the preferences the screens keep. setUp logs the member in, resets
 * the back end's survey state and marks a survey as pending, so every test starts from the same
 * place. Sends that reach the back end are awaited with waitFor; picks, omit and middle questions
 * are checked at once.
 */
package com.Zaltalin.TgApp.surveys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.Zaltalin.TgApp.BackendTestSupport;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaGenerica;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaListadoMonitores;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaOpinionClase;
import com.Zaltalin.TgApp.Encuestas.VistaEncuestaPuntuacion;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Surveys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The club's pending surveys, each screen opened as MainActivity opens it (extra "Encuesta"). */
@RunWith(RobolectricTestRunner.class)
public class LegacySurveysTest {

    @Before
    public void setUp() {
        BackendTestSupport.loginMember();
        Surveys.reset();
        // TieneEncuesta starts true, so tests can check that a successful send clears it and that
        // omit or a refused send leaves it set.
        prefs("Encuesta").edit().putBoolean("TieneEncuesta", true).commit();
    }

    /**
     * Uses the app context's private preferences, which are the ones the screens read and write.
     */
    private static android.content.SharedPreferences prefs(String name) {
        return ClassApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static <T extends Activity> T open(Class<T> screen, String survey, String idMonitor) {
        return controller(screen, survey, idMonitor).get();
    }

    /**
     * The survey is assigned before the intent is built, because the extra carries the JSON that
     * Surveys.encuesta returns at that moment.
     */
    private static <T extends Activity> ActivityController<T> controller(Class<T> screen, String survey, String idMonitor) {
        Surveys.assign("1001", survey);
        Intent intent = new Intent(ClassApplication.getContext(), screen).putExtra("Encuesta", Surveys.encuesta("1001"));
        // ValorIdMonitor is added only when given. The generic survey tests pass "0", and the
        // other screens pass null.
        if (idMonitor != null) intent.putExtra("ValorIdMonitor", idMonitor);
        // setup() runs create, start, resume and makes the activity visible, so the screen is
        // fully shown when it is returned.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Taps the button, and the screen goes to the background before the stand-in answers. */
    private static void stopDuringSave(ActivityController<?> screen, int button) {
        // The click, the pause and the stop all happen while the back end object's lock is held.
        synchronized (BackendTestSupport.backend()) {
            click(screen.get(), button);
            screen.pause().stop();
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, such as toasts and activity
        // starts, before the caller checks anything.
        shadowOf(getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps answer row i of the generic survey (the adapter keeps the selection). */
    private static View pick(Activity a, int i) {
        ListView list = a.findViewById(R.id.list_respuestas);
        // Each row is built fresh with no convertView. A second getView is returned because the
        // first row was built before the click, and only the new one reflects the selection, such
        // as a comment field that is now shown.
        View row = list.getAdapter().getView(i, null, list);
        row.performClick();
        return list.getAdapter().getView(i, null, list);
    }

    private static JsonObject lastAnswer() {
        JsonArray answers = Surveys.answers();
        // Returns the most recent stored answer. With none stored, index -1 throws, so callers use
        // this only after a save.
        return answers.get(answers.size() - 1).getAsJsonObject();
    }

    private static JsonObject item(JsonObject answer, int i) {
        // respuestas holds one object per answered question, in question order.
        return answer.getAsJsonArray("respuestas").get(i).getAsJsonObject();
    }

    @Test
    public void scoreSurveySendsTheChosenScore() throws Exception {
        VistaEncuestaPuntuacion a = open(VistaEncuestaPuntuacion.class, "score", null);
        assertEquals("HOW LIKELY ARE YOU TO RECOMMEND THE CLUB TO A FRIEND?", text(a, R.id.txt_descripcion));
        // The score text reads 10 before the bar is moved.
        assertEquals("10", text(a, R.id.txt_val_puntuacion));

        ((SeekBar) a.findViewById(R.id.seekbar_puntuacion_encuesta)).setProgress(7);
        // Moving the seek bar updates the shown value at once and saves nothing.
        assertEquals("7", text(a, R.id.txt_val_puntuacion));
        click(a, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(a::isFinishing);

        JsonObject saved = lastAnswer();
        assertEquals("23", item(saved, 0).get("idRespuesta").getAsString());
        assertEquals("350", item(saved, 0).get("idPregunta").getAsString());
        // No monitor extra was passed, and the score answer is sent with idMonitor "0" and
        // seguirParticipando "true".
        assertEquals("0", saved.get("idMonitor").getAsString());
        assertEquals("true", saved.get("seguirParticipando").getAsString());
        // On success the pending flag is cleared, and the back end then reports no survey as the
        // string "null".
        assertFalse(prefs("Encuesta").getBoolean("TieneEncuesta", true));
        assertEquals("null", Surveys.encuesta("1001"));
    }

    @Test
    public void saveGoesOnWhileTheScreenIsInTheBackground() throws Exception {
        ActivityController<VistaEncuestaPuntuacion> score = controller(VistaEncuestaPuntuacion.class, "score", null);
        // The score is still saved and the screen still finishes even though it was stopped before
        // the reply.
        stopDuringSave(score, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(score.get()::isFinishing);
        assertFalse(prefs("Encuesta").getBoolean("TieneEncuesta", true));
        assertEquals("350", item(lastAnswer(), 0).get("idPregunta").getAsString());

        ActivityController<VistaEncuestaGenerica> generic = controller(VistaEncuestaGenerica.class, "generic", "0");
        // The generic screen needs an answer picked first, or accept is refused as in the
        // multi-question test.
        pick(generic.get(), 1);
        stopDuringSave(generic, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(generic.get()::isFinishing);
        assertEquals("7012", item(lastAnswer(), 0).get("idRespuesta").getAsString());
    }

    @Test
    public void classRatingShowsTheClassAndSavesOnTick() throws Exception {
        VistaEncuestaOpinionClase a = open(VistaEncuestaOpinionClase.class, "class", null);
        assertEquals("Your opinion matters", text(a, R.id.txt_titulo_1));
        assertEquals("12/12/2026", text(a, R.id.txt_val_detalle_dia));
        assertEquals("18:30", text(a, R.id.txt_val_detalle_hora));
        assertEquals("PILATES", text(a, R.id.txt_val_detalle_actividad));
        assertEquals("ROOM 2", text(a, R.id.txt_val_detalle_lugar));
        assertEquals("MARTA RUIZ", text(a, R.id.txt_val_detalle_entrenador));

        // Ticking a rating box saves the answer without any accept click.
        click(a, R.id.check_encuesta_bien);
        BackendTestSupport.waitFor(a::isFinishing);

        JsonObject saved = lastAnswer();
        assertEquals("4", item(saved, 0).get("idRespuesta").getAsString());
        // No monitor extra was passed, so the 501 sent must come from the class data in the
        // survey.
        assertEquals("501", saved.get("idMonitor").getAsString());
        assertFalse(prefs("Encuesta").getBoolean("TieneEncuesta", true));
    }

    @Test
    public void staffAttentionWithoutMonitorSendsNoMonitorKey() throws Exception {
        VistaEncuestaOpinionClase a = open(VistaEncuestaOpinionClase.class, "attention", null);
        assertEquals("Your opinion of our staff", text(a, R.id.txt_titulo_1));
        assertEquals("Task", text(a, R.id.txt_detalle_actividad));

        click(a, R.id.check_encuesta_genial);
        BackendTestSupport.waitFor(a::isFinishing);

        assertEquals("10", item(lastAnswer(), 0).get("idRespuesta").getAsString());
        // With no monitor in the staff survey, the answer has no idMonitor key at all, rather than
        // an empty or zero value.
        assertFalse(lastAnswer().has("idMonitor"));
    }

    @Test
    public void multiQuestionSurveyKeepsProgressAcrossRestarts() throws Exception {
        VistaEncuestaGenerica a = open(VistaEncuestaGenerica.class, "multi", "0");
        assertEquals("WHEN DO YOU USUALLY TRAIN?", text(a, R.id.txt_titulo_pregunta));
        // Accepting with nothing picked shows a toast and neither saves nor closes the screen.
        click(a, R.id.contenedor_btn_aceptar);
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
        assertTrue(Surveys.answers().size() == 0 && !a.isFinishing());

        pick(a, 1);
        click(a, R.id.contenedor_btn_aceptar);
        // On a middle question, accept closes the screen at once, stores progress with NumPregunta
        // at 1, and starts the next question as a new screen.
        assertTrue(a.isFinishing());
        assertEquals(1, prefs("InfoNumPreguntas").getInt("NumPregunta", 0));

        // The next question is built from the intent the finished screen started.
        a = Robolectric.buildActivity(VistaEncuestaGenerica.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("SHOULD WE OPEN EARLIER AT WEEKENDS?", text(a, R.id.txt_titulo_pregunta));
        pick(a, 0);
        click(a, R.id.contenedor_btn_aceptar);

        a = Robolectric.buildActivity(VistaEncuestaGenerica.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertEquals("ANYTHING ELSE?", text(a, R.id.txt_titulo_pregunta));
        // Picking this row reveals a comment field, and its text is sent as campoTexto.
        View row = pick(a, 0);
        EditText comment = row.findViewById(R.id.et_campo_texto);
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.setText("Open at 6");
        click(a, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(a::isFinishing);

        JsonObject saved = lastAnswer();
        // All three answers go in one final send, in question order, and the stored partial
        // answers are then cleared to an empty string.
        assertEquals(3, saved.getAsJsonArray("respuestas").size());
        assertEquals("8012", item(saved, 0).get("idRespuesta").getAsString());
        assertEquals("8021", item(saved, 1).get("idRespuesta").getAsString());
        assertEquals("8031", item(saved, 2).get("idRespuesta").getAsString());
        assertEquals("Open at 6", item(saved, 2).get("campoTexto").getAsString());
        assertEquals("", prefs("InfoRespuestasEncuestasMultiples").getString("RespuestasEncuestasMultiples", ""));
        assertFalse(prefs("Encuesta").getBoolean("TieneEncuesta", true));
    }

    @Test
    public void failedFinalSendCanBeRetriedWithoutDuplicates() throws Exception {
        VistaEncuestaGenerica a = open(VistaEncuestaGenerica.class, "multi", "0");
        pick(a, 0);
        click(a, R.id.contenedor_btn_aceptar);
        // This one intent is reused for every later screen, so the question shown depends on the
        // stored progress, not on the intent.
        Intent again = shadowOf(a).getNextStartedActivity();
        a = Robolectric.buildActivity(VistaEncuestaGenerica.class, again).setup().get();
        pick(a, 1);
        click(a, R.id.contenedor_btn_aceptar);
        // Built from the same intent, this screen opens on the third question because NumPregunta
        // has moved on.
        a = Robolectric.buildActivity(VistaEncuestaGenerica.class, again).setup().get();
        pick(a, 1);

        Surveys.assign("1001", null); // the back end has no survey pending: the send is refused
        ShadowToast.reset();
        click(a, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused final send shows the login error, keeps the screen open and leaves NumPregunta
        // at 3, so the earlier answers are kept.
        assertEquals(ClassApplication.getContext().getString(R.string.msg_exception7_login), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(3, prefs("InfoNumPreguntas").getInt("NumPregunta", 0));

        // The app is opened again: the last question comes back and can be sent.
        Surveys.assign("1001", "multi");
        // The rebuilt screen returns to the third question. The retried send holds exactly three
        // answers, the last one 8032 from the new pick, with no duplicates.
        a = Robolectric.buildActivity(VistaEncuestaGenerica.class, again).setup().get();
        assertEquals("ANYTHING ELSE?", text(a, R.id.txt_titulo_pregunta));
        pick(a, 1);
        click(a, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(a::isFinishing);

        JsonObject saved = lastAnswer();
        assertEquals(3, saved.getAsJsonArray("respuestas").size());
        assertEquals("8032", item(saved, 2).get("idRespuesta").getAsString());
    }

    @Test
    public void pickedMonitorIsRatedByTheGenericSurvey() throws Exception {
        VistaEncuestaListadoMonitores a = open(VistaEncuestaListadoMonitores.class, "staff", null);
        assertEquals("Rate our trainers", text(a, R.id.txt_titulo_1));
        ListView list = a.findViewById(R.id.list_entrenadores);
        ListAdapter adapter = list.getAdapter();
        assertEquals(2, adapter.getCount());
        TextView name = adapter.getView(1, null, list).findViewById(R.id.txt_nombre_entrenador);
        assertEquals("JORGE SANZ", name.getText().toString());

        // Clicking the trainer at position 1 starts the generic survey with that trainer's id in
        // ValorIdMonitor and closes the list.
        list.performItemClick(adapter.getView(1, null, list), 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VistaEncuestaGenerica.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("ValorIdMonitor"));
        assertTrue(a.isFinishing());

        VistaEncuestaGenerica g = Robolectric.buildActivity(VistaEncuestaGenerica.class, next).setup().get();
        pick(g, 0);
        click(g, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(g::isFinishing);
        // The monitor id passed in the extra is the one the generic survey sends.
        assertEquals("502", lastAnswer().get("idMonitor").getAsString());
        assertEquals("9011", item(lastAnswer(), 0).get("idRespuesta").getAsString());
    }

    @Test
    public void cancelStopsFurtherSurveys() throws Exception {
        VistaEncuestaGenerica a = open(VistaEncuestaGenerica.class, "generic", "0");
        // Cancel sends an empty answer with seguirParticipando "false", which opts the member out.
        click(a, R.id.contenedor_btn_cancelar);
        BackendTestSupport.waitFor(a::isFinishing);

        JsonObject saved = lastAnswer();
        assertEquals("false", saved.get("seguirParticipando").getAsString());
        assertEquals(0, saved.getAsJsonArray("respuestas").size());
        assertTrue(Surveys.optedOut("1001"));
        // After the opt-out, assigning another survey has no effect, and the back end still
        // reports none.
        Surveys.assign("1001", "score");
        assertEquals("null", Surveys.encuesta("1001"));
    }

    @Test
    public void omitLeavesTheSurveyPending() {
        VistaEncuestaPuntuacion a = open(VistaEncuestaPuntuacion.class, "score", null);
        // Omit closes the screen without sending, so the survey stays assigned and the pending
        // flag stays true.
        click(a, R.id.contenedor_btn_omitir);
        assertTrue(a.isFinishing());
        assertEquals(0, Surveys.answers().size());
        assertTrue(prefs("Encuesta").getBoolean("TieneEncuesta", false));
        assertNotNull(Surveys.encuesta("1001"));
        assertFalse("null".equals(Surveys.encuesta("1001")));
    }

    @Test
    public void refusedAnswerKeepsTheUserOnTheScreen() throws Exception {
        VistaEncuestaPuntuacion a = open(VistaEncuestaPuntuacion.class, "score", null);
        // A wrong access token in the login preferences makes the back end refuse the send.
        prefs("PreferenciaLogin").edit().putString("accessToken", "wrong").commit();
        ShadowToast.reset();
        click(a, R.id.contenedor_btn_aceptar);
        BackendTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(ClassApplication.getContext().getString(R.string.msg_exception7_login), ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(0, Surveys.answers().size());
        assertTrue(prefs("Encuesta").getBoolean("TieneEncuesta", false));
    }
}
