/*
 * Runs the staff screen for assigning a routine to members: a member search fills one list, taps
 * toggle members into a selection, a second list shows routines narrowed by a staff-id toggle,
 * trainer and goal filters or a text search, and buttons open the selected routine's PDF or assign
 * it. The ISelectRoutineInteractor holds the selection and filters, and the fragment only mirrors
 * them in its views. Results come back through this fragment as the interactor's routine and
 * search callback and as the member listener; each refills a list view and a parallel field list
 * used to map a tapped position back to its item. Routines are first listed only after
 * loadRoutines succeeds. onDestroyView destroys the interactor and nulls root, and the result
 * callbacks and message() check root before touching views.
 */
package com.Zaltalin.TgApp.V2.Staff.Training.Fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Member;
import com.Zaltalin.TgApp.V2.Staff.Training.Data.Routine;
import com.Zaltalin.TgApp.V2.Staff.Training.Model.ISelectRoutineInteractor;
import com.Zaltalin.TgApp.V2.Staff.Training.Model.SelectRoutineInteractorImpl;
import com.Zaltalin.TgApp.V2.Staff.checking.model.MemberInteractor;
import com.Zaltalin.TgApp.V2.Staff.checking.model.MemberRequestListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Staff training: pick members (search by name), browse, filter ("Me", trainers, goals) or search
 * the centre's routines, open a routine's PDF and assign it to the picked members.
 */
