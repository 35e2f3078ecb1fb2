package com.Zaltalin.TgApp.V2.Training.Presenter;

import android.media.MediaPlayer;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.V2.Training.Data.StadisticsSeries;
import com.Zaltalin.TgApp.V2.Training.Model.ExerciseVideoInteractorImpl;
import com.Zaltalin.TgApp.V2.Training.Model.IExerciseVideoInteractor;
import com.Zaltalin.TgApp.V2.Training.View.IExerciseVideo;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter between the exercise video screen and its interactor. Both references are nulled in
 * onDestroy, so every entry point checks them before use; a late interactor callback then does
 * nothing.
 */
public class ExerciseVideoPresenterImpl implements IExerciseVideoPresenter, IExerciseVideoInteractor.onFinishedListener {

    private IExerciseVideo iExerciseVideo;
    private IExerciseVideoInteractor iExerciseVideoInteractor;

    public ExerciseVideoPresenterImpl(IExerciseVideo iExerciseVideo) {
        this.iExerciseVideo = iExerciseVideo;
        this.iExerciseVideoInteractor = new ExerciseVideoInteractorImpl();
    }

    @Override
    public void onResume(ArrayList<ExercisePhase> itemsExercisesRoutineByParts, Session itemSession, int origin) {
        if (iExerciseVideoInteractor != null) {
            iExerciseVideoInteractor.getExcercisesRoutine(this, itemsExercisesRoutineByParts, itemSession, origin);
        }
    }

    @Override
    public void onDestroy() {
        // The view releases its video resources before the reference is dropped; after this no
        // callback can reach the view.
        if (iExerciseVideo != null) {
            iExerciseVideo.freeVideoViewResources();
            iExerciseVideo = null;
        }

        if (iExerciseVideoInteractor != null) {
            // Pending statistics and finish-routine requests are cancelled, so their callbacks
            // will not come after destroy.
            iExerciseVideoInteractor.cancelTaskGetStatisticsHistory();
            iExerciseVideoInteractor.cancelTaskFinishRoutine();
            iExerciseVideoInteractor = null;
        }
    }

    @Override
    public void updateViewInformationExercise(ExercisePhase exercisePhase, int position) {
        if (iExerciseVideoInteractor != null) {
            iExerciseVideoInteractor.getInformationExercise(this, exercisePhase, position);
        }
    }

    @Override
    public void chechPlayback(MediaPlayer mp, boolean finalExecutionTimer, int counterTimerEndingAnExecution) {
        if (iExerciseVideo != null && iExerciseVideoInteractor != null) {
            // The view's execution-timer state is read here and passed along, so the interactor
            // does not hold the view.
            iExerciseVideoInteractor.checkPlayback(this, mp, finalExecutionTimer, counterTimerEndingAnExecution, iExerciseVideo.isExecutionTimer());
        }
    }

    @Override
    public void onClickListener(int id, int positionSelectedExercise) {
        if (id == R.id.actionButton_showDetailsRoutine) {
            if (iExerciseVideo != null) {
                // Cierra menú flotante
                iExerciseVideo.closeFloatingButton();

                // Llama abrir detalles rutina
                if (iExerciseVideoInteractor != null) {
                    iExerciseVideo.navigateToShowDetails(iExerciseVideoInteractor.getExercisePhase(), iExerciseVideoInteractor.getSession());
                }
            }
        } else if (id == R.id.actionButton_finishRoutine) {
            if (iExerciseVideo != null) {
                // Mostrar progress
                iExerciseVideo.showProgressDialog();

                // Ocultar chronos de duración
                iExerciseVideo.showChronoExecutionSeriesPerDuration(false);
                iExerciseVideo.showChronoDuration(false);
            }

            if (iExerciseVideoInteractor != null) {
                // Procesar finalizar entrenamiento vigente
                iExerciseVideoInteractor.finishRoutine(this, false, positionSelectedExercise);
            }
        } else if (id == R.id.actionButton_finishSession) {
            if (iExerciseVideo != null) {
                // Cierra menú flotante
                iExerciseVideo.closeFloatingButton();

                // Navegar a finalizar rutina
                if (iExerciseVideoInteractor != null) {
                    iExerciseVideo.navigateToFinishRoutineActivity(iExerciseVideoInteractor.convertArrayListExecisesRoutineToString(iExerciseVideoInteractor.itemsExercisesRoutineByParts()));
                }
            }
        }
    }

    @Override
    public void onTabChanged(int position) {
        // Only tab index 1 loads statistics; other tabs do nothing here.
        if (position == 1) {
            if (iExerciseVideo != null) {
                // Mostrar progress
                iExerciseVideo.showProgressBar();
            }

            if (iExerciseVideoInteractor != null) {
                // Obtener informacion de estadisticas
                iExerciseVideoInteractor.getStatistics(this);
            }
        }
    }

