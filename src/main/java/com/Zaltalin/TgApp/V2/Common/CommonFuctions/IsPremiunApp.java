package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/**
 * Dice si la app es la de un club (premium): el recurso string "premiun" de la build vale "1".
 */
public class IsPremiunApp {

    /**
     * Only exactly "1" means premium; "true", " 1" or "" do not.
     */
    public static boolean isPremiun() {
        return "1".equals(ClassApplication.getContext().getResources().getString(R.string.premiun));
    }
}
