/*
 * Reads and writes strings in the app's default SharedPreferences, so values outlive the activity
 * and are shared by every screen.
 */
package com.ki.videostatus.helper;

import android.content.Context;
import android.preference.PreferenceManager;

public class LocalData {

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk later, so an immediate getString
        // already sees the value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
