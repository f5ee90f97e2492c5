/*
 * Background task that stores the accepted_eula flag as true in the default shared preferences of
 * the given context.
 */
package com.mivorio.dev461069.app420381;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

final class EulaAcceptTask extends AsyncTask<Void, Void, Void> {
    final Context context;

    EulaAcceptTask(Context context) {
        this.context = context;
    }
    @Override
    protected final Void doInBackground(Void... params) {
        SharedPreferences gPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit blocks until the write finishes; doInBackground runs off the UI thread, so the UI
        // does not wait on it.
        gPrefs.edit().putBoolean("accepted_eula", true).commit();
        return null;
    }
}
