/*
 * Turns the three phase lists of one training session, each held as a JSON string, into
 * ExercisePhase objects numbered consecutively across warm-up, main part and calm-down, then
 * assembles them for display. Either responseTrainingSession overload parses the phases, resets
 * the shared position counter, reports the general info and calls loadListViewExercisesRoutine.
 * That method builds one list with section headers and one without, and hands both, plus the three
 * phase lists, to the listener. All these lists are reused fields, cleared and refilled on each
 * call, so earlier results change when a new session loads.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Data.GeneralSectionListView;
import com.Zaltalin.TgApp.V2.FreeTrainingSection.Model.ISecctionListView;
import com.Zaltalin.TgApp.V2.Training.Data.ExercisePhase;
import com.Zaltalin.TgApp.V2.Training.Data.InfoGeneralSession;
import com.Zaltalin.TgApp.V2.Training.Data.Session;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TrainingSessionImpl implements ITrainingSession
{
    /**
     * Running exercise number shared by the processPhasesSession calls. It must be 0 when a
     * session starts, which the reset after each load provides, and numbering begins at 1 because
     * it is incremented before use.
     */
    private int position = 0;
    /**
     * Origin handed on by the JSON overload of responseTrainingSession; the other overload uses
     * its own origin argument instead.
     */
    private int origin = 0;

    //LISTAS QUE ALMACENARAN LAS DISTITNAS FASES DEL ENTRENAMIENTO EN ARRAYLIST DE OBJETOS
    private ArrayList<ExercisePhase> warmUpPart = new ArrayList<>();
    /**
     * The listener receives these same list instances, so a later parse that clears them also
     * changes what it was given.
     */
    private ArrayList<ExercisePhase> mainPart = new ArrayList<>();
    private ArrayList<ExercisePhase> calmDownPart = new ArrayList<>();

    //ARRAY PARA PINTAR EN EL LISTVIEW
    private ArrayList<ISecctionListView> itemsExercisesRoutine = new ArrayList<>();

    //ARRAY CON LOS EJERCICIOS SIN LAS CABECERAS DE SECCION
    private ArrayList<ExercisePhase> itemsExercisesRoutineWithoutSections = new ArrayList<>();

    @Override
    public void responseTrainingSession(onFinishedListener listener, JSONObject response)
    {

        try
        {
            InfoGeneralSession infoGeneralSession = new InfoGeneralSession(response);

            // Only the first entry of getSessions() is used; an empty array makes getJSONObject(0)
            // throw, which is caught below and printed with no callback.
            JSONObject session = infoGeneralSession.getSessions().getJSONObject(0);

            Session itemSession = new Session(session);

            // The phases are numbered in the order they are listed: warm-up, main, calm-down. With
            // 2 warm-up, 4 main and 3 calm-down exercises, the numbers are 1-2, 3-6 and 7-9.
            processPhasesSession(warmUpPart, itemSession.getWarmUpPart());
            processPhasesSession(mainPart, itemSession.getMainPart());
            processPhasesSession(calmDownPart, itemSession.getCalmDownPart());

            // Reset after numbering so the next session starts again from 1; without it a second
            // load would continue from the previous count.
            position = 0;

            // The general info reaches the listener before the exercise lists, which follow
            // through loadListViewExercisesRoutine.
            listener.onSuccessGetInfoGeneralSession(infoGeneralSession);

            loadListViewExercisesRoutine(listener, itemSession, origin);
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

    }

    @Override
    public void responseTrainingSession(onFinishedListener listener, Session session, InfoGeneralSession infoGeneralSession, int origin)
    {
        // Same numbering order as the JSON overload: warm-up, main, then calm-down.
        processPhasesSession(warmUpPart, session.getWarmUpPart());
        processPhasesSession(mainPart, session.getMainPart());
        processPhasesSession(calmDownPart, session.getCalmDownPart());

        position = 0;

        listener.onSuccessGetInfoGeneralSession(infoGeneralSession);

        loadListViewExercisesRoutine(listener, session, origin);

    }

    @Override
    public void processPhasesSession(ArrayList<ExercisePhase> items, String session)
    {
        try
        {
            // Parsing happens before clearing, so an invalid string leaves items and position as
            // they were; if an element fails mid-loop, items keeps those read before it and
            // position has already counted them.
            JSONArray phaseSession = new JSONArray(session);

            items.clear();

            //CREACION DE LISTA CON OBJETOS DE VARIAS FASES, EXERCISE_PHASE = FASE DE ENTRENAMIENTO [OBJETO]
            for (int i = 0; i < phaseSession.length(); i++)
            {
                position++;

                JSONObject itemSession = phaseSession.getJSONObject(i);

                items.add(new ExercisePhase(itemSession, position));
            }
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    /**
     * With 2, 4 and 3 exercises in the phases, the headed list holds 12 entries (three headers
     * plus nine exercises), and the flat list holds the nine exercises in the same order.
     */
    @Override
    public void loadListViewExercisesRoutine(onFinishedListener listener, Session itemSession, int origin)
    {
        try
        {
            itemsExercisesRoutine.clear();
            itemsExercisesRoutineWithoutSections.clear();

            GeneralSectionListView warmUpPartHeader = new GeneralSectionListView(ClassApplication.getContext().getResources().getString(R.string.txt_list_cabecera_calentamiento_entreno_diario), "");
            itemsExercisesRoutine.add(warmUpPartHeader);
            itemsExercisesRoutine.addAll(warmUpPart);
            itemsExercisesRoutineWithoutSections.addAll(warmUpPart);

            GeneralSectionListView mainPartHeader;

            // A non-zero lap count adds a subtitle of txt_circuit, a space, txt_x and the count
            // with no space before it; with 3 laps it ends in the x text followed directly by "3".
            // Zero gives an empty subtitle.
            if (itemSession.getLapInCircuit() != 0)
            {
                mainPartHeader = new GeneralSectionListView(
                        ClassApplication.getContext().getResources().getString(
                                R.string.txt_list_cabecera_principal_entreno_diario),
                        ClassApplication.getContext().getResources().getString(
                                R.string.txt_circuit)
                                + " "
                                + ClassApplication.getContext().getResources().getString(
                                R.string.txt_x)
                                + String.valueOf(itemSession.getLapInCircuit()));
            }
            else
            {
                mainPartHeader = new GeneralSectionListView(
                        ClassApplication.getContext().getResources().getString(
                                R.string.txt_list_cabecera_principal_entreno_diario), "");
            }

            itemsExercisesRoutine.add(mainPartHeader);
            itemsExercisesRoutine.addAll(mainPart);
            itemsExercisesRoutineWithoutSections.addAll(mainPart);

            GeneralSectionListView calDownPart = new GeneralSectionListView(ClassApplication.getContext().getResources().getString(R.string.txt_list_cabecera_calma_entreno_diario), "");
            itemsExercisesRoutine.add(calDownPart);
            itemsExercisesRoutine.addAll(calmDownPart);
            itemsExercisesRoutineWithoutSections.addAll(calmDownPart);

            // The headed list is in display order: warm-up, main, calm-down, the numbering order.
            listener.onSuccessGetCurrentSession(itemsExercisesRoutine, itemSession, warmUpPart, mainPart, calmDownPart, itemsExercisesRoutineWithoutSections, origin);

        }
        catch (NullPointerException nullExc)
        {
            nullExc.printStackTrace();
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }
    }

    /**
     * Returns the live field, not a copy; the next loadListViewExercisesRoutine clears and refills
     * it.
     */
    @Override
    public ArrayList<ISecctionListView> getExercisesRoutine()
    {
        return itemsExercisesRoutine;
    }

    @Override
    public ArrayList<ExercisePhase> getExercisesRoutineWithoutSections()
    {
        return itemsExercisesRoutineWithoutSections;
    }

}
