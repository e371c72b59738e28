/*
 * SharedPreferences by file name: getInstance() is the default file, getInstance(name) another
 * one. getString gives "" when the key is absent.
 */
package lnkj.lnlibrary.util.utilcode;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {
    /**
     * One instance per file name, so every caller of a name shares the same preferences; the map
     * is only touched inside the synchronized getInstance.
     */
    private static final Map<String, SPUtils> instances = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String name) {
        // Utils.getApp throws IllegalStateException when no application exists yet, so no instance
        // can be made before then.
        sp = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils instance = instances.get(spName);
        if (instance == null) {
            instance = new SPUtils(spName);
            instances.put(spName, instance);
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates memory at once, so later getters see the value, while the disk write
        // happens in the background.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public String getString(String key) {
        // Absent keys read as "", so an empty value and a missing one look the same.
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    /**
     * The default is returned only for an absent key; a key stored with another type makes
     * SharedPreferences throw ClassCastException.
     */
    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    /** Empties the whole file. */
    public void clear() {
        // Uses apply, so the emptied file is visible at once and written in the background.
        sp.edit().clear().apply();
    }
}
