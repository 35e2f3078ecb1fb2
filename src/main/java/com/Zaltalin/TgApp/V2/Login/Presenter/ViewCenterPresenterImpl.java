/*
 * Keeps the TAG from the intent and the list of items loaded for it, so a tap's position maps back
 * to the item behind that row. onCreate picks the loader by TAG. Each list callback stores its
 * items and sends their names to the view in the same order. onItemClick hands the item at that
 * position to the matching processData* call. Later callbacks chain member processing to the
 * password check or ads, and staff processing to the menu and then ads.
 */
package com.Zaltalin.TgApp.V2.Login.Presenter;

import com.Zaltalin.TgApp.IniciarSesion.Usuario;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Ads.Data.Ads;
import com.Zaltalin.TgApp.V2.Login.Data.InfoCenter;
import com.Zaltalin.TgApp.V2.Login.Data.LoginStaff;
import com.Zaltalin.TgApp.V2.Login.Model.IViewCenterInteractor;
import com.Zaltalin.TgApp.V2.Login.Model.ViewCenterInteractorImpl;
import com.Zaltalin.TgApp.V2.Login.View.IViewCenter;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the centres to choose from and enters the one picked: a member's centre (then the
 * temporary password, the announcement or the tutorials), a staff member's centre (its menu
 * first), or, in the club app ("premiun"), a centre to visit as a guest.
 */
public class ViewCenterPresenterImpl implements IViewCenterPresenter, IViewCenterInteractor.onFinishedListener {
    private static final String TAG_LOGIN_USER = "getLoginUser";
    private static final String TAG_LOGIN_STAFF = "getLoginStaff";
    private static final String TAG_PREMIUN = "premiun";

    private IViewCenter view;
    private final IViewCenterInteractor interactor;
    private String TAG = "";
    private List<Usuario> users = new ArrayList<>();
    private List<LoginStaff> staff = new ArrayList<>();
    private List<InfoCenter> centers = new ArrayList<>();

    public ViewCenterPresenterImpl(IViewCenter view) {
        this.view = view;
        this.interactor = new ViewCenterInteractorImpl();
    }

    @Override
    public void onCreate(String TAG, boolean existeEvo, boolean existeTg, String auth, String messageResult, String tokenEvo) {
        // A null TAG becomes empty, so the switches below never see null; a switch on a null
        // String would throw.
        this.TAG = TAG == null ? "" : TAG;
        interactor.setAccessEvo(existeEvo, existeTg, auth, messageResult, tokenEvo);
        switch (this.TAG) {
            case TAG_LOGIN_USER:
                interactor.getLoginUsers(this);
                break;
            case TAG_LOGIN_STAFF:
                interactor.getLoginStaff(this);
                break;
            // Any TAG other than the two login ones, including "premiun" and empty, loads the club
            // app's centres. Only this branch shows the spinner here.
            default:
                view.showProgress();
                interactor.getListCenterPremiun(this);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // The spinner is shown before processing, and the error callbacks hide it through onError.
        view.showProgress();
        switch (TAG) {
            case TAG_LOGIN_USER:
                interactor.processDataLoginUsers(this, users.get(position), TAG);
                break;
            case TAG_LOGIN_STAFF:
                interactor.processDataLoginStaff(this, staff.get(position), TAG);
                break;
            default:
                // The premiun constant is passed instead of the field, so a pick made with an
                // empty TAG is still processed as "premiun".
                interactor.processDataCenterPremiunSelected(this, centers.get(position), TAG_PREMIUN);
                break;
        }
    }

    @Override
    public void onDestroy() {
        interactor.cancelWSGetMenu();
        interactor.cancelGetListCenterPremiun();
        interactor.cancelTaskGetNews();
        interactor.cancelTaskGetAds();
        // After this, every view call is skipped, because each callback checks for null.
        view = null;
    }

    @Override
    public void onSuccessGetLoginUsers(List<Usuario> items) {
        // The list is replaced, not merged, so tap positions index exactly the rows just shown.
        // For example, items [A, B] show A's name then B's, and a tap on row 1 picks B.
        users = items;
        List<String> names = new ArrayList<>();
        for (Usuario usuario : items) names.add(usuario.getNombreWEB());
        if (view != null) view.showCenters(names);
    }

    @Override
    public void onSuccessGetLoginStaff(List<LoginStaff> items) {
        staff = items;
        List<String> names = new ArrayList<>();
        for (LoginStaff item : items) names.add(item.getCentro());
        if (view != null) view.showCenters(names);
    }

    @Override
    public void onSuccessGetListCentersPremiun(List<InfoCenter> infoCenters) {
        centers = infoCenters;
        List<String> names = new ArrayList<>();
        for (InfoCenter center : infoCenters) names.add(center.getNombre());
        if (view == null) return;
        view.hideProgress();
        view.showCenters(names);
    }

    @Override
    public void onSuccessProcessDataLoginUsers(String TAG) {
        // The temporary-password check comes first: when it is true, no ads are requested.
        if (interactor.isTemporalPassword()) {
            if (view != null) view.navigateToChangeTemporaryPassword(TAG);
        } else {
            interactor.getAds(this, TAG);
        }
    }

    @Override
    public void onSuccessProcessDataLoginStaff(String TAG, LoginStaff itemStaff) {
        interactor.getMenu(this, TAG, itemStaff);
    }

    @Override
    public void onSuccessGetMenu(String TAG) {
        interactor.getAds(this, TAG);
    }

    @Override
    public void onSuccessNavigateToCreateAccount() {
        if (view != null) view.navigateToLogin();
    }

    @Override
    public void onSuccessNavigateToLogin() {
        if (view != null) view.navigateToLogin();
    }

    @Override
    public void onSuccessNavigateToMainController(String TAG) {
        // The TAG argument is ignored; the main screen always gets "10" as variableSocio.
        if (view != null) view.navigateToMainActivity("10");
    }

    @Override
    public void onNavigateToContainerTutorialLoginUser() {
        // Uses the TAG stored in onCreate, because these callbacks carry none.
        if (view != null) view.navigateToContainerTutorialLoginUser(TAG);
    }

    @Override
    public void onNavigateToContainerTutorialLoginStaff() {
        if (view != null) view.navigateToContainerTutorialLoginStaff(TAG);
    }

    @Override
    public void onSuccessNavigateToAdsView(Ads ads) {
        if (view != null) view.navigateToAdsView(ads, TAG);
    }

    @Override
    public void onError(String message) {
        if (view == null) return;
        view.hideProgress();
        view.showMessage(message);
    }

    @Override
    public void onErrorGetMenu() {
        // Reuses onError so the spinner is hidden and the generic login error is shown.
        onError(ClassApplication.getContext().getString(R.string.msg_exception1_login));
    }

    @Override
    public void onFinishActivity() {
        if (view != null) view.finishView();
    }
}
