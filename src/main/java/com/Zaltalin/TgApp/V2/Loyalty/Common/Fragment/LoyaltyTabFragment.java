package com.Zaltalin.TgApp.V2.Loyalty.Common.Fragment;

import android.support.v4.app.Fragment;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyTabPresenter;

/** A loyalty tab: its presenter loads the tab each time it is shown and stops with it. */
public abstract class LoyaltyTabFragment<P extends ILoyaltyTabPresenter> extends Fragment {
    protected P presenter;

    @Override
    public void onResume() {
        super.onResume();
        // presenter must be set by the subclass before the first onResume, since it is used
        // without a null check. It reloads on every resume.
        presenter.onResume();
    }

    @Override
    public void onDestroy() {
        // The presenter stops before the fragment's own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }
}
