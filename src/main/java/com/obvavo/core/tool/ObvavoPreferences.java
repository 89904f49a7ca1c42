/*
 * Gives lazily created singleton access to one private SharedPreferences file that stores long
 * values.
 */
package com.obvavo.core.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvavo.core.AndroidApplication;

/**
 * The framework's SharedPreferences.
 */
public final class ObvavoPreferences {

    private static ObvavoPreferences sInstance;

    private final SharedPreferences preferences;

    private ObvavoPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * The first call needs AndroidApplication.onCreate to have run. Before that, getApplication
     * returns null and this throws.
     */
    public static synchronized ObvavoPreferences getInstance() {
        if (sInstance == null) {
            sInstance = new ObvavoPreferences(AndroidApplication.getApplication()
                    .getSharedPreferences("obvavo_preferences", Context.MODE_PRIVATE));
        }
        return sInstance;
    }

    public long find(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putAndCommit(String key, long value) {
        // commit writes synchronously and blocks the calling thread until the write is done.
        preferences.edit().putLong(key, value).commit();
    }
}
