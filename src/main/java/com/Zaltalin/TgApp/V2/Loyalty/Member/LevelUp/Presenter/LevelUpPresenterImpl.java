/*
 * Runs two requests in order: onCreate asks for the levels, and only after they are shown does it
 * ask for the member's details. onDestroy cancels the pending call and clears the view, which
 * every callback checks.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Details;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Data.Level;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Model.ILevelUpInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.Model.LevelUpInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.LevelUp.View.ILevelUp;

import java.util.List;

/** The programme's levels, then the member's current and next level. */
public class LevelUpPresenterImpl implements ILoyaltyScreenPresenter, ILevelUpInteractor.onFinishedListener {
    private ILevelUp view;
    private final ILevelUpInteractor interactor = new LevelUpInteractorImpl();

    public LevelUpPresenterImpl(ILevelUp view) {
        this.view = view;
    }

    public void onCreate() {
        interactor.getLevel(this);
    }

    public void onDestroy() {
        // Cancels before clearing the view, so a reply that still arrives finds view null.
        interactor.cancelGetLevel();
        view = null;
    }

    @Override
    public void onSuccessGetLevel(List<Level> itemsLevel) {
        // Stopping here also skips the details request, so nothing more is fetched once the screen
        // is gone.
        if (view == null) return;
        view.setLevels(itemsLevel);
        interactor.getDetailsLevel(this);
    }

    @Override
    public void onSuccessGetDetailsLevel(Details details) {
        if (view != null) view.setDetails(details);
    }

    @Override
    public void onError() {
        if (view != null) view.onError();
    }
}
