/*
 * Gives the user-section container its screen title, its reservation settings and its login
 * origin, and drops cached loyalty-point responses. Titles are built on each call from string
 * resources, upper-cased. Reservation data comes from InfoMenuPreferences, which
 * UserTabInteractorImpl fills. The member id is read once, when the object is created.
 */
package com.Zaltalin.TgApp.V2.SeccionUsuario.Model;

import android.content.Context;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.CentersWithSpecialPermits;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

public class ViewContainerInteractorImpl implements IViewContainerInteractor {

    /**
     * Read while the object is being created; an empty string is used when no member is stored.
     * Later changes to the stored id are not seen.
     */
    private final String idMember=  ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).getString("idSocio", "");

    public ViewContainerInteractorImpl() {

    }

    @Override
    public String getMainOrigen() {
        // Returns the stored TAG, or "getLoginUser" when none was saved.
        return ClassApplication.getContext().getSharedPreferences("TYPE_LOGIN_SELECT", Context.MODE_PRIVATE).getString("TAG", "getLoginUser");
    }

    @Override
    public String getTitle(int positionOptionMenu) {
        String title="";
        if(positionOptionMenu==5){
            title=ClassApplication.getContext().getString(R.string.txt_activities_option).toUpperCase();

        }else if(positionOptionMenu==15){
            title=ClassApplication.getContext().getString(R.string.txt_free_training_option).toUpperCase();

        }else if(positionOptionMenu==4){
            title=ClassApplication.getContext().getString(R.string.txt_calendar_option).toUpperCase();

        }else if (positionOptionMenu==8) {
            title=ClassApplication.getContext().getString(R.string.txt_awards_option).toUpperCase();

        }else if (positionOptionMenu==16) {
            title=ClassApplication.getContext().getString(R.string.txt_devices_option).toUpperCase();

        }else if (positionOptionMenu==6) {
            title=ClassApplication.getContext().getString(R.string.txt_achievements_option).toUpperCase();

        }else if (positionOptionMenu==7) {
            title=ClassApplication.getContext().getString(R.string.txt_diets_option).toUpperCase();

        }else if(positionOptionMenu==9){
            title=getCustomTextReservations();

        }else if (positionOptionMenu==3){

            if(ClassApplication.getContext().getResources().getString(R.string.idTgCustom).equals(CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING)){
                title=ClassApplication.getContext().getString(R.string.txt_daily_trainingym_option_wellbeing).toUpperCase();

            }else {
                title=ClassApplication.getContext().getString(R.string.txt_daily_training_option).toUpperCase();

            }

        }else if (positionOptionMenu==10) {
            title=ClassApplication.getContext().getString(R.string.txt_health_option).toUpperCase();

        }else if(positionOptionMenu==11){
            title=ClassApplication.getContext().getString(R.string.txt_nav_menu_queries).toUpperCase();

        }else if(positionOptionMenu==12){
            title=ClassApplication.getContext().getString(R.string.txt_nav_menu_news).toUpperCase();

        }else if(positionOptionMenu==13){
            title=ClassApplication.getContext().getString(R.string.txt_nav_menu_documentation).toUpperCase();

        }
        return title;
    }

    private String getCustomTextReservations(){
        // Calling equals on the constant avoids an exception if the resource lookup returns null.
        return CentersWithSpecialPermits.ID_TGCUSTOM_COOLWELLBEING.equals(ClassApplication.getContext().getResources().getString(R.string.idTgCustom))
                ? ClassApplication.getContext().getString(R.string.txt_nav_menu_actividades).toUpperCase()
                : ClassApplication.getContext().getString(R.string.txt_reservations_option).toUpperCase();
    }

    @Override
    public String getReservationType() {
        return InfoMenuPreferences.getReservationType();
    }

    @Override
    public String getReservationURL() {
        return InfoMenuPreferences.getReservationURL();
    }

    @Override
    public void deleteCacheMemberPoints() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext()
                    .getString(R.string.url_base_loyalty)+ ClassApplication.getContext()
                    .getString(R.string.url_get_points_rewards,idMember));

        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void deleteCacheStaffPoints() {
        try {
            ClassApplication.getInstance().getRequestQueue().getCache().remove(ClassApplication.getContext()
                    .getString(R.string.url_base_loyalti)+ ClassApplication.getContext()
                    .getString(R.string.url_get_points_rewards_staff));

        } catch (Exception e) {e.printStackTrace();}
    }
}
