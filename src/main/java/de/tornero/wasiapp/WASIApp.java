/*
 * Builds the app's dependency graph when the process starts and makes it available to any code
 * that holds a Context. The web service address is read from a system property on each call, and
 * the configured path is used when the property is not set.
 */
package de.tornero.wasiapp;

import android.app.Application;
import android.content.Context;

import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.AppComponent;
import de.tornero.wasiapp.di.AppModule;
import de.tornero.wasiapp.di.DaggerAppComponent;
import de.tornero.wasiapp.di.NetModule;
import de.tornero.wasiapp.di.SecurityModule;
import de.tornero.wasiapp.di.analytics.AnalyticsModule;
import de.tornero.wasiapp.di.data.DataModule;

/**
 * The application: builds the object graph once and hands it to every class that injects.
 */
public class WASIApp extends Application {

    private AppComponent mAppComponent;

    public static WASIApp from(Context context) {
        // Works from any Context of this app, because each one returns the same Application
        // object, and that object is this class.
        return (WASIApp) context.getApplicationContext();
    }

    /**
     * Base address of the web service. The system property "wasi.webservice" points it at another
     * server; without it WASI_Config.WEBSERVICE_PATH is used.
     */
    public static String getWebservicePath() {
        return System.getProperty("wasi.webservice", WASI_Config.WEBSERVICE_PATH);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every module is passed in explicitly. The component exists only once onCreate has run,
        // so getmAppComponent returns null before that.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .netModule(new NetModule())
                .analyticsModule(new AnalyticsModule())
                .securityModule(new SecurityModule())
                .dataModule(new DataModule())
                .build();
    }

    public AppComponent getmAppComponent() {
        return mAppComponent;
    }
}
