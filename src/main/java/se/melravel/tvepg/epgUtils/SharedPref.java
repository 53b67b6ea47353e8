/*
 * Wraps a SharedPreferences instance with typed save and read helpers. Each value goes through one
 * editor that is created once and committed synchronously after every put.
 */
package se.melravel.tvepg.epgUtils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Set;

/**
 * It's for save data to shared preference.
 */
public class SharedPref {
    SharedPreferences.Editor mEditor;
    SharedPreferences mSharedPref;

    public SharedPref(SharedPreferences sharedPref) {
        mSharedPref = sharedPref;
        mEditor = sharedPref.edit();
    }

    public void save(String key, String value) {
        // Null or empty strings are skipped, so they never overwrite or clear a stored value.
        if (!TextUtils.isEmpty(value)) {
            mEditor.putString(key, value);
            mEditor.commit();
        }
    }

    public void save(String key, long value) {
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public void save(String key, int value) {
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void save(String key, Set<String> strSet) {
        mEditor.putStringSet(key, strSet);
        mEditor.commit();
    }

    /**
     * A missing key reads as an empty string.
     */
    public String getString(String key) {
        return mSharedPref.getString(key, "");
    }

    /**
     * Missing int and long keys read as -1, so a stored -1 cannot be told apart from an absent
     * key.
     */
    public int getInt(String key) {
        return mSharedPref.getInt(key, -1);
    }

    public long getLong(String key) {
        return mSharedPref.getLong(key, -1);
    }

    public void clear() {
        mEditor.clear();
        mEditor.commit();
    }
}
