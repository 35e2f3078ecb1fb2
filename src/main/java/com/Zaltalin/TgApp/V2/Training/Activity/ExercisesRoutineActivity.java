/*
 * Runs a load-and-render cycle each time the fragment resumes. loadSession sends the request, the
 * WSRequest callback passes the JSON to TrainingSessionImpl, and its onSuccessGetCurrentSession
 * callback fills session, rows and exercises and rebuilds the list. rows holds headers and
 * exercises in display order, while exercises holds only the exercises, so a tapped position is
 * mapped from one to the other before the player opens. Click handlers read these fields when
 * tapped, so the add button does nothing until a session has arrived.
 */
package com.Zaltalin.TgApp.V2.Training.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Data.GeneralSectionListView;
import com.Zaltalin.TgApp.V2.Common.Model.ITrainingSession;
import com.Zaltalin.TgApp.V2.Common.Model.TrainingSessionImpl;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Activity.FreeTrainingActivity;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesRoutineByPartsResult;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.SummaryWorkoutRoutine;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The daily training section (a Fragment despite its name): loads the member's current session
 * (GET url_base_tg_dev + idSocio + url_get_session), lists its exercises under the warm-up, main
 * and calm-down headers, and opens ExerciseVideoActivity on the exercise tapped. Buttons lead to
 * adding exercises to the session and to the free training section; a long press on an exercise
 * offers to replace it. The session is reloaded on each return.
 */
public class ExercisesRoutineActivity extends Fragment implements ListenerRequest, ITrainingSession.onFinishedListener {
    /**
     * Tag sent with the request; the response handlers here do not branch on it because this is
     * the only request sent.
     */
    private static final String TASK_GET_SESSION = "taskGetCurrentSession";

