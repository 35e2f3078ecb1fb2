/*
 * Holds the state and data for choosing a training routine for a set of members: it loads the
 * center's routines from a web service, filters and searches them, assigns one to members and
 * fetches its PDF. Each network call goes through WSRequest with its own tag, and the answer
 * arrives in a listener inner class that either handles it directly or starts an AsyncTask to
 * parse, filter or store off the main thread; each task reports to its callback in onPostExecute.
 * The parsed routines and their staff and goal options sit in a RoutinesCache behind an
 * AtomicReference, so loadRoutines must succeed before getAvailableRoutines, searchRoutine or the
 * option getters return data. Every operation cancels its previous task and tagged request before
 * starting, and destroy cancels all of them and drops the cache. PDFs are kept on external storage
 * under the app folder and routines folder, and that copy is used first when it exists.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Model;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.SparseArray;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Routine;
import com.Zaltalin.TgApp.Volley.ListenerRequest;
import com.Zaltalin.TgApp.Volley.WSRequest;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectRoutineInteractorImpl implements ISelectRoutineInteractor {
    /**
     * Sleep each background task runs after its work, before onPostExecute delivers; the PDF task
     * sleeps only after a successful write.
     */
    private static final long FAKE_DELAY_MILLIS = 500;
    /**
     * Each tag marks one operation's requests, so cancelPendingRequests drops only that operation
     * and each listener can check that a response belongs to it.
     */
    private static final String GET_ROUTINES_TAG = "getRoutines";
    private static final String GET_ROUTINE_PDF_TAG = "getRoutinePDF";
    private static final String ASSIGN_ROUTINE_TAG = "assignRoutine";
    /**
     * A trimmed query shorter than this, e.g. "ab" with 2 characters, is not searched and yields
     * an empty result.
     */
    private static final int MIN_QUERY_LENGTH_TO_SEARCH = 3;

    /**
     * Session values read once in the constructor; token and idCenter go into every request
     * header, idCenter also picks which parsed routines are kept, and myStaffId with myStaffText
     * form the current staff option.
     */
    private final String token;
    private final int idCenter;
    private final int myStaffId;
    private final String myStaffText;

    private final String getRoutinesUrl;
    private final String getRoutinePDFUrl;
    private final String assignRoutineUrl;

    /**
     * A TreeSet, so members that compare equal collapse into one entry and iteration follows
     * Member's natural order.
     */
    private final SortedSet<Member> selectedMembers;
    private Routine selectedRoutine;

    /**
     * Null or empty means no filtering on that criterion; both are set only through setFilter.
     */
    private Set<Integer> staffFilter;
    private Set<Integer> goalFilter;

    /**
     * The running background tasks; each is replaced when its operation restarts and cancelled
     * first, so a stale result is not delivered.
     */
    private GetRoutinesFromJsonTask getRoutinesTask;
    private FilterRoutinesTask filterRoutinesTask;
    private SearchRoutinesTask searchRoutinesTask;
    private GetRoutinePDFFromJsonTask getRoutinePDFTask;

    private final String routinesFolder;
    private final String appFolder;

    /**
     * Empty until GetRoutinesFromJsonTask publishes a load; read by the option getters,
     * getAvailableRoutines and searchRoutine. The same reference object is handed to the parse
     * task so it can publish into it.
     */
    private AtomicReference<RoutinesCache> cache;

    /**
     * Needs ClassApplication's context to be available, since URLs, folder names and session
     * values are all read here.
     */
    public SelectRoutineInteractorImpl() {
        this.getRoutinesUrl = ClassApplication.getContext().getResources().getString(R.string.url_staff_get_routines);
        this.getRoutinePDFUrl = ClassApplication.getContext().getResources().getString(R.string.url_staff_get_routine_pdf);
        this.assignRoutineUrl = ClassApplication.getContext().getResources().getString(R.string.url_staff_assign_routine);

        // Missing keys fall back to defaults: ID_CENTRO gives 0 and ID gives -1.
        SharedPreferences prefsLoginStaff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", 0);
        this.token = prefsLoginStaff.getString("TOKEN", "");
        this.idCenter = prefsLoginStaff.getInt("ID_CENTRO", 0);
        this.myStaffId = prefsLoginStaff.getInt("ID", -1);
        this.myStaffText = ClassApplication.getContext().getString(R.string.training_select_routine_filter_by_me);
        this.selectedMembers = new TreeSet<>();
        this.selectedRoutine = null;

        this.getRoutinesTask = null;
        this.cache = new AtomicReference<>(null);

        this.routinesFolder = ClassApplication.getContext().getResources().getString(R.string.training_routines_folder);
        this.appFolder = ClassApplication.getContext().getResources().getString(R.string.app_name);
    }


    ///
    /// MANAGEMENT
    ///

    @Override
    public void initialize(List<Member> selectedMembers) {
        // Adds to the existing set instead of replacing it, so two calls merge both lists and
        // repeated members appear once.
        this.selectedMembers.addAll(selectedMembers);
    }

    @Override
    public void destroy() {
        // The cancel steps run in order inside one try; an exception in one is printed and skips
        // the remaining steps, including clearing the cache.
        try {
            // Cancel pending loads
            this.cancelGetRoutines();
            this.cancelSearchRoutines();
            this.cancelFilterRoutines();
            this.cancelGetRoutinePDF();
            this.cancelAssignRoutine();
            // Clear reference to cache
            if (this.cache != null) {
                // The reference object is also held by GetRoutinesFromJsonTask, so it is emptied
                // as well as dropped from this field.
                this.cache.set(null);
                this.cache = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancelGetRoutines() {
        if (this.getRoutinesTask != null) {
            // The task's cancel sets its own flag, so onPostExecute delivers nothing even if the
            // background work already finished.
            this.getRoutinesTask.cancel();
            this.getRoutinesTask = null;
        }
        // Reset requests and clear cache
        ClassApplication.getInstance().cancelPendingRequests(GET_ROUTINES_TAG);
        // Removing the cached entry keyed by the URL keeps a later load from reusing an earlier
        // response.
        ClassApplication.getInstance().getRequestQueue().getCache().remove(this.getRoutinesUrl);
    }

    private void cancelSearchRoutines() {
        if (this.searchRoutinesTask != null) {
            this.searchRoutinesTask.cancel();
            this.searchRoutinesTask = null;
        }
    }

    private void cancelFilterRoutines() {
        if (this.filterRoutinesTask != null) {
            this.filterRoutinesTask.cancel();
            this.filterRoutinesTask = null;
        }
    }

    private void cancelGetRoutinePDF() {
        if (this.getRoutinePDFTask != null) {
            this.getRoutinePDFTask.cancel();
            this.getRoutinePDFTask = null;
        }
        // Reset requests and clear cache
        ClassApplication.getInstance().cancelPendingRequests(GET_ROUTINE_PDF_TAG);
        ClassApplication.getInstance().getRequestQueue().getCache().remove(this.getRoutinePDFUrl);
    }

    /**
     * Assigning has no background task, so only the tagged request and the cached entry are
     * dropped.
     */
    private void cancelAssignRoutine() {
        // Reset requests and clear cache
        ClassApplication.getInstance().cancelPendingRequests(ASSIGN_ROUTINE_TAG);
        ClassApplication.getInstance().getRequestQueue().getCache().remove(this.assignRoutineUrl);
    }

    ///
    /// GESTIÓN
    ///

    @Override
    public void deselectMember(@NonNull Member member) {
        // TreeSet removal uses compareTo, so any member comparing equal to the argument is
        // removed.
        this.selectedMembers.remove(member);
    }

    @NonNull
    @Override
    public ArrayList<Member> getSelectedMembers() {
        // A fresh list, so callers can change it without touching the selection.
        ArrayList<Member> selectedMembers = new ArrayList<>(this.selectedMembers);
        Collections.sort(selectedMembers);
        return selectedMembers;
    }

    @Override
    public void selectRoutine(@Nullable Routine routine) {
        this.selectedRoutine = routine;
    }

    @Override
    @Nullable
    public Routine getSelectedRoutine() {
        return this.selectedRoutine;
    }

    @Override
    public Set<String> getStaffTopOptions() {
        // Single entry shown above the staff options: the text naming the current staff member.
        return Collections.singleton(this.myStaffText);
    }

    @NonNull
    @Override
    public SparseArray<String> getStaffOptions() {
        // Returns the cached SparseArray itself, which callers then share; before a successful
        // load a new empty one is returned.
        RoutinesCache cacheInstance = this.cache.get();
        return cacheInstance != null ? cacheInstance.staffs : new SparseArray<String>();
    }

    @Override
    @Nullable
    public Set<Integer> getStaffFilter() {
        return this.staffFilter;
    }

    @NonNull
    @Override
    public SparseArray<String> getGoalOptions() {
        RoutinesCache cacheInstance = this.cache.get();
        return cacheInstance != null ? cacheInstance.goals : new SparseArray<String>();
    }

    @Override
    @Nullable
    public Set<Integer> getGoalFilter() {
        return this.goalFilter;
    }

    @Override
    public void setFilter(@Nullable Set<Integer> staffFilter, @Nullable Set<Integer> goalFilter) {
        // Stored as given, not copied; the next getAvailableRoutines call reads them.
        this.staffFilter = staffFilter;
        this.goalFilter = goalFilter;
    }

    ///
    /// CRUD
    ///

    @Override
    public void loadRoutines(final ILoadRoutinesCallback callback) {
        // Cancelling first drops any older request and parse task, so only the newest response can
        // fill the cache.
        this.cancelGetRoutines();

        try {
            JSONObject headerParams = this.prepareHeader();
            JSONObject params = this.prepareGetRoutinesParams();
            // The listener starts GetRoutinesFromJsonTask on a matching response, so success
            // reaches the callback only after parsing; network errors go straight to onLoadError.
            WSRequest ws = new WSRequest(new GetRoutinesRequestListener(callback));
            ws.RequestPOSTJsonObjectWithCustomHeader(this.getRoutinesUrl, params, GET_ROUTINES_TAG, headerParams);
        } catch (JSONException e) {
            e.printStackTrace();
            // Failure to build the request JSON is reported synchronously through the same error
            // callback.
            callback.onLoadError();
        }
    }

    @Override
    public void getAvailableRoutines(IGetRoutinesCallback callback) {
        this.cancelFilterRoutines();

        RoutinesCache cacheInstance = this.cache.get();

        if (cacheInstance != null) {
            // A filter counts only when non-null and non-empty; with both absent the full cached
            // list goes out at once with null filter text, skipping the task and its delay.
            if ((this.goalFilter != null && !this.goalFilter.isEmpty()) || (this.staffFilter != null && !this.staffFilter.isEmpty())) {
                this.filterRoutinesTask = new FilterRoutinesTask(cacheInstance, this.staffFilter, this.goalFilter,
                        callback, this.myStaffId, this.myStaffText);
                this.filterRoutinesTask.execute();
            } else {
                callback.onGetSuccess(cacheInstance.availableRoutines, null);
            }
        } else {
            // No cache means routines were never loaded, the load failed, or destroy cleared it.
            callback.onGetError();
        }
    }

    @Override
    public void searchRoutine(String rawQuery, ISearchRoutineCallback callback) {
        this.cancelSearchRoutines();

        // Example: "  Leg day " becomes "Leg day" (7 characters) and is searched; " ab " becomes
        // "ab" and gets the empty result. A null query also takes that branch because
        // TextUtils.isEmpty accepts null.
        String query = rawQuery != null ? rawQuery.trim() : null;
        RoutinesCache cacheInstance = this.cache.get();

        // The length check comes before the cache check, so a short query succeeds with an empty
        // list even when nothing is loaded.
        if (TextUtils.isEmpty(query) || query.length() < MIN_QUERY_LENGTH_TO_SEARCH) {
            // Fake empty search
            callback.onSearchSuccess(Collections.<Routine>emptyList());
        } else if (cacheInstance != null) {
            // The task receives the cached list itself and scans it on a background thread.
            this.searchRoutinesTask = new SearchRoutinesTask(cacheInstance.availableRoutines, query, callback);
            this.searchRoutinesTask.execute();
        } else {
            callback.onSearchError();
        }
    }

    @Override
    public void assignRoutine(Routine routine, List<Member> members, final IAssignRoutineCallback callback) {
        // Only the previous assign request is cancelled; the routine and members passed in are
        // sent, not selectedRoutine or selectedMembers.
        this.cancelAssignRoutine();

        try {
            JSONObject headerParams = this.prepareHeader();
            JSONObject params = this.prepareAssignRoutineParams(routine, members);
            WSRequest ws = new WSRequest(new AssignRoutineRequestListener(callback));
            ws.RequestPOSTJsonObjectWithCustomHeader(this.assignRoutineUrl, params, ASSIGN_ROUTINE_TAG, headerParams);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onAssignError();
        }
    }

    @Override
    public void getPDFRoutine(Routine routine, final IGetPDFCallback callback) {
        this.cancelGetRoutinePDF();

        // A PDF already on disk is returned at once, then downloaded again in the background so
        // the stored file is rewritten for later calls.
        Uri pdfFile = this.getPDFRoutineFromFS(routine);

        if (pdfFile != null) {
            callback.onGetPDFSuccess(pdfFile);
            // That download also goes through GetRoutinePDFRequestListener, so its parse task
            // replaces getRoutinePDFTask and a later getPDFRoutine call cancels it.
            this.downloadPDFinBackground(routine);
        } else {
            try {
                JSONObject headerParams = this.prepareHeader();
                JSONObject params = this.prepareGetRoutinePDFParams(routine);
                // With no file on disk, the listener's task decodes and stores the PDF and reports
                // the file, a network error or a storage error.
                WSRequest ws = new WSRequest(new GetRoutinePDFRequestListener(callback, routine));
                ws.RequestPOSTJsonObjectWithCustomHeader(this.getRoutinePDFUrl, params, GET_ROUTINE_PDF_TAG, headerParams);
            } catch (JSONException e) {
                e.printStackTrace();
                callback.onGetPDFNetworkError();
            }
        }
    }

    /**
     * Builds externalStorage/appFolder/routinesFolder and a file name from the routine id through
     * the format resource; returns null when storage is not mounted, the folder is missing or the
     * file does not exist.
     */
    private Uri getPDFRoutineFromFS(Routine routine) {
        Uri uri = null;

        if (isExternalStorageWritable()) {
            String downloadName = ClassApplication.getContext().getResources().getString(R.string.training_routine_pdf_file_format, routine.id);

            File dir = new File(Environment.getExternalStorageDirectory(), this.appFolder);
            // The mkdirs results are ignored; the exists check below decides whether to look for
            // the file.
            dir.mkdirs();
            File downloadDir = new File(dir, routinesFolder);
            downloadDir.mkdirs();

            if (downloadDir.exists()) {
                File file = new File(downloadDir, downloadName);

                if (file.exists()) {
                    uri = Uri.fromFile(file);
                }
            }
        }

        return uri;
    }

    private void downloadPDFinBackground(Routine routine) {
        try {
            JSONObject headerParams = this.prepareHeader();
            JSONObject params = this.prepareGetRoutinePDFParams(routine);

            // The listener needs a callback, so this one ignores every outcome; only the file
            // written by the task matters here.
            WSRequest ws = new WSRequest(new GetRoutinePDFRequestListener(new IGetPDFCallback() {
                // This is a fake callback...
                @Override
                public void onGetPDFSuccess(Uri pdfFile) {
                }

                @Override
                public void onGetPDFNetworkError() {
                }

                @Override
                public void onGetPDFStorageError() {
                }
            }, routine));

            ws.RequestPOSTJsonObjectWithCustomHeader(this.getRoutinePDFUrl, params, GET_ROUTINE_PDF_TAG, headerParams);
        } catch (JSONException e) {
            // A request-building error only skips the refresh, since the caller already received
            // the file on disk.
            e.printStackTrace();
        }
    }


    ///
    /// PREPARE PARAMS
    ///

    private JSONObject prepareHeader() throws JSONException {
        // Header sent with every request: the stored token and center id.
        JSONObject headerParams = new JSONObject();
        headerParams.put("X-token", this.token);
        headerParams.put("X-idcentro", this.idCenter);
        return headerParams;
    }

    /**
     * Constant body sent on every routines load.
     */
    private JSONObject prepareGetRoutinesParams() throws JSONException {
        JSONObject params = new JSONObject();
        params.put("IdSocio", "0");
        params.put("Grupo", false);
        return params;
    }

    /**
     * Body carries the routine id and a JSON array of member ids in list order; an empty list
     * sends an empty array.
     */
    private JSONObject prepareAssignRoutineParams(Routine routine, List<Member> members) throws JSONException {
        JSONObject params = new JSONObject();

        params.put("IdRutina", routine.id);

        JSONArray membersIdArray = new JSONArray();

        for (Member member : members) {
            membersIdArray.put(member.id);
        }

        params.put("IdSocios", membersIdArray);
        return params;
    }

    /**
     * The routine id is sent as a string inside a "Filtro" object together with constant values.
     */
    private JSONObject prepareGetRoutinePDFParams(Routine routine) throws JSONException {
        JSONObject params = new JSONObject();

        JSONObject filterParams = new JSONObject();
        filterParams.put("IdRutina", Integer.toString(routine.id));
        filterParams.put("Estilo", "0");
        filterParams.put("Semana", "1");
        filterParams.put("SesionIni", "1");
        filterParams.put("SesionFin", "6");
        filterParams.put("Plantilla", "1");
        params.put("Filtro", filterParams);

        return params;
    }

    /**
     * Only MEDIA_MOUNTED passes, so a read-only mount counts as not writable.
     */
    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /**
     * An inner class, so it can store the parse task in the outer getRoutinesTask field where
     * cancelGetRoutines reaches it.
     */
    private class GetRoutinesRequestListener implements ListenerRequest {
        private final ILoadRoutinesCallback callback;

        private GetRoutinesRequestListener(ILoadRoutinesCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            // A response with another tag is ignored and the callback is never called for it.
            if (GET_ROUTINES_TAG.equals(TAG)) {
                // Using AsyncTask to parse JSON in background thread
                getRoutinesTask = new GetRoutinesFromJsonTask(response, callback, cache, myStaffId, myStaffText, idCenter);
                getRoutinesTask.execute();
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
            // Not expected...
        }

        @Override
        public void onError(String response, String code) {
            // Network errors skip parsing and go straight to the callback.
            this.callback.onLoadError();
        }
    }

    /**
     * The three collections are set together and swapped in as one unit, so readers always see
     * routines and options from the same load.
     */
    private static class RoutinesCache {
        final List<Routine> availableRoutines;
        final SparseArray<String> staffs;
        final SparseArray<String> goals;

        public RoutinesCache(List<Routine> availableRoutines, SparseArray<String> staffs, SparseArray<String> goals) {
            this.availableRoutines = availableRoutines;
            this.staffs = staffs;
            this.goals = goals;
        }
    }

    /**
     * Parses the routines response off the main thread, then on the main thread publishes a new
     * RoutinesCache and reports success, or reports an error.
     */
    private static class GetRoutinesFromJsonTask extends AsyncTask<Void, Void, Void> {
        private final JSONObject response;
        private final ILoadRoutinesCallback callback;
        private final AtomicReference<RoutinesCache> cache;
        private final int myStaffId;
        private final String myStaffText;
        private final int idCenter;
        private boolean cancelled = false;
        private List<Routine> routines;
        private SparseArray<String> staffs;
        private SparseArray<String> goals;

        GetRoutinesFromJsonTask(JSONObject response, ILoadRoutinesCallback callback, AtomicReference<RoutinesCache> cache,
                                int myStaffId, String myStaffText, int idCenter) {
            this.response = response;
            this.callback = callback;
            this.cache = cache;
            this.myStaffId = myStaffId;
            this.myStaffText = myStaffText;
            this.idCenter = idCenter;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // A parse exception leaves routines, staffs and goals null, which onPostExecute
            // reports as a load error.
            try {
                this.parseResponse(this.response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Artificial delay
            SystemClock.sleep(FAKE_DELAY_MILLIS);

            return null;
        }

        /**
         * Requires "d"."Result" to be 0; any other code leaves all three fields null.
         */
        private void parseResponse(JSONObject response) throws JSONException {
            List<Routine> parsedRoutines = new ArrayList<>();
            SparseArray<String> parsedStaffs = new SparseArray<>();
            SparseArray<String> parsedGoals = new SparseArray<>();

            JSONObject d = response.getJSONObject("d");
            int resultCode = d.getInt("Result");

            if (resultCode == 0) {
                // The inner "d" holds JSON as a string, so it is parsed a second time to reach
                // "Rutinas".
                JSONObject data = new JSONObject(d.getString("d"));
                JSONArray routinesArray = data.getJSONArray("Rutinas");

                for (int i = 0; i < routinesArray.length(); i++) {
                    // Only routines whose IdCentro equals the stored center id are kept, along
                    // with their staff and goal names.
                    JSONObject routineJson = routinesArray.getJSONObject(i);

                    // Ver rutinas de nuestro centro
                    if (routineJson.getInt("IdCentro") == this.idCenter) {
                        parsedRoutines.add(parseRoutine(routineJson));

                        // Add remote staff option
                        int staffId = routineJson.getInt("IdMonitor");
                        String staffName = routineJson.getString("Monitor");
                        // SparseArray.put replaces by key, so each staff or goal id keeps the name
                        // from the last routine that used it.
                        parsedStaffs.put(staffId, staffName);

                        // Add remote goal option
                        int goalId = routineJson.getInt("IdObjetivo");
                        String goalName = routineJson.getString("Objetivo");
                        parsedGoals.put(goalId, goalName);
                    }
                }

                // Sorted by Routine's natural order; the current staff entry is added after the
                // loop, so myStaffText replaces any server name for the same id, and a default id
                // of -1 adds a separate entry.
                Collections.sort(parsedRoutines);

                // Update model
                this.routines = parsedRoutines;

                // Add myself staff option
                parsedStaffs.put(this.myStaffId, this.myStaffText);

                // Update model
                this.staffs = parsedStaffs;
                this.goals = parsedGoals;
            }
        }

        private Routine parseRoutine(JSONObject routineJson) throws JSONException {
            return new Routine(
                    routineJson.getInt("IdRutina"),
                    routineJson.getString("Descripcion"),
                    routineJson.getInt("IdObjetivo"),
                    routineJson.getInt("IdMonitor")
            );
        }

        @Override
        protected void onPostExecute(Void v) {
            // The flag stops delivery even when cancel arrived after doInBackground had finished.
            if (!this.cancelled) {
                // All three are set together only on result 0 without an exception, so any null
                // means the load failed.
                if (this.routines != null && this.staffs != null && this.goals != null) {
                    RoutinesCache routinesCache = new RoutinesCache(this.routines, this.staffs, this.goals);
                    this.cache.set(routinesCache);
                    this.callback.onLoadSuccess();
                } else {
                    this.callback.onLoadError();
                }
            }
        }

        /**
         * Sets the flag before AsyncTask.cancel(true), which also interrupts the background
         * thread.
         */
        public void cancel() {
            this.cancelled = true;
            super.cancel(true);
        }
    }

    /**
     * Filters the cached routines by staff and goal sets off the main thread, then reports them
     * with a text label describing the active filter.
     */
    private static class FilterRoutinesTask extends AsyncTask<Void, Void, Void> {
        private final RoutinesCache cache;
        private final IGetRoutinesCallback callback;
        private final int myStaffId;
        private final String myStaffText;
        private final Set<Integer> staffFilter;
        private final Set<Integer> goalFilter;
        private List<Routine> filteredRoutines;
        private boolean cancelled = false;

        FilterRoutinesTask(RoutinesCache cache, Set<Integer> staffFilter, Set<Integer> goalFilter,
                            IGetRoutinesCallback callback, int myStaffId, String myStaffText) {
            this.cache = cache;
            this.callback = callback;
            this.staffFilter = staffFilter;
            this.goalFilter = goalFilter;
            this.myStaffId = myStaffId;
            this.myStaffText = myStaffText;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                List<Routine> result = new ArrayList<>();

                boolean hasStaffFilter = this.staffFilter != null && !this.staffFilter.isEmpty();
                boolean hasGoalFilter = this.goalFilter != null && !this.goalFilter.isEmpty();

                // Both filters combine with AND; a single filter applies alone; with none every
                // routine passes. Example: staffFilter {7} and goalFilter {2} keep only routines
                // with idStaff 7 and idGoal 2.
                for (Routine routine : this.cache.availableRoutines) {
                    if (hasStaffFilter && hasGoalFilter) {
                        // Filter by both selectors
                        if (this.staffFilter.contains(routine.idStaff) && this.goalFilter.contains(routine.idGoal)) {
                            result.add(routine);
                        }
                    } else if (hasStaffFilter) {
                        // Filter by staff selector
                        if (this.staffFilter.contains(routine.idStaff)) {
                            result.add(routine);
                        }
                    } else if (hasGoalFilter) {
                        // Filter by goal selector
                        if (this.goalFilter.contains(routine.idGoal)) {
                            result.add(routine);
                        }
                    } else {
                        result.add(routine);
                    }
                }

                // Assigned only after the whole loop, so an exception leaves it null and
                // onPostExecute reports an error.
                this.filteredRoutines = result;

                // Artificial delay
                SystemClock.sleep(FAKE_DELAY_MILLIS);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Returns null with no filter, a fixed resource string when both are active, and otherwise
         * the chosen option names joined with ", ". Example: goals {1: "strength", 2: "cardio"}
         * with goalFilter {1, 2} gives "cardio, strength".
         */
        private String getFilterText() {
            boolean hasStaffFilter = this.staffFilter != null && !this.staffFilter.isEmpty();
            boolean hasGoalFilter = this.goalFilter != null && !this.goalFilter.isEmpty();
            String filterText = null;

            if (hasStaffFilter || hasGoalFilter) {
                if (hasStaffFilter && hasGoalFilter) {
                    // Filter by both selectors
                    filterText = ClassApplication.getContext().getString(R.string.training_select_routine_filter_by_both);
                } else {
                    List<String> sortedFilter = new ArrayList<>();

                    if (hasStaffFilter) {
                        for (int filterId : this.staffFilter) {
                            // The lookup gives null for an id not present in the cache options.
                            // Such entries are removed before sorting below.
                            sortedFilter.add(this.cache.staffs.get(filterId));
                        }
                    } else if (hasGoalFilter) {
                        for (int filterId : this.goalFilter) {
                            sortedFilter.add(this.cache.goals.get(filterId));
                        }
                    }

                    // Drops the nulls left by ids missing from the cached options.
                    sortedFilter.removeAll(Collections.singleton(null));

                    // Names equal ignoring case compare as 0, the current staff text always sorts
                    // first, and the rest go alphabetically ignoring case; e.g. "Zeta", "alpha"
                    // and myStaffText sort as myStaffText, "alpha", "Zeta".
                    Collections.sort(sortedFilter, new Comparator<String>() {
                        @Override
                        public int compare(String o1, String o2) {
                            return o1.equalsIgnoreCase(o2) ? 0
                                    : myStaffText.equalsIgnoreCase(o1) ? -1
                                    : myStaffText.equalsIgnoreCase(o2) ? 1
                                    : o1.compareToIgnoreCase(o2);
                        }
                    });

                    StringBuilder bld = new StringBuilder();

                    // The separator is added only when another name follows, so there is no
                    // trailing comma.
                    for (Iterator<String> itr = sortedFilter.iterator(); itr.hasNext(); ) {
                        String filterOption = itr.next();
                        bld.append(filterOption);
                        if (itr.hasNext()) {
                            bld.append(", ");
                        }
                    }

                    filterText = bld.toString();
                }
            }

            return filterText;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (!this.cancelled) {
                if (this.filteredRoutines != null) {
                    // The label is built here on the main thread from the same filter sets
                    // captured at construction.
                    this.callback.onGetSuccess(this.filteredRoutines, this.getFilterText());
                } else {
                    this.callback.onGetError();
                }
            }
        }

        public void cancel() {
            this.cancelled = true;
            super.cancel(true);
        }
    }

    /**
     * Keeps the routines whose description contains the query, ignoring case, in the cached list's
     * order.
     */
    private static class SearchRoutinesTask extends AsyncTask<Void, Void, Void> {
        private final List<Routine> routines;
        private final ISearchRoutineCallback callback;
        private final String query;
        private boolean cancelled = false;
        private List<Routine> matches;

        SearchRoutinesTask(List<Routine> routines, String query, ISearchRoutineCallback callback) {
            this.routines = routines;
            this.callback = callback;
            // Lowered once here; each description is lowered the same way, so both sides use the
            // same casing rules.
            this.query = query.toLowerCase();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                List<Routine> result = new ArrayList<>();

                for (Routine routine : this.routines) {
                    String description = routine.description.toLowerCase();

                    // Example: query "leg" matches "Leg Day" and "Full body LEGS" but not "Arms".
                    if (description.contains(this.query)) {
                        result.add(routine);
                    }
                }

                // Store matches
                this.matches = result;

                // Artificial delay
                SystemClock.sleep(FAKE_DELAY_MILLIS);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (!this.cancelled) {
                if (this.matches != null) {
                    this.callback.onSearchSuccess(this.matches);
                } else {
                    this.callback.onSearchError();
                }
            }
        }

        public void cancel() {
            this.cancelled = true;
            super.cancel(true);
        }
    }

    /**
     * Handles the assign response inline on the main thread with no background task; only
     * "d"."Result" is checked.
     */
    private class AssignRoutineRequestListener implements ListenerRequest {
        private final IAssignRoutineCallback callback;

        private AssignRoutineRequestListener(IAssignRoutineCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            if (ASSIGN_ROUTINE_TAG.equals(TAG)) {
                try {
                    // Any parse failure, such as a missing "d" or "Result", reports onAssignError.
                    this.parseResponse(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.callback.onAssignError();
                }
            }
        }

        private void parseResponse(JSONObject response) throws JSONException {
            JSONObject data = response.getJSONObject("d");
            int resultCode = data.getInt("Result");

            // Result 0 is success; any other code is an assign error.
            if (resultCode == 0) {
                this.callback.onAssignSuccess();
            } else {
                this.callback.onAssignError();
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
            // Not expected...
        }

        @Override
        public void onError(String response, String code) {
            this.callback.onAssignError();
        }
    }

    /**
     * An inner class, so it can store the task in the outer getRoutinePDFTask and pass the outer
     * folder names to it.
     */
    private class GetRoutinePDFRequestListener implements ListenerRequest {
        private final IGetPDFCallback callback;
        private final Routine routine;

        private GetRoutinePDFRequestListener(IGetPDFCallback callback, Routine routine) {
            this.callback = callback;
            this.routine = routine;
        }

        @Override
        public void onResponseJSONObject(JSONObject response, String TAG) {
            // Responses with another tag are ignored and reach no callback.
            if (GET_ROUTINE_PDF_TAG.equals(TAG)) {
                // Using AsyncTask to parse JSON in background thread
                getRoutinePDFTask = new GetRoutinePDFFromJsonTask(response, this.callback, this.routine,
                        appFolder, routinesFolder);
                getRoutinePDFTask.execute();
            }
        }

        @Override
        public void onResponseJSONArray(JSONArray response, String TAG) {
            // Not expected...
        }

        @Override
        public void onError(String response, String code) {
            this.callback.onGetPDFNetworkError();
        }
    }

    /**
     * Extracts the base64 PDF from the response, decodes it and writes it to external storage,
     * then reports the file, a network error or a storage error.
     */
    private static class GetRoutinePDFFromJsonTask extends AsyncTask<Void, Void, Void> {
        private final JSONObject response;
        private final IGetPDFCallback callback;
        private final Routine routine;
        private final String routinesFolder;
        private final String appFolder;
        /**
         * Built from the same format resource as getPDFRoutineFromFS, so the file written here is
         * the one looked up later.
         */
        private final String routineFileName;
        private boolean networkError = false;
        private boolean storageError = false;
        private boolean cancelled = false;
        private Uri pdfFile;

        GetRoutinePDFFromJsonTask(JSONObject response, IGetPDFCallback callback, Routine routine,
                                  String appFolder, String routinesFolder) {
            this.response = response;
            this.callback = callback;
            this.routine = routine;
            this.pdfFile = null;

            this.appFolder = appFolder;
            this.routinesFolder = routinesFolder;
            this.routineFileName = ClassApplication.getContext().getResources().getString(
                    R.string.training_routine_pdf_file_format, this.routine.id
            );
        }

        @Override
        protected Void doInBackground(Void... voids) {
            String pdfBase64 = null;

            try {
                pdfBase64 = this.parseResponse(this.response);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Null covers both a parse exception and a rejected response, and both are reported as
            // network errors.
            if (pdfBase64 == null) {
                this.networkError = true;
            } else {
                try {
                    this.pdfFile = this.getPdfFile(pdfBase64);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null file after a valid string means storage was unavailable, the folder was
                // missing or the write failed, reported as a storage error.
                if (this.pdfFile == null) {
                    this.storageError = true;
                } else {
                    // Artificial delay
                    SystemClock.sleep(FAKE_DELAY_MILLIS);
                }
            }

            return null;
        }

        private String parseResponse(JSONObject response) throws JSONException {
            String pdfBase64 = null;
            JSONObject data = response.getJSONObject("d");

            // The response must echo the requested routine id, and result codes 0 and 58 are both
            // accepted; anything else yields null.
            int routineId = data.getInt("Id");
            int resultCode = data.getInt("Result");

            // If response OK
            if (routineId == this.routine.id && (resultCode == 0 || resultCode == 58)) {
                pdfBase64 = data.getString("d");
            }

            return pdfBase64;
        }

        /**
         * Same folder layout as getPDFRoutineFromFS; returns null without writing when storage is
         * not mounted or the folder is missing.
         */
        private Uri getPdfFile(String pdfBase64) throws IOException {
            Uri uri = null;

            if (isExternalStorageWritable()) {
                // Construir acceso a /<app_name>/<routines_folder>
                File dir = new File(Environment.getExternalStorageDirectory(), this.appFolder);
                dir.mkdirs();
                File downloadDir = new File(dir, this.routinesFolder);
                downloadDir.mkdirs();

                if (downloadDir.exists()) {
                    File file = new File(downloadDir, this.routineFileName);
                    uri = storePDF(file, pdfBase64);
                }
            }

            return uri;
        }

        private Uri storePDF(File file, String pdfBase64) throws IOException {
            // Base64.decode throws IllegalArgumentException on malformed input; the catch in
            // doInBackground turns that into a storage error.
            byte[] pdf = Base64.decode(pdfBase64, Base64.DEFAULT);
            // Opening the stream truncates any existing file, so a background download replaces
            // the previous PDF.
            FileOutputStream fos = new FileOutputStream(file);

            // Write the decoded bytes to the file
            fos.write(pdf);

            // Ensure that everything is really written out and close
            fos.flush();
            fos.close();

            // The file is reported only if it exists after closing.
            return file.exists() ? Uri.fromFile(file) : null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (!this.cancelled) {
                if (this.pdfFile != null) {
                    this.callback.onGetPDFSuccess(pdfFile);
                } else {
                    // Network errors are checked first; a null file without that flag is reported
                    // as a storage error.
                    if (this.networkError) {
                        this.callback.onGetPDFNetworkError();
                    } else {
                        this.callback.onGetPDFStorageError();
                    }
                }
            }
        }

        /**
         * Same pattern as the other tasks: the flag blocks delivery, then AsyncTask.cancel(true)
         * interrupts the work.
         */
        public void cancel() {
            this.cancelled = true;
            super.cancel(true);
        }
    }
}