    @Override
    public void actionQRCode() {
        if (iExerciseVideo != null) {
            iExerciseVideo.navigateToQRActivity();
        }
    }

    @Override
    public void checkLastExerciseRoutine() {
        if (iExerciseVideo != null && iExerciseVideoInteractor != null) {

            // On the last exercise, the whole routine is serialised and handed to the finish
            // screen; otherwise the view moves to the next page.
            if (iExerciseVideoInteractor.checkLastExerciseRoutine()) {
                // Cuando es el último ejercicio, enviar a finalizar entrenamiento
                iExerciseVideo.navigateToFinishRoutineActivity(iExerciseVideoInteractor.convertArrayListExecisesRoutineToString(iExerciseVideoInteractor.itemsExercisesRoutineByParts()));
            } else {
                // Cuando no es el último ejercicio, carga siguiente ejercicio de la rutina
                iExerciseVideo.onChangeNextExercise();
            }
        }
    }

    @Override
    public void setCalculeTraining(int idTypeWorkout) {
        if (iExerciseVideoInteractor != null) {
            iExerciseVideoInteractor.setCalculeTraining(this, idTypeWorkout);
        }
    }


    // INICIO DE INTERFACE DE ExerciseVideoInteractor  (onFinishedListener)
    @Override
    public void onSuccessUpdateInformationExercise(ExercisePhase exercisePhase) {
        // Resets every chrono, counter and play control before showing the new exercise, so no
        // state from the previous exercise stays on screen.
        if (iExerciseVideo != null) {
            // Detiene el video
            iExerciseVideo.stopVideo();

            // Ocultamos el VideoExercise
            iExerciseVideo.showVideoExercise(false);

            // Realizar paso de reinicio de valores del chrono
            iExerciseVideo.restChrono();

            // Realizar paso de reinicio de valores del segundo chrono -> executionChronoSeriesPerDuration
            iExerciseVideo.resetExecutionChrono();

            // Realizar paso de reinicio de valores del counter endingAnExecution
            iExerciseVideo.resetCounterTimerEndingAnExecution();

            // Realizar paso de reinicio de valores del chronoDuration
            iExerciseVideo.resetChronoDuration();

            // Realizar paso de mostrar la imagen del nuevo ejercicio
            iExerciseVideo.showImgExercise(true);

            // Realizar paso de cargar la imagen del nuevo ejercicio
            iExerciseVideo.loadImgExercise(exercisePhase.getUrlExercise(), exercisePhase.getIdTypeWorkout());

            // Realizar paso de mostrar el botón de "play" del nuevo ejercicio
            iExerciseVideo.showButtonPlay(true);

            // Realizar paso de ocultar el botón de "pause" del nuevo ejercicio
            iExerciseVideo.showButtonPause(false);

            // Realizar paso de reiniciar los colores del chrono
            iExerciseVideo.customColorChrono();

            // Realizar paso de mostrar título de ejercicio en el layout header
            iExerciseVideo.setTitleExerciseHeader(exercisePhase.getExercise());

            // Ocultar imagen flecha
            iExerciseVideo.hideImgArrow();

            // Re-checked because the interactor can be nulled independently of the view.
            if (iExerciseVideoInteractor != null) {
                // Procesar si se mostrara pantalla de tipo 1 o tipo 2
                iExerciseVideoInteractor.processTypeChrono(this);

                // Procesar información de grupo muscular
                iExerciseVideoInteractor.processGroupMuscle(this, exercisePhase);
            }


            if (iExerciseVideoInteractor != null && iExerciseVideo != null) {
                // Si el origen es 0 mostramos el botón flotante, en caso contrario lo ocultamos
                if (iExerciseVideoInteractor.checkOrigin() != 0) {
                    // Ocultar floating
                    iExerciseVideo.hideFloatingButton();
                } else {
                    // Mostrar floating
                    iExerciseVideo.showFloatingButton();

                    // Verificar tipo de ejercicio para mostrar el botón de más detalles
                    if (exercisePhase.getIdTypeWorkout() == 5 || exercisePhase.getIdTypeWorkout() == 6 || exercisePhase.getIdTypeWorkout() == 7) {
                        iExerciseVideo.showFloatingButtonMoreDetails();
                    } else {
                        iExerciseVideo.hideFloatingButtonMoreDetails();
                    }

                    // Mostrar u ocultar el botón flotante de validar sesión según checkValidatedExercise
                    if (iExerciseVideoInteractor.checkValidatedExercise()) {
                        iExerciseVideo.showFloatingButtonValidateSession();
                    } else {
                        iExerciseVideo.hideFloatingButtonValidateSession();
                    }
                }
            }
        }
    }

