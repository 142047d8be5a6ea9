/*
 * Builds the app's single analytics Tracker and keeps its client id in line with the login state.
 * provideScreenTracker first asks the app component to fill the LoginManager field. It then
 * creates and configures the tracker on the first call only, and registers the module as a login
 * observer. From then on loginStateChanged resets the client id whenever the login state changes.
 * Both methods share mGoogleAnalytics, so loginStateChanged depends on provideScreenTracker having
 * run first.
 */
package de.tornero.wasiapp.di.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.Module;
import dagger.Provides;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.di.security.LoginManagerObservable;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Module
public class AnalyticsModule implements LoginManagerObservable {


    private Tracker mGoogleAnalytics;

    @Inject
    LoginManager LoginManager;

    private WASIApp app;

    @Provides
    @Singleton
    Tracker provideScreenTracker(WASIApp app) {

        // Kept so that loginStateChanged can later resolve the data-protection preference key
        // through getString.
        this.app = app;

        // This must run before any use of the LoginManager field below, because that field is only
        // filled by this injection.
        app.getmAppComponent().inject(this);

        if (mGoogleAnalytics == null) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(app);

            // When the config flag is false, the tracker runs in dry-run mode: hits are built but
            // not sent.
            analytics.setDryRun(!WASI_Config.ENABLE_GOOGLEANALYTICS);

            mGoogleAnalytics = analytics.newTracker("UA-XXXXXXXX-X");

            mGoogleAnalytics.enableAdvertisingIdCollection(true);
            mGoogleAnalytics.setSessionTimeout(WASI_Config.GOOGLEANALYTICS_AUTOSESSIONTIMEOUT);

            // Set ClientId

            if (LoginManager.isSignedIn() && LoginManager.getUser() != null && LoginManager.getUser().getAccount().getPreference(app.getString(R.string.PREF_KEY_DATAPROTECTION_WASI)).isValue()) {
                // The id is set only for a signed-in user whose data-protection preference is
                // true. It joins the username and customer id with one space, e.g. username "u1"
                // and customer id 7 give "u1 7".
                mGoogleAnalytics.setClientId(LoginManager.getUser().getUsername() + " " + LoginManager.getUser().getCustomerId());
            }


        }

        // This sits outside the null check, so it runs on every call of this provider method.
        LoginManager.registerObserver(this);

        return mGoogleAnalytics;
    }

    /**
     * The isLoggedIn argument is not read; the state comes from LoginManager. A consenting
     * signed-in user gets only the username as id, which differs from the provider's
     * username-plus-customer-id form. In every other case a new random UUID is set, so later hits
     * do not carry the previous user's id.
     */
    @Override
    public void loginStateChanged(boolean isLoggedIn) {
        // every login state change procedere here

        if (LoginManager.isSignedIn() && LoginManager.getUser().getAccount().getPreference(app.getString(R.string.PREF_KEY_DATAPROTECTION_WASI)).isValue()) {
            // on Login use UserId as Identifier

            mGoogleAnalytics.setClientId(LoginManager.getUser().getUsername());
        } else {
            // otherwise set Random UUID
            String randomString = UUID.randomUUID().toString();
            mGoogleAnalytics.setClientId(randomString);
        }
    }
}
