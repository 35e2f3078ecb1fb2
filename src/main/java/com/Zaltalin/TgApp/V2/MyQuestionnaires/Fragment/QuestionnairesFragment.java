/*
 * Inflates the questionnaires layout, gives itself to QuestionnairesPresenterImpl as the view and
 * starts loading. The presenter then calls back to show the member's name, the spinner, the two
 * lists or the error. Every view lookup goes through root, which is set in onCreateView, so the
 * callbacks can only run after that method.
 */
package com.Zaltalin.TgApp.V2.MyQuestionnaires.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Data.Questionnarie;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.Presenter.QuestionnairesPresenterImpl;
import com.Zaltalin.TgApp.V2.MyQuestionnaires.View.IQuestionnaires;

import java.util.ArrayList;
import java.util.List;

/** "My questionnaires": the member's pending and answered questionnaires. */
public class QuestionnairesFragment extends Fragment implements IQuestionnaires {
    private QuestionnairesPresenterImpl presenter;
    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.fragment_my_questionnaires, container, false);
        presenter = new QuestionnairesPresenterImpl(this);
        presenter.load();
        return root;
    }

    @Override
    public void onDestroyView() {
        // Destroying the presenter before the view goes cancels the pending request and detaches
        // this fragment, so a late reply does not touch released views.
        presenter.destroy();
        super.onDestroyView();
    }

    @Override
    public void showUser(String name, String photoUrl) {
        ((TextView) root.findViewById(R.id.txt_questionnaires_user)).setText(name);
    }

    /**
     * Turns the questionnaires into their names and shows them in a plain one-line list; an empty
     * list gives an empty ListView.
     */
    private void fill(int id, List<Questionnarie> items) {
        List<String> names = new ArrayList<>();
        for (Questionnarie item : items) names.add(item.getName());
        ((ListView) root.findViewById(id)).setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void showQuestionnaires(List<Questionnarie> pending, List<Questionnarie> answered) {
        fill(R.id.list_questionnaires_pending, pending);
        fill(R.id.list_questionnaires_answered, answered);
    }

    @Override
    public void showLoading(boolean loading) {
        // GONE rather than INVISIBLE, so the spinner takes no space once loading ends.
        root.findViewById(R.id.progress_questionnaires).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError() {
        root.findViewById(R.id.txt_questionnaires_error).setVisibility(View.VISIBLE);
    }
}