    @Override
    public void onSuccessProcessExercisesRoutine(ArrayList<ExercisePhase> itemsExercisesRoutineByParts, Session itemSession) {
        if (iExerciseVideo != null) {
            // Mostrar en el viewPager los ejercicios de la routina
            iExerciseVideo.setupViewPager(itemsExercisesRoutineByParts, itemSession);
        }
    }

    @Override
    public void onRepeatVideoExercise(MediaPlayer mp) {
        if (iExerciseVideo != null) {
            iExerciseVideo.autoPlay(mp);
        }
    }

    @Override
    public void onBackToTheBeginningOfTheRoutine(int position) {
        if (iExerciseVideo != null) {
            iExerciseVideo.onBackToTheBeginningOfTheRoutine(position);
        }
    }

    @Override
    public void onFinishRoutine() {
        if (iExerciseVideo != null) {
            iExerciseVideo.onFinishRoutine();
        }
    }

    @Override
    public void onLoadRest(String urlImgExercises, int idTypeWorkout, ExercisePhase exercisePhase, int lapCircuitGlobal) {
        if (iExerciseVideo != null) {
            // Cargar título de header definitivo, hay 2 casos diferentes

            if (iExerciseVideoInteractor != null) {
                // In a circuit after the first lap (lapCircuitGlobal not 0), the header shows the
                // circuit's first exercise, since the rest leads back to the circuit start;
                // otherwise it shows the next exercise.
                if (exercisePhase.isCircuit()) {

                    // Caso 1, cuando es parte de un circuito
                    if (lapCircuitGlobal != 0) {
                        // Para las vueltas superiores a la primera
                        iExerciseVideo.setTitleExerciseHeader(iExerciseVideoInteractor.calculateTitleOfTheFirstExerciseOfTheCircuit(iExerciseVideoInteractor.getFirstPhaseMainPosition()));
                    } else {
                        // Para la primera vuelta del circuito
                        iExerciseVideo.setTitleExerciseHeader(iExerciseVideoInteractor.calculateTitleNextExercise());
                    }

                } else {
                    // Caso 2, cuando no es parte de un circuito
                    iExerciseVideo.setTitleExerciseHeader(iExerciseVideoInteractor.calculateTitleNextExercise());
                }
            }

            // Detener video
            iExerciseVideo.stopVideo();

            // Mostrar imagen flecha
            iExerciseVideo.showImgArrow();

            // Cargar imagen del siguiente exercicio
            iExerciseVideo.loadImgExercise(urlImgExercises, idTypeWorkout);

            // Mostrar imagen
            iExerciseVideo.showImgExercise(true);

            // Ocultar video
            iExerciseVideo.showVideoExercise(false);

            // Observer
            iExerciseVideo.onLoadRest();
        }
    }

    @Override
    public void updateDataChrono(int series, String repetitions) {
        if (iExerciseVideo != null) {
            iExerciseVideo.updateDateChrono(series, repetitions);
        }
    }

    @Override
    public void onChangeExercise() {
        if (iExerciseVideo != null) {
            iExerciseVideo.onChangeExercise();
        }
    }

    @Override
    public void onSuccessProcessChronoDuration(String duration) {
        if (iExerciseVideo != null) {
            iExerciseVideo.processChronoDuration(duration);
        }
    }

    @Override
    public void onSuccessProcessChronoSeriesPerRepetitions(int series, String repetitions) {
        if (iExerciseVideo != null) {
            iExerciseVideo.processChronoSeriesPerRepetitions(series, repetitions);
        }
    }

    @Override
    public void onSuccessProcessChronoSeriesPerDuration(int series, String duration) {
        if (iExerciseVideo != null) {
            iExerciseVideo.processChronoSeriesPerDuration(series, duration);
        }
    }

    @Override
    public void onSuccessUpdateChronoSeriesPerDuration(int seconds, int series) {
        if (iExerciseVideo != null) {
            iExerciseVideo.updateDataChronoSeriesPerDuration(seconds, series);
        }
    }

