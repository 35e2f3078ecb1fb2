package com.Zaltalin.TgApp.V2.Training.Model;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Only removes the cached response for the exercise filter request, keyed by the base URL the filter
 * requests use (url_base_dev) plus the filter path, so the next request goes to the server.
 */
public class FilterExercisesInteractorImpl implements IFilterExercisesInteractor {

    @Override
    public void deleteCacheGetCenterExercise() {
        try {
            // Borramos la cache de esta peticion
            (ClassApplication.getInstance().
                    getRequestQueue()).
                    getCache().remove(ClassApplication.getContext().getResources().getString(R.string.url_base_dev) + ClassApplication.getContext().getResources().getString(R.string.url_exercises_filter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
