package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.IViewContainerInteractor;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.ViewContainerInteractorImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IViewContainer;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Picks the section a dashboard shortcut opens (OPTION_MENU) and its title: the same fragment the
 * main menu opens for that section. Sections are named by class, so each part's fragment is found
 * once its part is in the build.
 */
public class ViewContainerPresenterImpl implements IViewContainerPresenter {
    private static final String P = "com.Zaltalin.TgApp.";

    private IViewContainer view;
    private final IViewContainerInteractor interactor = new ViewContainerInteractorImpl();

    public ViewContainerPresenterImpl(IViewContainer view) {
        this.view = view;
    }

    @Override
    public void onCreate(int optionMenu) {
        // 14 is the Coolwellbeing activities button: it opens the reservations section.
        int option = optionMenu == 14 ? 9 : optionMenu;
        view.setTitle(interactor.getTitle(option));
        String section = getSection(option);
        if (section != null) view.showSection(section);
    }

    String getSection(int option) {
        switch (option) {
            case 3:
                return ClassApplication.getContext().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)
                        ? P + "V2.Training.Fragment.ContainerTraining" : P + "V2.Training.Activity.ExercisesRoutineActivity";
            case 4: return P + "V2.Calendar.Fragment.CalendarFragment";
            case 5: return P + "V2.Activities.Fragment.ActivitiesFragment";
            case 6: return P + "PremiosFragment";
            case 7: return P + "V2.Nutrition.Fragment.NutritionFragment";
            case 8:
                // Staff and members have their own points screens; the cached points are dropped
                // first so the screen shows the current balance.
                if ("getLoginStaff".equals(interactor.getMainOrigen())) {
                    interactor.deleteCacheStaffPoints();
                    return P + "V2.Loyalty.Staff.MenuTabsStaff.Fragment.StaffPointsFragment";
                }
                interactor.deleteCacheMemberPoints();
                return P + "V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment";
            case 9: return P + "ReservasFragment";
            case 10: return P + "SaludFragment";
            case 11: return P + "V2.Queries.Fragment.QueriesFragment";
            case 12: return P + "V2.News.Fragment.NewsFragment";
            case 13: return P + "V2.Documentation.Fragment.DocumentationFragment";
            default: return null;
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
