/*
 * Shown when no data source is selected, it displays a message and a button that sends the user to
 * ChangeDataSourceActivity. onCreateView inflates the layout, binds the views, applies the font
 * and texts, and creates the presenter. A button click goes through the presenter, which calls
 * back navigateToChangeMainDataSource.
 */
package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Zaltalin.TgApp.Funciones.Funciones;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Activity.ChangeDataSourceActivity;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IMyActivityNoSourcePresenter;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityNoSourcePresenterImpl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityNoSourceView;

/**
 * Fragment to handle the case of {@link MyActivityFragment} without selected data source.<br/>
 * Data source is selected from {@link ChangeDataSourceActivity}.
 */
public class MyActivityNoSourceFragment extends Fragment implements IMyActivityNoSourceView {

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.tv_no_data_msg)
    TextView noDataMsg;
    @BindView(R.id.btn_no_data)
    Button noDataButton;

    /**
     * Held so onDestroyView can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * Created only in onCreateView, so a click before the view exists would find it null.
     */
    private IMyActivityNoSourcePresenter presenter;

    /**
     * Use this newInstance method to get an instance of this fragment.<br/><br/>
     * This creates an empty instance of the fragment.
     *
     * @return A new instance of {@link MyActivityNoSourceFragment} fragment
     */
    public static MyActivityNoSourceFragment newInstance() {
        MyActivityNoSourceFragment fragment = new MyActivityNoSourceFragment();
        // no args
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_activity_no_data_source, container, false);
        // Binding has to come before setFont and setText, which read the bound TextView and
        // Button.
        this.unbinder = ButterKnife.bind(this, view);
        setFont();
        setText();
        // The presenter is given this fragment as its view, so its callbacks come back to
        // navigateToChangeMainDataSource.
        this.presenter = new MyActivityNoSourcePresenterImpl(this);
        return view;
    }

    private void setFont() {
        Funciones.setFont(getActivity(), noDataMsg);
        Funciones.setFont(getActivity(), noDataButton);
    }

    private void setText() {
        noDataMsg.setText(R.string.txt_my_activity_no_data_source_msg);
        noDataButton.setText(R.string.txt_my_activity_no_data_source_button);
    }

    /**
     * ButterKnife wires this method to the button through the generated binding class, not through
     * a listener set in this file.
     */
    @OnClick(R.id.btn_no_data)
    public void onSelectDataSourceClick() {
        presenter.onSelectDataSourceClick();
    }

    @Override
    public void navigateToChangeMainDataSource() {
        // getActivity() returns null once the fragment is detached, so this callback relies on the
        // fragment still being attached.
        ChangeDataSourceActivity.start(getActivity());
        // Must follow the start call so the left-in and left-out animations apply to the
        // transition it starts.
        getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void onDestroyView() {
        // Unbinding clears the view fields and the button's click listener before the view
        // hierarchy is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }
}
