/*
 * onCreate sets the title from the interactor, then asks getSection for the fragment matching the
 * option number and shows it when there is one. Numbers 3 to 13 map to sections; any other number
 * still sets the title but shows nothing. Options 3, 8 and 9 are decided at runtime: the app's
 * custom id picks one of two training screens, the login origin picks staff or member points, and
 * the stored reservation type picks web or native reservations.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Presenter;

import android.support.v4.app.Fragment;

import com.Zaltalin.TgApp.PremiosFragment;
import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.ReservasFragment;
import com.Zaltalin.TgApp.ReservasWebFragment;
import com.Zaltalin.TgApp.SaludFragment;
import com.Zaltalin.TgApp.V2.Activities.Fragment.ActivitiesFragment;
import com.Zaltalin.TgApp.V2.Calendar.Fragment.CalendarFragment;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.V2.Documentation.Fragment.DocumentationFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuTabs.Fragment.MemberPointsFragment;
import com.Zaltalin.TgApp.V2.Loyalty.Staff.MenuTabsStaff.Fragment.StaffPointsFragment;
import com.Zaltalin.TgApp.V2.News.Fragment.NewsFragment;
import com.Zaltalin.TgApp.V2.Nutrition.Fragment.NutritionFragment;
import com.Zaltalin.TgApp.V2.Queries.Fragment.QueriesFragment;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.IViewContainerInteractor;
import com.Zaltalin.TgApp.V2.SeccionUsuario.Model.ViewContainerInteractorImpl;
import com.Zaltalin.TgApp.V2.SeccionUsuario.View.IViewContainer;
import com.Zaltalin.TgApp.V2.Training.Activity.ExercisesRoutineActivity;
import com.Zaltalin.TgApp.V2.Training.Fragment.ContainerTraining;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Picks the section a dashboard shortcut opens (OPTION_MENU) and its title: the same fragment the
 * main menu opens for that section.
 */
public class ViewContainerPresenterImpl implements IViewContainerPresenter {
    private IViewContainer view;
    private final IViewContainerInteractor interactor = new ViewContainerInteractorImpl();

    public ViewContainerPresenterImpl(IViewContainer view) {
        this.view = view;
    }

    @Override
    public void onCreate(int optionMenu) {
        // The title is set before the section is looked up, so it is shown even when no section
        // exists for the number.
        view.setTitle(interactor.getTitle(optionMenu));
        Fragment section = getSection(optionMenu);
        if (section != null) view.showSection(section);
    }

    /**
     * Has side effects: for option 8 it clears a points cache, so calling it only to inspect the
     * result still drops that cache.
     */
    Fragment getSection(int option) {
        switch (option) {
            case 3:
                // Only the Coolwellbeing custom id gets ContainerTraining; every other id gets
                // ExercisesRoutineActivity.
                return ClassApplication.getContext().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)
                        ? new ContainerTraining() : new ExercisesRoutineActivity();
            case 4: return new CalendarFragment();
            case 5: return new ActivitiesFragment();
            case 6: return new PremiosFragment();
            case 7: return new NutritionFragment();
            case 8:
                // Staff and members have their own points screens; the cached points are dropped
                // first so the screen shows the current balance.
                if ("getLoginStaff".equals(interactor.getMainOrigen())) {
                    interactor.deleteCacheStaffPoints();
                    return new StaffPointsFragment();
                }
                interactor.deleteCacheMemberPoints();
                return new MemberPointsFragment();
            case 9:
                // As the main menu: a web view of the stored URL, or the native reservations.
                if (InfoMenuPreferences.isWebReservation(interactor.getReservationType())) {
                    // The stored URL is handed to the web fragment as it is.
                    return ReservasWebFragment.newInstance(interactor.getReservationURL());
                }
                return new ReservasFragment();
            case 10: return new SaludFragment();
            case 11: return new QueriesFragment();
            case 12: return new NewsFragment();
            case 13: return new DocumentationFragment();
            // Any number outside 3 to 13 yields null, and onCreate then shows no section.
            default: return null;
        }
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped; a section already shown stays with the view.
        view = null;
    }
}
