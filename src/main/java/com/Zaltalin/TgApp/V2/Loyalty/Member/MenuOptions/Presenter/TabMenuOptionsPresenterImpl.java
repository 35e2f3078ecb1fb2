/*
 * Connects the menu options tab view with a TabMenuOptionsInteractorImpl that it creates itself.
 * onResume asks the interactor for the menu, and the list comes back through
 * onSuccessGetMenuOptions to the view. onDestroy cancels the request and drops both references,
 * after which every method here does nothing. Item clicks are routed to a view navigation
 * according to the option's type.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Presenter;

import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Model.ITabMenuOptionsInteractor;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Model.TabMenuOptionsInteractorImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.View.ITabMenuOptions;

import java.util.List;

public class TabMenuOptionsPresenterImpl implements ITabMenuOptionsPresenter, ITabMenuOptionsInteractor.onFinishedListener
{
    private ITabMenuOptions iTabMenuOptions;
    private ITabMenuOptionsInteractor iTabMenuOptionsInteractor;

    public TabMenuOptionsPresenterImpl(ITabMenuOptions iTabMenuOptions)
    {
        this.iTabMenuOptions = iTabMenuOptions;
        this.iTabMenuOptionsInteractor = new TabMenuOptionsInteractorImpl();
    }

    @Override
    public void onResume()
    {
        if (iTabMenuOptionsInteractor!=null)
        {
            // Runs on every resume, so the menu is requested again each time the tab comes back.
            iTabMenuOptionsInteractor.getMenuOptions(this);
        }
    }

    @Override
    public void onDestroy()
    {
        //Se cancelan las peticiones a los WebServices
        if (iTabMenuOptionsInteractor!=null)
        {
            iTabMenuOptionsInteractor.cancelGetPointsRewards();
        }

        if (iTabMenuOptions!=null)
        {
            // With the view null, a reply that arrives after destruction is dropped by
            // onSuccessGetMenuOptions and clicks are ignored.
            iTabMenuOptions = null;
        }
        if (iTabMenuOptionsInteractor!=null)
        {
            iTabMenuOptionsInteractor = null;
        }
    }

    /*Se setean las acciones para los item de la lista segun su tipo*/
    @Override
    public void onItemClick(MenuOptions menuOptions)
    {
        if (iTabMenuOptions!=null)
        {
            // Types 1 to 4 each map to one navigation, so an option of type 4 opens
            // navigateToUpLevel; any other type does nothing.
            switch( menuOptions.getType())
            {
                case 1:
                    iTabMenuOptions.navigateToInviteFriend();
                    break;

                case 2:
                    iTabMenuOptions.navigateToAttendsClub();
                    break;

                case 3:
                    iTabMenuOptions.navigateToOpinions();
                    break;

                case 4:
                    iTabMenuOptions.navigateToUpLevel();
                    break;
            }
        }
    }

    @Override
    public void onSuccessGetMenuOptions(List<MenuOptions> itemsMenuOptions)
    {
        if (iTabMenuOptions!=null)
        {
            iTabMenuOptions.setDataMenuOptions(itemsMenuOptions);
        }
    }
}
