package com.Zaltalin.TgApp.V2.Training.Model;

import android.media.MediaPlayer;

import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IExerciseVideoInteractor {

    /**
     * Callbacks the exercise video interactor sends back to its caller; each step of the routine
     * reports its result through one of these.
     */
    interface onFinishedListener {
        void onSuccessFinishExercise();

        void onSuccessGetStatisticsHistory(List<StadisticsSeries> stadisticsSeries,
                                           int position);

        void onSuccessGroupMuscleInformation(int idRepGroupMuscle,
                                             String nameMuscleGroup, String description);

        void onRepeatVideoExercise(MediaPlayer mediaPlayer);

        /**
         * The int is how many positions to move back so the routine restarts at the beginning of
         * the circuit.
         */
        void onBackToTheBeginningOfTheRoutine(int numberPositionsOfTheCircuit);

        void onResetChronoExecution();

        void onResumeTrainingType5And7();

        /**
         * Carries the kind of chrono to run, the series time in seconds, and the duplicated
         * exercise with its position, so the caller can show the rest.
         */
        void onLoadRest(String executeTypeChrono, int timeSeriesPerSecond, ExercisePhase itemDuplicateExercise, int positionDuplicateExercise);

        /**
         * Sent with the flat list of exercises, with no section headers, and the position to mark
         * as validated in the progress graph.
         */
        void onUpdateGraphProgressExercisesValidated(ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections, int position);

        void onResumeTrainingType6();

        void onChangeExercise();

        void onSuccessProcessExercisesRoutine(ArrayList<ExercisePhase> exercisePhases,
                Session itemSession);

        void onSuccessProcessChronoDuration(String textButtonStartChrono);

        void onSuccessProcessChronoSeriesPerRepetitions(int positionSeries,
                String textButtonStartChrono);

        void onSuccessProcessChronoSeriesPerDuration(int positionSeries,
                String textButtonStartChrono);

        /**
         * Reports how many series the duration chrono has in total and how many are done so far.
         */
        void onSuccessUpdateChronoSeriesPerDuration(int numberSeriesDuration,
                int numberSeriesLoaded);

        void onSuccessUpdateCircuitLaps(int currentLap);

        void onSuccessUpdateInformationExercise(ExercisePhase currentExercice);

        void updateDataChrono(int position,
                              String textButtonStartChrono);

        void onFinishRoutine();

        /**
         * Error callback carrying the server response text and its code.
         */
        void onError(String response, String code);
    }

    /**
     * Consultamos las estadisticas del ejercicio.
     */
    void getStatistics(onFinishedListener itemOnFinishedListener);

    /**
     * Procesamos el historial de estadisticas recibido.
     */
    void processStatisticsHistory(JSONArray response);

    /**
     * Cancels the statistics history request that is still pending.
     */
    void cancelTaskGetStatisticsHistory();

    /**
     * These three drop cached responses so the next request goes to the server again.
     */
    void deleteCacheGetStatisticsHistory();

    void deleteCacheCurrentSession();

    void deleteCacheFinishRoutine();

    void getInformationExercise(onFinishedListener itemOnFinishedListener,
                                ExercisePhase currentExercise, int positionExercise);

    /**
     * Funcion para actualizar la rutina del usuario.
     */
    void updateRoutine(JSONObject response);

    /**
     * Función para procesar la serie en el caso del crono por series por repeticiones.
     */
    void processChronoRepetitions(onFinishedListener itemOnFinishedListener,
                                  MediaPlayer itemReproductor);

    /**
     * Función para procesar la serie en el caso del crono por series por duración.
     */
    void processChronoSeries(onFinishedListener itemOnFinishedListener,
                             MediaPlayer itemReproductor,
                             int positionCurrentExercise, boolean chronoDurationStart,
                             int position, boolean chronoDurationResume);

    /**
     * Función para procesar el descanso.
     */
    void processRestTime(onFinishedListener itemOnFinishedListener);

    /**
     * Función para procesar el descaso en el caso se la fase del circuito.
     */
    void processRestTimeOfTheCircuit(onFinishedListener itemOnFinishedListener);

    /**
     * Función para procesar el grupo muscular del ejercicio.
     */
    void processGroupMuscle(onFinishedListener itemOnFinishedListener,
                            ExercisePhase currentExercise);

    /**
     * Función para procesar los ejercicios de tipo 5 y 7.
     */
    void processIdExercise5And7(onFinishedListener itemOnFinishedListener,
                                MediaPlayer itemReproductor,
                                boolean chronoDurationStart);

    /**
     * Función para calcular el titulo del proximo ejercicio.
     */
    String calculateTitleNextExercise();

    /**
     * Método para procesar el dialogo del crono.
     */
    void processTypeChrono(onFinishedListener itemOnFinishedListener);

    /**
     * Método para procesar el dialogo del crono en el caso del circuito.
     */
    void processCircuit(onFinishedListener itemOnFinishedListener);

    /**
     * Funcion para restaurar los valores de las repeticiones de las series del ejercicio correspondientes al ultimo circuito ejecutado.
     */
    void restoreLapCircuitInRoutine();

    /**
     * Función que sirve todos los ejercicios de la rutina del entrenamiento.
     */
    void getExcercisesRoutine(onFinishedListener itemOnFinishedListener,
                              ArrayList<ExercisePhase> itemsExercisesRoutine,
                              Session itemSession, int currentSeries);

    /**
     * Handles the exercises that are neither rest nor type 5 and 7, using the chrono button state
     * and the current repetition count.
     */
    void processRestOfExercises(onFinishedListener itemOnFinishedListener,
                                MediaPlayer itemReproductor,
                                boolean buttonStartChrono,
                                int currentRepetitions, boolean chronoDurationStart);

    /**
     * Turns the routine exercises into a single string, for example so they can be stored or sent.
     */
    String convertArrayListExecisesRoutineToString(ArrayList<ExercisePhase> itemsExercisesRoutine);

    /**
     * Tells where the session came from, as an int code.
     */
    int checkOrigin();

    /**
     * Decides what happens next with the video player, depending on the chrono and repetition
     * state.
     */
    void checkPlayback(onFinishedListener itemOnFinishedListener,
                       MediaPlayer itemReproductor,
                       boolean buttonStartChrono,
                       int currentRepetitions, boolean chronoDurationStart);

    /**
     * Función que devuelve la posición de la primera fase principal.
     */
    int getFirstPhaseMainPosition();

    /**
     * Returns the routine exercises split by part, as a raw list.
     */
    ArrayList itemsExercisesRoutineByParts();

    ExercisePhase getExercisePhase();

    int getSeries();

    /**
     * True when the current exercise is the last one of the routine.
     */
    boolean checkLastExerciseRoutine();

    /**
     * Gives the title of the first exercise of the circuit with the given workout group id.
     */
    String calculateTitleOfTheFirstExerciseOfTheCircuit(int idGroupWorkout);

    /**
     * Checks whether the current exercise has been validated.
     */
    boolean checkValidatedExercise();

    boolean checkInTheFollowingExerciseHasACircuit();

    boolean checkEditExercise();

    /**
     * True when the given exercise is a rest step and not a real exercise.
     */
    boolean isRest(ExercisePhase currentExercise);

    void processFinishRoutine(JSONObject response);

    /**
     * Sends the finished routine to the server; the outcome arrives through the listener.
     */
    void finishRoutine(onFinishedListener itemOnFinishedListener, boolean actionExercise,
                       int idTrainingType);

    void cancelTaskFinishRoutine();

    /**
     * Builds the JSON array the finish request sends for a single session exercise.
     */
    JSONArray jsArrayFinishRoutine(ExercisePhase itemSessionExercise);

    void setCalculeTraining(onFinishedListener itemOnFinishedListener, int idTrainingType);

    Session getSession();
}
