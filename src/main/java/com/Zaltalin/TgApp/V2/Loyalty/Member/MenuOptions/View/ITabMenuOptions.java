/*
 * Operations the menu options tab view offers: receiving the option list and opening each of four
 * screens.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.View;

import com.Zaltalin.TgApp.V2.Loyalty.Member.MenuOptions.Data.MenuOptions;

import java.util.List;

public interface ITabMenuOptions
{
	void setDataMenuOptions(List<MenuOptions> itemsMenuOptions);
	void navigateToInviteFriend();
	void navigateToAttendsClub();
    void navigateToOpinions();
    void navigateToUpLevel();
}
