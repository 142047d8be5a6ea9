// Stands in for com.google.firebase.iid.FirebaseInstanceId (Firebase, an outside service not served
// here): the device's token is made here once, kept in the app's preferences, and its first making
// starts the app's FirebaseInstanceIdService (intent action ACTION_TOKEN_REFRESH).
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {
    public static final String ACTION_TOKEN_REFRESH = "com.google.firebase.INSTANCE_ID_EVENT";
    private static final String KEY_TOKEN = "token";
    private static FirebaseInstanceId sInstance;

    private final Context mContext;
    private final SharedPreferences mPreferences;

    private FirebaseInstanceId(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences("com.google.firebase.iid", Context.MODE_PRIVATE);
    }

    /** Called at the app's start by FirebaseInitProvider, and by FirebaseInstanceIdService. */
    public static synchronized void initialize(Context context) {
        if (sInstance != null && sInstance.mContext == context.getApplicationContext()) return;
        sInstance = new FirebaseInstanceId(context.getApplicationContext());
        if (sInstance.mPreferences.getString(KEY_TOKEN, null) == null) {
            // The token is a random UUID made on the device and kept until the preferences lose
            // it, whereas the real token comes from Firebase's servers.
            sInstance.mPreferences.edit().putString(KEY_TOKEN, UUID.randomUUID().toString()).apply();
            context.startService(new Intent(ACTION_TOKEN_REFRESH).setPackage(context.getPackageName()));
        }
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) throw new IllegalStateException("FirebaseInitProvider has not run in this process");
        return sInstance;
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }
}
