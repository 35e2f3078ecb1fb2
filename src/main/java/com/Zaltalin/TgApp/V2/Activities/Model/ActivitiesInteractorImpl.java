/*
 * Loads a week of scheduled activities for a centre from a web service and turns one day of it
 * into a display list. The list is grouped into morning, afternoon and night sections, with an
 * optional activity-group filter. loadActivities posts a request through WSRequest; the listener
 * hands the JSON to LoadActivitiesFromJsonTask, which parses it off the main thread and stores the
 * result in activities before calling back. processActivities then runs ProcessActivitiesTask over
 * that stored data, so it needs a successful load first. The selected date, the current filter and
 * the set of groups seen on the processed day are shared state, and changing the day or week
 * resets the last two.
 */
package com.Zaltalin.TgApp.V2.Activities.Model;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.Model.BloqueActividades;
import com.Zaltalin.TgApp.Model.Cabecera_ActividadesHorario;
import com.Zaltalin.TgApp.Model.Item_Horario;
import com.Zaltalin.TgApp.Model.ObjetoAADD;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Activities.Data.GetActivitiesResponse;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.LanguajeFunctions;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitiesInteractorImpl implements IActivitiesInteractor {

    /**
     * Non-static so onPostExecute can store the parsed response in the outer activities field on
     * the main thread.
     */
    private class LoadActivitiesFromJsonTask extends AsyncTask<Void, Void, Void> {

        private ILoadCallback callback;
        private GetActivitiesResponse response;
        private JSONObject jsonResponse;

        public LoadActivitiesFromJsonTask(JSONObject jsonResponse, ILoadCallback callback) {
            this.callback = callback;
            this.jsonResponse = jsonResponse;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The payload is nested twice: the "d" field is a string holding JSON, whose own
                // "d" field is again a string holding the object that GetActivitiesResponse
                // parses.
                String d = jsonResponse.getString("d");
                String valD = new JSONObject(d).getString("d");
                JSONObject jsonObject = new JSONObject(valD);
                response = GetActivitiesResponse.buildFromJson(jsonObject);
            } catch (Exception e) {
                response = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (response != null) {
                activities = response;
                callback.onLoadSuccess();
            } else {
                callback.onLoadError();
            }
        }
    }

    /**
     * Static, so it works only on the values passed in; it still adds to the
     * selectedDayFilterOptions set it receives, which is the interactor's own set.
     */
    private static class ProcessActivitiesTask extends AsyncTask<Void, Void, Void> {

        private IProcessActivitiesCallback callback;
        private int valorHN;
        private int valorHT;
        private int dayOfWeek;
        private SparseArray<String> filterOptions;
        private Set<Integer> selectedDayFilterOptions;
        private Set<Integer> rawFilter;
        private List<ObjetoAADD> itemsActivities;
        // Resultados intermedios:
        private ArrayList<Item_Horario> processedActivities;
        /**
         * Maps a start hour to the list position of the first activity block with that hour.
         */
        private SparseIntArray hourToPositionMap;
        private String filterText;

        private ProcessActivitiesTask(int dayOfWeek, int valorHT, int valorHN,
                                      Set<Integer> selectedDayFilterOptions, Set<Integer> filter,
                                      SparseArray<String> filterOptions, List<ObjetoAADD> itemsActivities,
                                      IProcessActivitiesCallback callback) {
            this.dayOfWeek = dayOfWeek;
            this.callback = callback;
            this.valorHT = valorHT;
            this.valorHN = valorHN;
            this.itemsActivities = itemsActivities;
            this.rawFilter = filter;
            this.filterOptions = filterOptions;
            this.selectedDayFilterOptions = selectedDayFilterOptions;
        }

        @Override
        protected Void doInBackground(Void... params) {
            this.hourToPositionMap = new SparseIntArray();
            this.processedActivities = new ArrayList<>();

            // Traducción del día de la semana:
            if (dayOfWeek == 0) {
                // A value of 0 is handled as 7 before comparing with ObjetoAADD.getDia().
                dayOfWeek = 7;
            }

            List<Item_Horario> morningItems = new ArrayList<>();
            List<Item_Horario> afternoonItems = new ArrayList<>();
            List<Item_Horario> nightItems = new ArrayList<>();

            int i;

            // Añadir los grupos de actividad del día seleccionado a las opciones de filtrado:
            for (i = 0; i < itemsActivities.size(); i++) {
                ObjetoAADD objAADD = itemsActivities.get(i);
                if (objAADD.getDia() == dayOfWeek) {
                    // Each group found on this day goes into the shared set, so getFilterOptions
                    // can offer it afterwards.
                    selectedDayFilterOptions.add(objAADD.getIdGrupoActividad());
                }
            }

            // Interseccionar el filtro recibido con las opciones actuales de filtrado.
            Set<Integer> filter = new HashSet<>();
            if (rawFilter != null) {
                filter.addAll(rawFilter);
            }
            // Groups in the filter that do not occur on this day are dropped. Example: filter {2,
            // 5} on a day with groups {5, 7} becomes {5}; filter {2} becomes empty, and an empty
            // filter shows every activity of the day.
            filter.retainAll(selectedDayFilterOptions);
            boolean filterEmpty = filter.isEmpty();

            // Recopilar el texto del filtro para mostrarlo en la vista:
            filterText = getFilterText(filter);

            // Procesar los datos para construir la interfaz de usuario:
            for (i = 0; i < itemsActivities.size(); i++) {
                ObjetoAADD objAADD = itemsActivities.get(i);

                boolean shouldIncludeObject = objAADD.getDia() == dayOfWeek &&
                        (filterEmpty || filter.contains(objAADD.getIdGrupoActividad()));

                if (shouldIncludeObject) {
                    Item_Horario item;
                    // Buckets by start time: below valorHT is morning, from valorHT up to but
                    // excluding valorHN is afternoon, and valorHN and above is night. With valorHT
                    // 14 and valorHN 20, starts 9, 14 and 20 land in morning, afternoon and night.
                    // Items whose colour cannot be parsed come back null and are skipped.
                    if (objAADD.gethInicioInt() < valorHT) {
                        item = this.processObjectAADD(objAADD);
                        if (item != null) {
                            morningItems.add(item);
                        }
                    } else if (objAADD.gethInicioInt() >= valorHT && objAADD.gethInicioInt() < valorHN) {
                        item = this.processObjectAADD(objAADD);
                        if (item != null) {
                            afternoonItems.add(item);
                        }
                    } else if (objAADD.gethInicioInt() >= valorHN) {
                        item = this.processObjectAADD(objAADD);
                        if (item != null) {
                            nightItems.add(item);
                        }
                    }
                }
            }

            // Generar la lista ordenada:
            if (!morningItems.isEmpty()) {
                processedActivities.add(
                        new Cabecera_ActividadesHorario(
                                ClassApplication
                                        .getContext()
                                        .getResources()
                                        .getString(R.string.txt_list_cabecera_horario_manana)));
                processedActivities.addAll(morningItems);
            }
            if (!afternoonItems.isEmpty()) {
                processedActivities.add(new Cabecera_ActividadesHorario(
                        ClassApplication
                                .getContext()
                                .getResources()
                                .getString(R.string.txt_list_cabecera_horario_tarde)));
                processedActivities.addAll(afternoonItems);
            }
            if (!nightItems.isEmpty()) {
                processedActivities.add(new Cabecera_ActividadesHorario(
                        ClassApplication
                                .getContext()
                                .getResources()
                                .getString(R.string.txt_list_cabecera_horario_noche)));
                processedActivities.addAll(nightItems);
            }

            // Generar las asociaciones de hora a posición:
            for (int pos = 0; pos < processedActivities.size(); pos++) {
                Item_Horario item = processedActivities.get(pos);
                if (item instanceof BloqueActividades) {
                    BloqueActividades act = (BloqueActividades) item;
                    if (hourToPositionMap.get(act.getHoraInicioInt(), -1) == -1) {
                        hourToPositionMap.put(act.getHoraInicioInt(), pos);
                    }
                }
            }

            return null;
        }

        /**
         * Builds a display block from one activity; any exception while building it is printed and
         * yields null, so the caller skips that activity.
         */
        private Item_Horario processObjectAADD(ObjetoAADD objAADD) {
            Item_Horario result = null;
            try {
                // The colour is parsed as six hex RGB digits, and subtracting 0x1000000 sets the
                // alpha byte to 0xFF. Example: "FF0000" parses to 16711680, minus 16777216 gives
                // -65536, which is 0xFFFF0000 as an int.
                int hexColorFont = Integer.parseInt(objAADD.getColor(), 16) - 0x1000000;
                result = new BloqueActividades(
                        objAADD.gethInicioInt(), objAADD.gethInicio(), objAADD.gethFin(),
                        objAADD.getActividad().toUpperCase(), objAADD.getUrlAADD(),
                        hexColorFont, objAADD, objAADD.getSala(), objAADD.getIdEscalaDificultad(),
                        objAADD.getIdEscalaBorg(), objAADD.getUrlDificultad(),
                        objAADD.getMonitor(), objAADD.getApellidos());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (processedActivities != null) {
                // An empty list after filtering and bucketing is reported as no activities rather
                // than as success.
                if (processedActivities.isEmpty()) {
                    callback.onProcessNoActivities();
                } else {
                    callback.onProcessSuccess(processedActivities, hourToPositionMap, filterText);
                }
            } else {
                callback.onProcessError();
            }
        }

        @Nullable
        private String getFilterText(Set<Integer> filter) {
            String s;
            if (filter == null || filter.isEmpty()) {
                s = null;
            } else {
                List<String> sortedFilter = new ArrayList<>();
                for (int filterId : filter) {
                    sortedFilter.add(filterOptions.get(filterId));
                }
                Collections.sort(sortedFilter);
                StringBuilder bld = new StringBuilder();
                Iterator<String> filterIterator = sortedFilter.iterator();
                while (filterIterator.hasNext()) {
                    String filterOption = filterIterator.next();
                    bld.append(filterOption);
                    if (filterIterator.hasNext()) {
                        bld.append(", ");
                    }
                }
                s = bld.toString();
            }
            return s;
        }
    }

    /**
     * Non-static so it can start the outer class's parsing task with the same callback.
     */
    private class LoadActivitiesRequestListener implements ListenerRequest {

        private ILoadCallback callback;

        private LoadActivitiesRequestListener(ILoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            // Responses under any other tag are ignored, and the callback hears nothing for them.
            if (TAG.equals(GET_ACTIVITIES_TAG)) {
                new LoadActivitiesFromJsonTask(response, callback).execute();
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {

        }

        @Override
        public void onError(String response, String code) {
            // Every transport error, whatever its code, becomes onLoadError.
            callback.onLoadError();
        }
    }

    /**
     * Zero marks a centre id that was not found in the preferences.
     */
    private static final int NO_ID_CENTRO = 0;
    private final String GET_ACTIVITIES_TAG = "taskGetActivities";

    private final String accessToken;
    private final int idCentro;
    /**
     * Groups that occur on the last processed day. ProcessActivitiesTask writes to it on a
     * background thread and getFilterOptions reads it, hence the copy-on-write set.
     */
    private final Set<Integer> selectedDayFilterOptions;
    private final String urlActivitiesBase;
    private GetActivitiesResponse activities = null;
    /**
     * Null means no filter; it is reset to null whenever the day or week changes.
     */
    private Set<Integer> currentFilter;
    private Date selectedDate;
    /**
     * The last URL requested, kept so its cache entry can be evicted.
     */
    private String urlActivities;

    public ActivitiesInteractorImpl() {
        urlActivitiesBase = ClassApplication
                .getContext()
                .getResources()
                .getString(R.string.url_horario);
        SharedPreferences prefsDataLogin = ClassApplication
                .getContext()
                .getSharedPreferences("PreferenciaLogin", 0);
        // An empty token is used when none is stored.
        accessToken = prefsDataLogin.getString("accessToken", "");
        selectedDayFilterOptions = new CopyOnWriteArraySet<>();

        int idCentro = prefsDataLogin.getInt("idCentro", NO_ID_CENTRO);
        // Falls back to the "DatosCentro" preferences; if neither source has an id, it stays 0 and
        // is sent as such.
        if (idCentro == NO_ID_CENTRO) {
            // Si el login no guarda el idCentro, se obtiene de los datos del centro.
            SharedPreferences prefsDatosCentro = ClassApplication
                    .getContext()
                    .getSharedPreferences("DatosCentro", 0);
            idCentro = prefsDatosCentro.getInt("idArrayCentros", NO_ID_CENTRO);
        }
        this.idCentro = idCentro;
    }

    @Override
    public void initialize(Date date, ILoadCallback callback) {
        // The date must be set before loading, because loadActivities builds the request URL from
        // it.
        this.selectedDate = date;
        loadActivities(callback);
    }

    @Override
    public void destroy() {
        cancelTaskGetActivities();
    }

    @Override
    public void setDayOfWeek(Date date) {
        this.selectedDate = date;
        // Changing the day clears the filter and the group set, so the next processActivities
        // rebuilds the options for the new day.
        invalidateFilter();
    }

    /**
     * Both are cleared together: the next ProcessActivitiesTask fills the emptied set with the new
     * day's groups and intersects the filter against them.
     */
    private void invalidateFilter() {
        this.currentFilter = null;
        this.selectedDayFilterOptions.clear();
    }

    @Override
    public void loadActivities(ILoadCallback callback) {
        try {
            // The date, centre and language go in the query string, while the centre id and token
            // go in the POST body; the whole URL is kept for cache eviction.
            urlActivities = (urlActivitiesBase +
                    "?&idCentro=" + idCentro +
                    "&dayStart=" + Funciones.getDayFromDate(selectedDate) +
                    "&monthStart=" + (Funciones.getMonthFromDate(selectedDate) + 1) +
                    "&yearStart=" + Funciones.getYearFromDate(selectedDate) +
                    "&ididioma=" + LanguajeFunctions.getLanguageCodeFromLocale());

            JSONObject jsonObjParams = new JSONObject();
            jsonObjParams.put("idCentro", idCentro);
            jsonObjParams.put("accessToken", accessToken);

            // The listener starts LoadActivitiesFromJsonTask on a matching response, so the
            // callback fires after parsing, not when the response arrives.
            WSRequest wsGetActivities = new WSRequest(new LoadActivitiesRequestListener(callback));
            wsGetActivities.RequestPOSTJsonObject(urlActivities, jsonObjParams, GET_ACTIVITIES_TAG);
        } catch (Exception e) {
            e.printStackTrace();
            // A failure while building the request is reported through the same onLoadError path
            // as a failed response.
            callback.onLoadError();
        }
    }

    @Override
    public void loadPreviousWeek(ILoadCallback callback) {
        selectedDate = Funciones.addDaysToDate(selectedDate, -7);
        // At this point urlActivities still holds the URL of the week being left, so that cached
        // response is removed before the new URL is built.
        deleteCacheGetActivities();
        invalidateFilter();
        loadActivities(callback);
    }

    @Override
    public void loadNextWeek(ILoadCallback callback) {
        selectedDate = Funciones.addDaysToDate(selectedDate, 7);
        deleteCacheGetActivities();
        invalidateFilter();
        loadActivities(callback);
    }

    @Override
    public void processActivities(int dayOfWeek, IProcessActivitiesCallback callback) {
        // Processing needs a successful load; before that, or after a failed parse, it reports an
        // error.
        if (activities == null) {
            callback.onProcessError();
        } else {
            new ProcessActivitiesTask(dayOfWeek,
                    activities.valorHT,
                    activities.valorHN,
                    selectedDayFilterOptions,
                    currentFilter,
                    activities.activitiesGroups,
                    activities.itemsActivities,
                    callback).execute();
        }
    }

    @Override
    public String getWeekIntervalText() {
        // Empty until a load succeeds.
        return activities != null ? activities.fechaString : "";
    }

    @Override
    public Date getSelectedDate() {
        return selectedDate;
    }

    @Override
    public SparseArray<String> getFilterOptions() {
        // Keeps the order of activitiesGroups but includes only groups seen on the last processed
        // day, so the result is empty before the first processActivities call.
        SparseArray<String> filterOptions = new SparseArray<>();
        if (activities != null) {
            for (int i = 0; i < activities.activitiesGroups.size(); i++) {
                int id = activities.activitiesGroups.keyAt(i);
                if (this.selectedDayFilterOptions.contains(id)) {
                    filterOptions.put(id, activities.activitiesGroups.get(id));
                }
            }
        }
        return filterOptions;
    }

    @Override
    public void setFilter(@Nullable Set<Integer> filter) {
        this.currentFilter = filter;
    }

    @Override
    public Set<Integer> getFilter() {
        return this.currentFilter;
    }

    private void deleteCacheGetActivities() {
        if (!TextUtils.isEmpty(urlActivities)) {
            try {
                ClassApplication.getInstance().getRequestQueue().getCache().remove(urlActivities);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void cancelTaskGetActivities() {
        try {
            // Cancels requests queued under the activities tag, so their responses are not
            // delivered after destroy.
            ClassApplication.getInstance().getRequestQueue().cancelAll(GET_ACTIVITIES_TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
