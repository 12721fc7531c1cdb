/*
 * Wraps a private SharedPreferences file opened by name. Booleans and ints are stored as such, and
 * every other value is stored as its String.valueOf text. A read picks its getter from the type of
 * the default, so the default must match how the key was written.
 */
package belrebex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One SharedPreferences file; a value is read back as the type of the default passed for it.
 */
public class SharedPreferencesHelper {
    private final SharedPreferences mPreferences;

    public SharedPreferencesHelper(Context context, String fileName) {
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        // apply commits to memory at once and writes the file in the background.
        editor.apply();
    }

    public Object getSharedPreference(String key, Object defaultObject) {
        if (defaultObject instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultObject);
        }
        // Any default other than a Boolean or Integer reads a string, and a null default stays
        // null.
        return mPreferences.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
