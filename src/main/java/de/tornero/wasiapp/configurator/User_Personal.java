/*
 * Reads and writes the user's direct-scan choice in the private "settings" preferences of the main
 * activity. The value defaults to false until it has been set, and both methods need a live
 * MainActivity instance.
 */
package de.tornero.wasiapp.configurator;

import android.content.Context;
import android.content.SharedPreferences;

import de.tornero.wasiapp.activities.MainActivity;

/**
 * Werte, welche der User haben kann, um die App anzupassen
 */

public class User_Personal {
    public static final String SETTINGS = "settings";
    public static final String SETTINGS_DIRECTSCAN = "settings_directscan";


    public static boolean isSettingDirectscanVal() {
        return MainActivity.getInstance().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).getBoolean(SETTINGS_DIRECTSCAN, false);
    }

    public static void setSettingDirectscanVal(boolean directscanval) {
        SharedPreferences.Editor editor = MainActivity.getInstance().getSharedPreferences(SETTINGS, Context.MODE_PRIVATE).edit();
        editor.putBoolean(SETTINGS_DIRECTSCAN, directscanval);
        // apply writes to disk in the background, but later reads through getBoolean see the new
        // value at once.
        editor.apply();
    }

}
