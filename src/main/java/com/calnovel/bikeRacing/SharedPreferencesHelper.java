/*
 * Wraps one named, app-private SharedPreferences file with typed string, long and int accessors;
 * each put opens a fresh editor and commits synchronously before returning, and each get returns
 * the caller's default when the key is missing.
 */
package com.calnovel.bikeRacing;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesHelper {
    Context mContext;
    SharedPreferences mSp;
    SharedPreferences.Editor mEditor;
    public SharedPreferencesHelper(Context context, String name) {
        mContext  = context;
        mSp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        mEditor = mSp.edit();
    }

    public void putStr(String name, String str) {
        mEditor = mSp.edit();
        mEditor.putString(name, str);
        mEditor.commit();
    }
    public String getStr(String name, String defaultStr) {
        return mSp.getString(name, defaultStr);
    }

    public void putLong(String name, long value) {
        mEditor = mSp.edit();
        mEditor.putLong(name, value);
        mEditor.commit();
    }

    public long getLong(String name, long defaultValue) {
        return mSp.getLong(name, defaultValue);
    }
    public void putInt(String name, int value) {
        mEditor = mSp.edit();
        mEditor.putInt(name, value);
        mEditor.commit();
    }

    /**
     * Reading a key stored under another type, such as a long written by putLong, throws
     * ClassCastException from the platform.
     */
    public int getInt(String name, int defaultValue) {
        return mSp.getInt(name, defaultValue);
    }
}