    private ListView list;
    private ProgressBar progress;
    private TextView title;
    private String url;
    /**
     * Empty until a response arrives; goes into the summary handed to the player.
     */
    private String routineName = "";
    /**
     * Null until the first successful load. The add button checks it, and openExercise relies on
     * it, which holds because exercise rows only exist after the same callback sets it.
     */
    private Session session;
    /**
     * Display rows in list order, headers included; indexes match ListView positions because the
     * adapter is built from one label per row.
     */
    private ArrayList<ISecctionListView> rows = new ArrayList<>();
    /**
     * Exercises only, in the order the player pages through them.
     */
    private ArrayList<ExercisePhase> exercises = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exercises_routine, container, false);
        list = (ListView) view.findViewById(R.id.lv_exercisesRoutine);
        progress = (ProgressBar) view.findViewById(R.id.pb_sync);
        title = (TextView) view.findViewById(R.id.tv_routineTitle);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Header rows are ignored; an exercise row is looked up in exercises with indexOf,
                // so with rows [header, A, B, header, C] and C at index 2 of exercises, a tap on
                // position 4 opens index 2.
                if (rows.get(position) instanceof ExercisePhase) {
                    openExercise(exercises.indexOf(rows.get(position)));
                }
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                if (rows.get(position) instanceof ExercisePhase) replaceExercise((ExercisePhase) rows.get(position));
                // Returning true consumes the long press even on a header, so no click follows it.
                return true;
            }
        });
        view.findViewById(R.id.btn_addExercise).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load session is null and the tap is dropped.
                if (session != null) {
                    startActivity(new Intent(getActivity(), ListExercisesActivity.class).putExtra("ITEM_SESSION", session));
                }
            }
        });
        view.findViewById(R.id.btn_freeTraining).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FreeTrainingActivity.class));
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume is what refreshes the list after the add, replace and player
        // screens return.
        loadSession();
    }

    private void loadSession() {
        try {
            SharedPreferences login = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            // The URL is base + member id + session path; with no stored id the middle part is
            // empty.
            url = getString(R.string.url_base_tg_dev) + login.getString("idSocio", "") + getString(R.string.url_get_session);
            JSONObject header = new JSONObject();
            // Credentials travel as request headers taken from the login preferences; missing
            // values become an empty token and centre 0.
            header.put("accessToken", login.getString("accessToken", ""));
            header.put("idCentro", login.getInt("idCentro", 0));
            // Removing Volley's cached entry for this URL forces a network fetch, so a resume
            // after adding or replacing exercises does not show the old session.
            ClassApplication.getInstance().getRequestQueue().getCache().remove(url);
            progress.setVisibility(View.VISIBLE);
            // GET with no body; the reply comes back through onResponseJSONObject or onError.
            new WSRequest(this).RequestGenericJsonObjectHeader(url, TASK_GET_SESSION, header, (JSONObject) null,
                    Request.Method.GET, getString(R.string.idTgCustom));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The replace action on an exercise: the replace screen, after which onResume reloads the session. */
    private void replaceExercise(final ExercisePhase exercisePhase) {
        new AlertDialog.Builder(getActivity()).setTitle(exercisePhase.getExercise())
                .setItems(new String[]{getString(R.string.txt_replace)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(getActivity(), ReplaceExercisesActivity.class)
                                .putExtra("EXERCISE_PHASE", exercisePhase).putExtra("ITEM_SESSION", session));
                    }
                }).show();
    }

    private void openExercise(int position) {
        // The exercise list goes to the player twice: through the shared singleton and as Gson
        // JSON in the intent, along with the start index, the session, and a summary built from
        // the routine name and the session's week and day numbers.
        ExercisesRoutineByPartsResult.getInstance().setData(exercises);
        Intent intent = new Intent(getActivity(), ExerciseVideoActivity.class);
        intent.putExtra("POSITION_SELECT_EXERCISE", position);
        intent.putExtra("ITEM_SESSION", session);
        intent.putExtra("SUMMARY_WORKOUT_ROUTINE", new SummaryWorkoutRoutine(routineName, session.getNumberSessionWeek(), session.getNumberSessionDay()));
        intent.putExtra("ITEMS_EXERCISES_ROUTINE", new Gson().toJson(exercises));
        intent.putExtra("ORIGIN", 0);
        startActivity(intent);
    }

    @Override
    public void onResponseJSONObject(JSONObject response, String tag) {
        // The reply can arrive after the fragment is detached, when its context is gone; such
        // replies are dropped.
        if (!isAdded()) return;
        progress.setVisibility(View.GONE);
        // A reply without nameRoutine gives an empty title.
        routineName = response.optString("nameRoutine", "");
        title.setText(routineName);
        // Parsing is delegated; its result comes back through the onFinishedListener methods
        // below.
        new TrainingSessionImpl().responseTrainingSession(this, response);
    }

    @Override
    public void onResponseJSONArray(JSONArray response, String tag) {
    }

    @Override
    public void onError(String response, String code) {
        if (!isAdded()) return;
        progress.setVisibility(View.GONE);
        // On failure the title shows the no-routine text; the list keeps whatever it showed
        // before.
        title.setText(R.string.txt_no_routine);
    }

    @Override
    public void onSuccessGetInfoGeneralSession(InfoGeneralSession infoGeneralSession) {
    }

    @Override
    public void onSuccessGetCurrentSession(ArrayList<ISecctionListView> itemsExercisesRoutine, Session itemSession,
                                           ArrayList<ExercisePhase> warmUpPart, ArrayList<ExercisePhase> mainPart,
                                           ArrayList<ExercisePhase> calmDownPart,
                                           ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections, int origin) {
        // Both lists are copied, so later changes to the parser's lists do not alter what the taps
        // index into.
        session = itemSession;
        rows = new ArrayList<>(itemsExercisesRoutine);
        exercises = new ArrayList<>(itemsExercisesRoutineWithoutSections);
        ArrayList<String> labels = new ArrayList<>();
        // One label per row keeps label positions equal to rows positions, which the click
        // handlers depend on.
        for (ISecctionListView row : rows) {
            if (row instanceof GeneralSectionListView) {
                GeneralSectionListView header = (GeneralSectionListView) row;
                // Header label: title and subtitle joined, trimmed and upper-cased, so an empty
                // subtitle leaves no trailing space, e.g. "Warm up" and "" give "WARM UP".
                labels.add((header.getTitle() + " " + header.getSubtitle()).trim().toUpperCase());
            } else {
                // Every non-header row is treated as an ExercisePhase; any other ISecctionListView
                // type would throw on this cast.
                ExercisePhase e = (ExercisePhase) row;
                // Exercise label: position, name and a check mark when completed, e.g. "3. Squat
                // ✓".
                labels.add(e.getPosition() + ". " + e.getExercise() + (e.isCompleted() ? " \u2713" : ""));
            }
        }
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labels));
    }

    @Override
    public void onError() {
        // Parse failures take the same path as request errors, with empty arguments.
        onError("", "");
    }
}
