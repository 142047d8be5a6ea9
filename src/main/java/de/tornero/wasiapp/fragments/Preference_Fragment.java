/*
 * Shows the settings screen built from R.xml.preferences, keeps each switch in step with the
 * default SharedPreferences and, for a signed-in user, syncs switch values with the server through
 * the REST API. onCreatePreferences injects dependencies, removes push options according to device
 * language and user permission, starts an asynchronous download of the account's preferences, and
 * fills every entry's checked state or summary through pickPreferenceObject and setValue. While
 * the fragment is resumed it listens for SharedPreferences changes. A switch change is written
 * back and uploaded with uploadPreference, and a change to the data-protection switch also resets
 * the analytics client id. Network callbacks report problems through MainActivity's error bar and
 * use hostActivityName as the screen name.
 */
package de.tornero.wasiapp.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.gms.analytics.Tracker;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.helpers.ActionbarUpdater;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class Preference_Fragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {
    @SuppressWarnings({"unused", "RedundantSuppression"})
    @Inject protected AndroidHelper mAndroidHelper;
    /**
     * Supplies the signed-in state, the user, the API key and the account whose preference objects
     * are downloaded, looked up and replaced here.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    @Inject protected LoginManager mLoginManager;
    /**
     * Analytics tracker whose client id is switched when the DATAPROTECTION_WASI switch changes
     * for a signed-in user.
     */
    @Inject protected Tracker mGoogleAnalytics;
    /**
     * Provides the API object used for both the preference download and the single-preference
     * upload.
     */
    @Inject protected RestManager mRestManager;

    public static Preference_Fragment newInstance() {
        return new Preference_Fragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    //region public void onBackPressed() - Do nothing if backpressed
    public void onBackPressed() {
    }
    //endregion

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        ActionbarUpdater.getInstance().setToolbarTitle(getString(R.string.actionSettings),"");

        // mLoginManager is read further down in this method, so the app component must inject this
        // fragment before any of that code runs.
        WASIApp.from(getContext()).getmAppComponent().inject(this);

        // The keys looked up below resolve only after the XML is inflated, so this must come
        // before every findPreference call.
        addPreferencesFromResource(R.xml.preferences);

        PreferenceScreen preferenceScreen = (PreferenceScreen) findPreference("PREF_SCREEN");
        PreferenceCategory preferenceCategory = (PreferenceCategory) findPreference("PUSHNO");

        findPreference("PUSHNO_CAMPAIN_NEW");
        findPreference("PUSHNO_ORDER_CHANGED");
        Preference pushNewJob = findPreference("PUSHNO_JOBS_NEW");

        // Push notification preferences
        if(!AndroidHelper.getDeviceDefaultLanguageCode().equals("de")) {
            // On a device whose default language code is anything other than "de", e.g. "en", the
            // new-jobs push option is dropped from the push category.
            preferenceCategory.removePreference(pushNewJob);
        }

        // Signed-in users: check push permission and sync preferences
        if (mLoginManager.isSignedIn()) {
            // Hide push preferences if the user may not modify them
            if (!mLoginManager.getUser().isAllowedToModifyPushPref()) {
                preferenceScreen.removePreference(preferenceCategory);
            }

            // The request runs asynchronously, so the loop below fills the switches from local
            // SharedPreferences without waiting for the server's values.
            downloadPreferences();
        }

        // Set values and summaries for preferences
        for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
            // Only top-level entries are visited here; pickPreferenceObject descends into the
            // children of each category.
            pickPreferenceObject(getPreferenceScreen().getPreference(i));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ActionbarUpdater.getInstance().setToolbarTitle(getString(R.string.actionSettings),"");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int pixels = 0;
        // getDimension returns pixels, and dividing by density gives the dp value, which
        // setPadding then uses as pixels. For example, a 16dp dimension at density 2 is 32px, and
        // 32 / 2 = 16, so each side gets 16px of padding.
        pixels = (int) (getResources().getDimension(R.dimen.defaultPadding) / getResources().getDisplayMetrics().density);

        getListView().setPadding(pixels,pixels,pixels,pixels);

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set up a listener whenever a key changes
        PreferenceManager.getDefaultSharedPreferences(getContext()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // findPreference returns null for a key that is not on this screen. setValue ignores null,
        // and the instanceof check below is false for null, so such keys cause nothing further.
        Preference connectionPref = findPreference(key);
        // Set summary to be the user-description for the selected value
        setValue(connectionPref, sharedPreferences);

        if (connectionPref instanceof SwitchPreferenceCompat) {
            // Stores the widget's current checked state under its own key; apply() writes to disk
            // asynchronously.
            sharedPreferences
                    .edit()
                    .putBoolean(connectionPref.getKey(), ((SwitchPreferenceCompat) connectionPref).isChecked())
                    .apply();

            // Upload pref only if user is logged in
            if (mLoginManager.isSignedIn()) {
                // Only switch values are uploaded, taken straight from the widget. The upload
                // needs the same key to exist among the account's downloaded preferences.
                uploadPreference(connectionPref.getKey(), ((SwitchPreferenceCompat) connectionPref).isChecked());

                // Data protection changed => Update tracker setup
                if(connectionPref.getKey().equals("DATAPROTECTION_WASI")) {
                    if (((SwitchPreferenceCompat) connectionPref).isChecked()) {
                        // Allow tracking
                        // Set clientID to users username
                        mGoogleAnalytics.setClientId(mLoginManager.getUser().getUsername());
                    } else {
                        // When tracking is declined, a fresh random UUID replaces the username as
                        // client id, so later hits are not tied to the user's name. Each time the
                        // switch is turned off, a new id is drawn.
                        String clientId = UUID.randomUUID().toString();

                        mGoogleAnalytics.setClientId(clientId);
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume, so preference changes are only handled while
        // the fragment is resumed.
        PreferenceManager.getDefaultSharedPreferences(getContext()).unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Walks the tree depth first. A PreferenceCategory recurses into each child; anything else,
     * including a group that is not a PreferenceCategory, is passed to setValue with the default
     * SharedPreferences.
     */
    private void pickPreferenceObject(Preference preference) {
        if (preference instanceof PreferenceCategory) {
            PreferenceCategory preferenceCategory = (PreferenceCategory) preference;

            for (int i = 0; i < preferenceCategory.getPreferenceCount(); i++) {
                pickPreferenceObject(preferenceCategory.getPreference(i));
            }
        } else {
            setValue(preference, PreferenceManager.getDefaultSharedPreferences(getActivity()));
        }
    }

    /**
     * A switch takes its checked state from SharedPreferences and defaults to true when its key
     * was never stored, so on first run every switch shows as on. The two about entries get a
     * formatted summary, and any other preference is left unchanged.
     */
    private void setValue(Preference preference, SharedPreferences sharedPreferences) {
        if (preference == null) {
            return;
        }

        if (preference instanceof SwitchPreferenceCompat) {
            ((SwitchPreferenceCompat) preference).setChecked(sharedPreferences.getBoolean(preference.getKey(), true));
        } else if (preference.getKey().equals("ABOUTAPP_APP")) {
            preference.setSummary(String.format(getString(R.string.tx_AppVersion), "2.9.40"));
        } else if (preference.getKey().equals(getString(R.string.PREF_KEY_ABOUTAPP_WASIAPI))) {
            preference.setSummary(String.format(getString(R.string.tx_APIVersion), "v2"));
        }
    }

    /**
     * Supplies the screen name for every error report from the network callbacks, falling back to
     * MainActivity's name when getActivity() is null.
     */
    private String hostActivityName() {
        android.app.Activity activity = getActivity();
        return activity != null ? activity.getClass().getSimpleName() : MainActivity.class.getSimpleName();
    }

    /**
     * Fetches the account's preference list with the user's API key. On success it stores the list
     * on the account and persists it through the login manager. The guard keeps the method from
     * sending a request while signed out.
     */
    private void downloadPreferences() {
        if (!mLoginManager.isSignedIn()) {
            return;
        }

        // Send request
        Call<ArrayList<de.tornero.wasiapp.pojos.Preference>> req = mRestManager.getWASIApi().getPreferences(mLoginManager.getApiKey());

        // Execute
        req.enqueue(new retrofit2.Callback<ArrayList<de.tornero.wasiapp.pojos.Preference>>() {
            @Override
            public void onResponse(@NonNull Call<ArrayList<de.tornero.wasiapp.pojos.Preference>> call, @NonNull Response<ArrayList<de.tornero.wasiapp.pojos.Preference>> response) {
                // Only a successful status stores data. Any other status is reported with the
                // request URI, status code and error body.
                if (response.isSuccessful()) {
                    try {
                        // Set preferences
                        mLoginManager.getUser().getAccount().setPreferences(response.body());
                        // Save them to SharedPreferences
                        mLoginManager.savePreferenceToSharedPreferences(MainActivity.getContext());
                    } catch (NullPointerException npe) {
                        // This callback can run after the fragment is detached. In that case
                        // getActivity() returns null, so the host name falls back to MainActivity.
                        MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                                R.string.msg_err_errData,
                                hostActivityName(),
                                this.getClass().getSimpleName(),
                                "downloadPreferences()",
                                new String[]{
                                        "Inner method: " + "onResponse()",
                                        "URI: " + response.raw().request().url(),
                                        "HTTP-Status: " + response.code(),
                                        "Error: " + npe.getMessage(),
                                }
                        );
                    }
                } else {
                    MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                            R.string.msg_err_errData,
                            hostActivityName(),
                            this.getClass().getSimpleName(),
                            "downloadPreferences()",
                            new String[]{
                                    "Inner method: " + "onResponse()",
                                    "URI: " + response.raw().request().url(),
                                    "HTTP-Status: " + response.code(),
                                    "Error: " + response.errorBody(),
                            }
                    );
                }
            }

            @Override
            public void onFailure(@NonNull Call<ArrayList<de.tornero.wasiapp.pojos.Preference>> call, @NonNull Throwable t) {
                // No response exists for a transport or conversion failure, so the report carries
                // only the inner method name.
                MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                        R.string.msg_err_errData,
                        hostActivityName(),
                        this.getClass().getSimpleName(),
                        "downloadPreferences()",
                        new String[]{
                                "Inner method: " + "onFailure()",
                        }
                );
            }
        });
    }

    /**
     * Looks up the account's local copy of the preference by key, sets the new value and sends it
     * to the server by its id. The server's reply then replaces the local copy. If the account or
     * the key is missing, a NullPointerException is reported and preference stays null, so no
     * request is sent.
     */
    private void uploadPreference(String preferenceKey, Boolean preferenceValue) {
        de.tornero.wasiapp.pojos.Preference preference = null;

        try {
            preference = mLoginManager.getUser().getAccount().getPreference(preferenceKey);
            // Prepare preference to sync
            preference.setValue(preferenceValue);
        } catch (NullPointerException npe) {
            MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                    R.string.msg_err_errData,
                    getActivity().getClass().getSimpleName(),
                    this.getClass().getSimpleName(),
                    "uploadPreference()",
                    new String[]{
                            "Preference with key " + preferenceKey + " doesn't exists for account with username " + mLoginManager.getUser().getUsername() + " at database!"
                    }
            );
        }

        if (preference == null) {
            return;
        }

        // Send request
        Call<de.tornero.wasiapp.pojos.Preference> req = mRestManager.getWASIApi().putPreference(mLoginManager.getApiKey(), preference.getId(), preference);

        // Execute
        req.enqueue(new retrofit2.Callback<de.tornero.wasiapp.pojos.Preference>() {
            @Override
            public void onResponse(@NonNull Call<de.tornero.wasiapp.pojos.Preference> call, @NonNull Response<de.tornero.wasiapp.pojos.Preference> response) {
                if (response.isSuccessful()) {
                    // Update preference
                    mLoginManager.getUser().getAccount().setPreference(response.body());
                } else {
                    // The local value was already changed before the request, so after a rejected
                    // upload the account keeps the new value that the server refused.
                    MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                            R.string.msg_err_errData,
                            hostActivityName(),
                            this.getClass().getSimpleName(),
                            "uploadPreference()",
                            new String[]{
                                    "Inner method: " + "onResponse()",
                                    "URI: " + response.raw().request().url(),
                                    "HTTP-Status: " + response.code(),
                                    "Error: " + response.errorBody(),
                            }
                    );
                }
            }

            @Override
            public void onFailure(@NonNull Call<de.tornero.wasiapp.pojos.Preference> call, @NonNull Throwable t) {
                MainActivity.getInstance().showErrorBarAndSendTicketToSupport(
                        R.string.msg_err_errData,
                        hostActivityName(),
                        this.getClass().getSimpleName(),
                        "uploadPreference()",
                        new String[]{
                                "Inner method: " + "onFailure()",
                        }
                );
            }
        });
    }
}
