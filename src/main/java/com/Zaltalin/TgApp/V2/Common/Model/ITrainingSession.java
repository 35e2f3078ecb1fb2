/*
 * Declares how a training session is turned into display lists. The session either arrives as JSON
 * or is given already built together with its general info. The result returns through
 * onFinishedListener as one list with section rows, one flat list without them, and the warm-up,
 * main and calm-down phase lists.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.Session;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Builds a training session's exercise lists, with and without section headers.
 */
public interface ITrainingSession {
    interface onFinishedListener {
        void onSuccessGetInfoGeneralSession(InfoGeneralSession infoGeneralSession);

        void onSuccessGetCurrentSession(ArrayList<ISecctionListView> itemsExercisesRoutine, Session session,
                                        ArrayList<ExercisePhase> warmUpPart, ArrayList<ExercisePhase> mainPart,
                                        ArrayList<ExercisePhase> calmDownPart,
                                        ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections, int origin);

        /** A session answer that cannot be read (the callers that handle it override this). */
        default void onError() {
        }
    }

    /**
     * The two overloads differ in their input: this one takes a raw response, while the next one
     * starts from a built Session and InfoGeneralSession and takes an origin that
     * onSuccessGetCurrentSession also carries.
     */
    void responseTrainingSession(onFinishedListener listener, JSONObject response);

    void responseTrainingSession(onFinishedListener listener, Session session, InfoGeneralSession infoGeneralSession, int origin);

    void processPhasesSession(ArrayList<ExercisePhase> items, String session);

    void loadListViewExercisesRoutine(onFinishedListener listener, Session itemSession, int origin);

    ArrayList<ISecctionListView> getExercisesRoutine();

    ArrayList<ExercisePhase> getExercisesRoutineWithoutSections();
}
