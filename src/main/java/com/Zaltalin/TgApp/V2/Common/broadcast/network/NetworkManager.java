/*
 * Asks the system ConnectivityManager for the active network and returns true only when one exists
 * and is connected; a missing service or no active network both give false.
 */
package com.Zaltalin.TgApp.V2.Common.broadcast.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.Zaltalin.TgApp.libfuncionescomunestg.ClassApplication;

/** Whether the device has a network connection now. */
public class NetworkManager {
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) ClassApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
