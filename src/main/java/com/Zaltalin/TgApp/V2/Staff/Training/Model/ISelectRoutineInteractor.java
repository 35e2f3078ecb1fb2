/*
 * Declares the model of a routine-assignment session: the member selection, the selected routine,
 * trainer and goal filters with their id-to-name options, and asynchronous loading, listing,
 * searching, assigning and PDF fetching, each reporting through its own nested callback interface.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Model;

import android.net.Uri;
import android.util.SparseArray;

import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Routine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public interface ISelectRoutineInteractor {
    void initialize(List<Member> selectedMembers);

    void destroy();

    void deselectMember(Member member);

    ArrayList<Member> getSelectedMembers();

    void selectRoutine(Routine routine);

    Routine getSelectedRoutine();

    Set<String> getStaffTopOptions();

    SparseArray<String> getStaffOptions();

    Set<Integer> getStaffFilter();

    SparseArray<String> getGoalOptions();

    Set<Integer> getGoalFilter();

    /**
     * Both filters are set in one call, so a caller changing one passes the current value of the
     * other.
     */
    void setFilter(Set<Integer> staffFilter, Set<Integer> goalFilter);

    void loadRoutines(ILoadRoutinesCallback callback);

    void getAvailableRoutines(IGetRoutinesCallback callback);

    void searchRoutine(String query, ISearchRoutineCallback callback);

    void assignRoutine(Routine routine, List<Member> members, IAssignRoutineCallback callback);

    void getPDFRoutine(Routine routine, IGetPDFCallback callback);

    interface ILoadRoutinesCallback {
        void onLoadSuccess();

        void onLoadError();
    }

    interface IGetRoutinesCallback {
        /**
         * The list comes with a text describing the active filter, which may be null.
         */
        void onGetSuccess(List<Routine> routines, String filterText);

        void onGetError();
    }

    interface ISearchRoutineCallback {
        void onSearchSuccess(List<Routine> routines);

        void onSearchError();
    }

    interface IAssignRoutineCallback {
        void onAssignSuccess();

        void onAssignError();
    }

    /**
     * Network and storage failures of a PDF fetch arrive on separate methods.
     */
    interface IGetPDFCallback {
        void onGetPDFSuccess(Uri pdfFile);

        void onGetPDFNetworkError();

        void onGetPDFStorageError();
    }
}