public class StaffTrainingFragment extends Fragment implements ISelectRoutineInteractor.IGetRoutinesCallback,
        ISelectRoutineInteractor.ISearchRoutineCallback, MemberRequestListener {

    /**
     * Holds the selected members, the selected routine and both filters; a new one is made in each
     * onCreateView and destroyed in onDestroyView.
     */
    private ISelectRoutineInteractor interactor;
    private MemberInteractor memberInteractor;
    private View root;
    /**
     * Kept in the same order as the routine adapter's rows, so a tapped position indexes the
     * Routine; showRoutines replaces it whole.
     */
    private final List<Routine> routines = new ArrayList<>();
    /**
     * Member search results by row position, in the checking model's Member type; a tap converts
     * one to the training Member.
     */
    private final List<com.Zaltalin.TgApp.V2.Staff.checking.model.Member> found = new ArrayList<>();

    public static StaffTrainingFragment newInstance() {
        return new StaffTrainingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field so the asynchronous callbacks can reach the views; nulled in
        // onDestroyView so late callbacks skip view work.
        root = inflater.inflate(R.layout.fragment_staff_training, container, false);
        interactor = new SelectRoutineInteractorImpl();
        memberInteractor = new MemberInteractor();
        ((EditText) root.findViewById(R.id.edit_staff_training_member_search)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // Every text change sends a member search with schedule id 0, today's date as
                // yyyy-MM-dd (Locale.US keeps the digits ASCII on any device locale) and the
                // current text, even when empty; results arrive in onSuccessGetMembersList.
                memberInteractor.getMemberList(StaffTrainingFragment.this, 0,
                        new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()), text.toString());
            }
        });
        ((ListView) root.findViewById(R.id.list_staff_training_members)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Member.equals matches by case-insensitive name then id, so contains finds an
                // earlier pick of the same person and the tap deselects it; otherwise the member
                // is passed to initialize as a one-element list.
                Member member = new Member(found.get(position).getIdMember(), found.get(position).getName());
                if (interactor.getSelectedMembers().contains(member)) interactor.deselectMember(member);
                else interactor.initialize(Collections.singletonList(member));
                // Refreshes the summary line after each toggle.
                showSelection();
            }
        });
        ((EditText) root.findViewById(R.id.edit_staff_training_routine_search)).addTextChangedListener(new Watcher() {
            @Override
            public void afterTextChanged(Editable text) {
                // An empty box falls back to the filtered routine list through onGetSuccess; any
                // text goes to searchRoutine and comes back through onSearchSuccess.
                if (TextUtils.isEmpty(text)) interactor.getAvailableRoutines(StaffTrainingFragment.this);
                else interactor.searchRoutine(text.toString(), StaffTrainingFragment.this);
            }
        });
        ((ListView) root.findViewById(R.id.list_staff_training_routines)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Valid because showRoutines fills routines and the adapter's names in the same
                // order.
                interactor.selectRoutine(routines.get(position));
                showSelection();
            }
        });
        root.findViewById(R.id.btn_staff_training_filter_me).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logged-in staff id from the LOGIN_STAFF preferences, -1 when none is stored,
                // wrapped as a one-element set.
                Set<Integer> me = Collections.singleton(getActivity().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).getInt("ID", -1));
                // Toggles: a staff filter that equals exactly {me} is cleared to null, any other
                // is replaced by {me}; with me 5, {5} becomes null but {5, 8} becomes {5}. The
                // goal filter is kept, and the list is reloaded.
                interactor.setFilter(me.equals(interactor.getStaffFilter()) ? null : me, interactor.getGoalFilter());
                interactor.getAvailableRoutines(StaffTrainingFragment.this);
            }
        });
        root.findViewById(R.id.btn_staff_training_filter_staff).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true flag makes the ticked ids replace the trainer filter while the goal
                // filter is kept.
                chooseFilter(R.string.training_filter_routine_type_staff, interactor.getStaffOptions(), interactor.getStaffFilter(), true);
            }
        });
        root.findViewById(R.id.btn_staff_training_filter_goal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFilter(R.string.training_filter_routine_type_goal, interactor.getGoalOptions(), interactor.getGoalFilter(), false);
            }
        });
        root.findViewById(R.id.btn_staff_training_pdf).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until a routine has been tapped.
                if (interactor.getSelectedRoutine() != null) openPdf(interactor.getSelectedRoutine());
            }
        });
        root.findViewById(R.id.btn_staff_training_assign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                assign();
            }
        });
        // The first routine listing waits for this load to succeed; on failure only the message is
        // shown.
        interactor.loadRoutines(new ISelectRoutineInteractor.ILoadRoutinesCallback() {
            @Override
            public void onLoadSuccess() {
                interactor.getAvailableRoutines(StaffTrainingFragment.this);
            }

            @Override
            public void onLoadError() {
                message(R.string.msg_exception1_login);
            }
        });
        return root;
    }

    @Override
    public void onDestroyView() {
        // The interactor is destroyed before root is cleared; once root is null, any callback that
        // still arrives skips its view updates.
        interactor.destroy();
        root = null;
        super.onDestroyView();
    }

    private void message(int text) {
        // Silently ignored once the view is gone.
        if (root != null) ((TextView) root.findViewById(R.id.txt_staff_training_message)).setText(text);
    }

    /** A multi-choice dialog of the trainer or goal options; OK applies the ticked ones, the other filter kept. */
    private void chooseFilter(int title, final SparseArray<String> options, Set<Integer> filter, final boolean staff) {
        // names and checked follow the SparseArray's index order, which is ascending key order, so
        // index i always pairs a name with keyAt(i).
        String[] names = new String[options.size()];
        final boolean[] checked = new boolean[options.size()];
        for (int i = 0; i < options.size(); i++) {
            names[i] = options.valueAt(i);
            // A null filter leaves every box unticked.
            checked[i] = filter != null && filter.contains(options.keyAt(i));
        }
        new AlertDialog.Builder(getActivity()).setTitle(title)
                .setMultiChoiceItems(names, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        // The dialog writes into the same array, so OK reads the final ticks;
                        // dismissing without OK changes no filter.
                        checked[which] = isChecked;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Set<Integer> chosen = new HashSet<>();
                        // Ticking nothing passes an empty set, not null.
                        for (int i = 0; i < checked.length; i++) if (checked[i]) chosen.add(options.keyAt(i));
                        // With staff true and {3} ticked, this calls setFilter({3}, current goal
                        // filter); with staff false the roles swap.
                        interactor.setFilter(staff ? chosen : interactor.getStaffFilter(), staff ? interactor.getGoalFilter() : chosen);
                        interactor.getAvailableRoutines(StaffTrainingFragment.this);
                    }
                }).show();
    }

    /**
     * Builds the selected members' names, each followed by ", ", then "-> " and the routine's
     * description; e.g. two members and routine Core give "name1, name2, -> Core".
     */
    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (Member member : interactor.getSelectedMembers()) text.append(member.name).append(", ");
        Routine routine = interactor.getSelectedRoutine();
        // With no routine selected, the text ends in "-> " with nothing after it.
        text.append("-> ").append(routine == null ? "" : routine.description);
        ((TextView) root.findViewById(R.id.txt_staff_training_selected)).setText(text);
    }

    private void showRoutines(List<Routine> list) {
        // routines is refilled before the adapter is replaced, so tap positions match the new
        // rows.
        routines.clear();
        routines.addAll(list);
        List<String> names = new ArrayList<>();
        for (Routine routine : list) names.add(routine.description);
        ((ListView) root.findViewById(R.id.list_staff_training_routines))
                .setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    private void openPdf(Routine routine) {
        interactor.getPDFRoutine(routine, new ISelectRoutineInteractor.IGetPDFCallback() {
            @Override
            public void onGetPDFSuccess(Uri pdfFile) {
                // Skips opening the PDF if the fragment is no longer attached when the file
                // arrives.
                if (getActivity() == null) return;
                // Asks the system for any activity that can view the returned Uri as
                // application/pdf.
                startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(pdfFile, "application/pdf"));
            }

            @Override
            public void onGetPDFNetworkError() {
                message(R.string.msg_exception1_login);
            }

            @Override
            public void onGetPDFStorageError() {
                message(R.string.txt_staff_training_storage_error);
            }
        });
    }

    private void assign() {
        Routine routine = interactor.getSelectedRoutine();
        // Assignment needs both a routine and at least one member; otherwise it returns without a
        // message.
        if (routine == null || interactor.getSelectedMembers().isEmpty()) return;
        interactor.assignRoutine(routine, interactor.getSelectedMembers(), new ISelectRoutineInteractor.IAssignRoutineCallback() {
            @Override
            public void onAssignSuccess() {
                message(R.string.txt_staff_training_assigned);
            }

            @Override
            public void onAssignError() {
                message(R.string.msg_exception1_login);
            }
        });
    }

    @Override
    public void onGetSuccess(List<Routine> list, String filterText) {
        // The response may arrive after onDestroyView; root is null then.
        if (root == null) return;
        ((TextView) root.findViewById(R.id.txt_staff_training_filter)).setText(filterText == null ? "" : filterText);
        showRoutines(list);
    }

    @Override
    public void onGetError() {
        message(R.string.msg_exception1_login);
    }

    @Override
    public void onSearchSuccess(List<Routine> list) {
        // Search results replace the list but leave the filter text as it was.
        if (root != null) showRoutines(list);
    }

    @Override
    public void onSearchError() {
        message(R.string.msg_exception1_login);
    }

    @Override
    public void onSuccessGetMembersList(List<com.Zaltalin.TgApp.V2.Staff.checking.model.Member> memberList) {
        if (root == null) return;
        // found is replaced before the adapter, so positions in the member list match it.
        found.clear();
        found.addAll(memberList);
        List<String> names = new ArrayList<>();
        for (com.Zaltalin.TgApp.V2.Staff.checking.model.Member member : memberList) names.add(member.getName());
        ((ListView) root.findViewById(R.id.list_staff_training_members))
                .setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onGetMemberError() {
        message(R.string.msg_exception1_login);
    }

    /**
     * Empty before/on-change handlers let each anonymous watcher implement only afterTextChanged.
     */
    private abstract static class Watcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
