/*
 * onCreate requests the written reviews. Their success fills the view and then requests the
 * pending ones, so the two lists load one after the other. onDestroy cancels the feedback request
 * and nulls the view, which each callback checks first.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Common.Presenter.ILoyaltyScreenPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.Feedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Data.PendingFeedback;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Model.ContainerWriteYourReviewInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.Model.IContainerWriteYourReviewInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.WriteYourReview.View.IContainerWriteYourReview;

import java.util.List;

/** The reviews written, then what is still to review. */
public class ContainerWriteYourReviewPresenterImpl implements ILoyaltyScreenPresenter, IContainerWriteYourReviewInteractor.onFinishedListener {
    private IContainerWriteYourReview view;
    private final IContainerWriteYourReviewInteractor interactor = new ContainerWriteYourReviewInteractorImpl();

    public ContainerWriteYourReviewPresenterImpl(IContainerWriteYourReview view) {
        this.view = view;
    }

    public void onCreate() {
        interactor.getFeedback(this);
    }

    public void onDestroy() {
        // Only the feedback request has a cancel; a pending result arriving later stops at the
        // null view check.
        interactor.cancelWSGetFeedback();
        view = null;
    }

    @Override
    public void onSuccessGetFeedback(List<Feedback> itemsFeedback) {
        if (view == null) return;
        view.setFeedback(itemsFeedback);
        // Pending reviews are requested only from here, so a failed first load leaves them
        // unloaded.
        interactor.getPendingFeedback(this);
    }

    @Override
    public void onSuccessGetPendingFeedback(List<PendingFeedback> itemsPendingFeedback, int pendingQuantity) {
        if (view != null) view.setPendingFeedback(itemsPendingFeedback, pendingQuantity);
    }

    @Override
    public void onErrorGetFeedback() {
        if (view != null) view.onError();
    }
}
