package com.Zaltalin.TgApp.V2.MyActivity.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Zaltalin.Common.Devices.Data.DataSource;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.IMyActivityPresenter;
import com.Zaltalin.TgApp.V2.MyActivity.Presenter.MyActivityPresenterImpl;
import com.Zaltalin.TgApp.V2.MyActivity.View.IMyActivityView;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Fragment to show My Activity data source.<br/>
 * Create instances of this fragment with {@link #newInstance() newInstance} method.<br/>
 * This creates child fragment to show each data source supported.
 */
public class MyActivityFragment extends Fragment implements IMyActivityView {

    private DataSource dataSource;
    private Unbinder unbinder;
    private IMyActivityPresenter presenter;

    /**
     * Use this newInstance method to get an instance of this fragment.<br/><br/>
     * This creates an empty instance of the fragment.
     *
     * @return A new instance of {@link MyActivityFragment} fragment
     */
    public static MyActivityFragment newInstance() {
        MyActivityFragment fragment = new MyActivityFragment();
        // no args
        return fragment;
    }

    /**
     * The presenter is created after binding so any view callback it makes during onCreate() finds
     * the bound fields set.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_activity, container, false);
        this.unbinder = ButterKnife.bind(this, view);
        this.presenter = new MyActivityPresenterImpl(this);
        presenter.onCreate();
        return view;
    }

    /**
     * The presenter is told on every resume, so the data source can be checked again after
     * returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Bindings are cleared before the super call, while the fragment still owns the view.
     */
    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Replaces the child fragment in the placeholder with the one that matches the given source.
     * Any failure, including an unsupported type from createFragment(), is printed and reported
     * instead of being thrown to the caller.
     */
    @Override
    public void setDataSource(DataSource dataSource) {
        try {
            this.dataSource = dataSource;
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.replace(R.id.my_activity_placeholder, createFragment());
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
            ClassApplication.getInstance().reportException(e);
        }
    }

    /**
     * Rebuilds the child only when the source changed by equals(); two nulls, or equal sources,
     * leave the current child in place.
     */
    @Override
    public void updateDataSource(DataSource dataSource) {
        if (this.dataSource != null ? !this.dataSource.equals(dataSource) : dataSource != null) {
            setDataSource(dataSource);
        }
    }

    /**
     * Picks the child fragment for the current data source: no source gives the "no source"
     * screen, types 100 and 300 give the app screen, and any type other than 100 or 300 throws
     * IllegalArgumentException.
     */
    private Fragment createFragment() {
        Fragment fragment;
        if (dataSource == null) {
            fragment = MyActivityNoSourceFragment.newInstance();
        } else {
            switch (dataSource.type) {
                case 100:
                case 300:
                    fragment = MyActivityAppFragment.newInstance(dataSource);
                    break;
                default:
                    throw new IllegalArgumentException("This type of data source is not supported: type=" + dataSource.type);
            }
        }
        return fragment;
    }
}