    @Override
    public void onSuccessGroupMuscleInformation(int imgGroupMuscle, String groupmuscle, String muscle) {
        if (iExerciseVideo != null) {
            // An empty muscle name selects the no-data container; a null value would throw here.
            if (muscle.isEmpty()) {
                // Ocultar contenedor que engloba musculo y grupo muscular
                iExerciseVideo.showContainerGroupMuscle(false);

                // Mostrar info con título
                iExerciseVideo.showContainerNoDataGroupMuscle(true);
            } else {
                // Mostrar contenedor que engloba musculo y grupo muscular
                iExerciseVideo.showContainerGroupMuscle(true);

                // Ocultar info con título
                iExerciseVideo.showContainerNoDataGroupMuscle(false);

                // Cargar información de grupo muscular
                iExerciseVideo.loadDataGroupMuscle(imgGroupMuscle, groupmuscle, muscle);
            }
        }
    }


    @Override
    public void onError(String message, String code) {

        if (iExerciseVideo != null) {
            // Ocultar progress
            iExerciseVideo.hideProgressBar();
            iExerciseVideo.hideProgressDialog();

            // Mostrar error
            iExerciseVideo.onError(message);
        }
    }

    @Override
    public void onSuccessGetStatisticsHistory(List<StadisticsSeries> itemsSeries, int idTypeWorkout) {
        if (iExerciseVideo != null) {
            // Ocultar progress
            iExerciseVideo.hideProgressBar();

            // An empty list shows the no-data message in place of the list and graph.
            if (itemsSeries.isEmpty()) {
                // Mostrar mensaje de información
                iExerciseVideo.showContainerNoDataStadistics(true);
                iExerciseVideo.showContainerStadistics(false);
            } else {
                // Ocultar mensaje de información
                iExerciseVideo.showContainerNoDataStadistics(false);
                iExerciseVideo.showContainerStadistics(true);

                // Cargar información de estadisticas en listview
                iExerciseVideo.loadListViewStatistics(itemsSeries, idTypeWorkout);

                // Cargar información de gráfica de estadisticas
                iExerciseVideo.loadGraphStatistics(itemsSeries, idTypeWorkout);
            }
        }
    }

    @Override
    public void onSuccessFinishExercise() {
        if (iExerciseVideo != null) {
            // Ocultar progress
            iExerciseVideo.hideProgressDialog();

            // Cerrar menú flotante
            iExerciseVideo.closeFloatingButton();
        }
    }

    @Override
    public void onSuccessUpdateCircuitLaps(int laps) {
        if (iExerciseVideo != null) {
            iExerciseVideo.updateCircuitLaps(laps);
        }
    }

    @Override
    public void onUpdateGraphProgressExercisesValidated(ArrayList<ExercisePhase> itemsRoutineExercisesProcessed, int positionExerciseSelected) {
        if (iExerciseVideo != null) {
            iExerciseVideo.updateGraphProgressExercisesValidated(itemsRoutineExercisesProcessed, positionExerciseSelected);
        }
    }

    @Override
    public void onResetChronoExecution() {
        if (iExerciseVideo != null) {
            iExerciseVideo.resetChronoExecution();
        }
    }

    @Override
    public void onResumeTrainingType5And7() {
        if (iExerciseVideo != null) {
            // Configurar vista contenedor 2
            loadGeneralConfigurationContainerType2();
        }
    }

    @Override
    public void onResumeTrainingType6() {
        if (iExerciseVideo != null) {
            // Configurar vista contenedor 2
            loadGeneralConfigurationContainerType2();

            // Realizar paso de restaurar el contador regresivo a la duración del ejercicio
            iExerciseVideo.updateDataChronoSeriesPerDuration(iExerciseVideoInteractor.getExercisePhase().getTimeDuration(), iExerciseVideoInteractor.getSeries());
        }
    }

    /**
     * Uses both references without null checks, so it is only safe from the callers above, which
     * already checked the view while the interactor is set.
     */
    @Override
    public void loadGeneralConfigurationContainerType2() {
        // Ocultar contenedor estimado 1
        iExerciseVideo.showContainerType1(false);

        // Mostrar contenedor estimado 2
        iExerciseVideo.showContainerType2(true);

        // Realizar paso de reiniciar los colores del chrono
        iExerciseVideo.customColorChrono();

        // Realizar paso de ocultar el botón de "play" del nuevo ejercicio
        iExerciseVideo.showButtonPlay(false);

        // Realizar paso de mostrar el botón de "pause" del nuevo ejercicio
        iExerciseVideo.showButtonPause(true);

        // Ocultar imagen del ejercicio
        iExerciseVideo.showImgExercise(false);

        // Mostrar el videoExercise
        iExerciseVideo.showVideoExercise(true);

        // Cargar la url del video del ejercicio en el videoview
        iExerciseVideo.loadUrlVideo(iExerciseVideoInteractor.getExercisePhase().getUrlExerciseVideo());

        // Reproducir video
        iExerciseVideo.playVideo();
    }

}
