/*
 * Declares the work behind the exercise filter screen: fetching exercises for a filter and
 * session, turning them into selectable rows, and sending the selected ones to be added to the
 * session. Results come back through the nested onFinishedListener rather than as return values.
 * The getGroupId methods return an int for a given filter.
 */
package com.Zaltalin.TgApp.V2.Training.Model;

import com.Zaltalin.TgApp.Model.ObjetoSpinner;
import com.Zaltalin.TgApp.V2.Training.Data.Exercise;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisesFilter;
import com.Zaltalin.TgApp.V2.Training.Data.ModelAdapterFilterExercises;
import com.Zaltalin.TgApp.V2.Training.Data.Session;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Filters the centre's exercises and adds the selected ones to a session.
 */
public interface IListExercisesInteractor {
    /**
     * Callbacks through which the implementation reports results. onError carries no details.
     */
    interface onFinishedListener {
        void onSuccessGetExercisesFiter(ArrayList<Exercise> itemsExercisesFilter);

        void onSuccessProcessDataListViewExercisesFilter(ArrayList<ModelAdapterFilterExercises> itemsExercises);

        void onSuccessGetCurrentSession();

        void onError();
    }

    void getExercisesFilter(onFinishedListener listener, ExercisesFilter itemExerciseFilter, Session itemSession);

    void processExercisesFilter(JSONObject jsonResult);

    int getGroupIdExercise(ExercisesFilter itemExerciseFilter);

    int getGroupIdMuscle(ExercisesFilter itemExerciseFilter);

    int getGroupIdMachine(ExercisesFilter itemExerciseFilter);

    int getGroupPartWorkout(ExercisesFilter itemExerciseFilter);

    ArrayList<ObjetoSpinner> getMuscleGroup();

    ArrayList<ObjetoSpinner> getMachines();

    void processDataListViewExercisesFilter(onFinishedListener listener, ArrayList<Exercise> itemsExercisesFilter);

    void addExercises(onFinishedListener listener, Session itemSession, ExercisesFilter itemFilterExercises);

    void processAddExercises(JSONObject response);

    /**
     * Builds the JSON array of selected rows to add, using the session, the filter and the row
     * list.
     */
    JSONArray jsArraySelectedExercises(Session itemSession, ExercisesFilter itemFilterExercises, ArrayList<ModelAdapterFilterExercises> itemsExercises);

    /**
     * The two cancel methods and the three deleteCache methods take no listener, so they report
     * nothing back.
     */
    void cancelTaskExercisesFilter();

    void cancelTaskAddExercises();

    void deleteCacheWorkoutSession();

    void deleteCacheWorkoutSessions();

    void deleteCacheExercisesCenter();
}
