/*
 * Reads ints and strings from the app's default SharedPreferences, returning the given default
 * when a key is absent. A key stored with another type makes the read throw.
 */
package com.rensalia.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MySharedPreferences {
	SharedPreferences mSharedPreferences;

	public MySharedPreferences(Context context) {
		mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public int getInt(String key, int def) {
		return mSharedPreferences.getInt(key, def);
	}

	public String getString(String key, String def) {
		return mSharedPreferences.getString(key, def);
	}
}
