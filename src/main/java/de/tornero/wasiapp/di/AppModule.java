/*
 * Supplies application-level objects to the component: the WASIApp given to the constructor, its
 * Resources, the default SharedPreferences, and AndroidHelper, PublicManager, IntentInitiator and
 * PermissionManager instances. Each of those four providers builds its object with new on the
 * first call and caches it in a field, so one module instance keeps handing out the same object.
 */
package de.tornero.wasiapp.di;

import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.preference.PreferenceManager;

import com.google.zxing.client.android.BeepManager;

import dagger.Provides;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PermissionResultListener;
import de.tornero.wasiapp.di.app.PublicManager;

import javax.inject.Singleton;

/**
 * Module für die App
 */
@dagger.Module
public class AppModule {
    WASIApp mApplication;
    BeepManager mBeepManager;

    AndroidHelper mAndroidHelper;
    PermissionResultListener mPermissionResultListener;
    PermissionManager mPermissionManager;
    IntentInitiator mIntentInitiator;
    PublicManager mPublicManager;

    /**
     * The application stored here backs provideApplication, provideResources and the preference
     * lookup; a null would fail only later, when Resources are read or a factory rejects the null.
     */
    public AppModule(WASIApp pApplication) {
        mApplication = pApplication;
    }

    @Provides
    @Singleton
    WASIApp provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    Resources provideResources() {
        return mApplication.getResources();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(
            WASIApp pApplication) {
        // Uses the app-wide default preferences file, so every injected SharedPreferences reads
        // and writes one shared store.
        return PreferenceManager.getDefaultSharedPreferences(pApplication);
    }

    @Provides
    @Singleton
    AndroidHelper provideAndroidHelper(WASIApp pApplication) {
        // Objects made with new here are not member-injected by Dagger; their own @Inject fields
        // get filled only through the component's inject methods.
        if (mAndroidHelper == null) {
            mAndroidHelper = new AndroidHelper();
        }
        return mAndroidHelper;
    }

    @Provides
    @Singleton
    PublicManager providePublicManager() {
        if (mPublicManager == null) {
            mPublicManager = new PublicManager();
        }
        return mPublicManager;
    }

    @Provides
    @Singleton
    IntentInitiator provideIntentInitiator() {
        if (mIntentInitiator == null) {
            mIntentInitiator = new IntentInitiator();
        }
        return mIntentInitiator;
    }

    @Provides
    @Singleton
    PermissionManager providePermissionManager(WASIApp pApplication) {
        if (mPermissionManager == null) {
            mPermissionManager = new PermissionManager();
        }
        return mPermissionManager;
    }
}
