/*
 * Base class for the app's fragments: it holds the toolbar title and subtitle, injects the shared
 * managers and the analytics tracker, and sends a screen view each time the fragment starts.
 * onCreate first restores title and subtitle from saved state and pushes them to the toolbar, then
 * calls super and runs dependency injection, so a subclass can use injected fields only after its
 * call to super.onCreate returns. onSaveInstanceState writes both texts back under the same keys,
 * and onDestroyView releases the unbinder a subclass set. Subclasses must implement showErrorBar.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.IntentInitiator;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.image.ImageLoader;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.helpers.ActionbarUpdater;

import javax.inject.Inject;

public abstract class _WASI_Fragment extends Fragment {
    // views
    protected Unbinder unbinder;

    protected String title = "";
    protected String subTitle = "";
    private static final String ARG_FRAG_TITLE = "fragTitel";
    private static final String ARG_FRAG_SUBTITLE = "fragSubTitle";

    // injections
    @Inject
    protected ImageLoader mImageLoader;
    @Inject
    protected ProductManager mProductManager;
    @Inject
    protected LoginManager mLoginManager;
    @Inject
    protected RestManager mRestManager;
    @Inject
    protected PermissionManager mPermissionManager;
    @Inject
    protected AndroidHelper mAndroidHelper;
    @Inject
    protected IntentInitiator mIntentInitiator;
    @Inject
    protected Tracker mGoogleAnalyticsTracker;
    @Inject
    protected PublicManager mPublicManager;

    protected String trackUri = "";
    protected String trackValue = "";

    /**
     * For example, setTrackingData("search", "Shoes") sets trackUri to "search" and trackValue to
     * "search (Shoes)", and onStart then names the screen "/search (search (Shoes))".
     */
    protected void setTrackingData(String trackingUri, String Title) {
        this.trackUri = trackingUri;
        this.trackValue = trackingUri + " (" + Title + ")";
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            try {
                // Missing keys give null, and the checks below then leave the toolbar unchanged; a
                // title with an empty subtitle is shown with an empty subtitle.
                this.title = savedInstanceState.getString(ARG_FRAG_TITLE);
                this.subTitle = savedInstanceState.getString(ARG_FRAG_SUBTITLE);
                if (this.title != null && !this.title.equals("")) {
                    if (subTitle != null && !subTitle.equals(""))
                        ActionbarUpdater.getInstance().setToolbarTitle(this.title, this.subTitle);
                    else
                        ActionbarUpdater.getInstance().setToolbarTitle(this.title, "");
                }
            } catch (NullPointerException ignored) {
            }

        }
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate, when the fragment is attached and getContext
        // returns its host.
        WASIApp.from(getContext()).getmAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // If setTrackingData was never called, both values are empty and the screen name becomes
        // "/ ()".
        mGoogleAnalyticsTracker.setScreenName("/" + trackUri + " (" + trackValue + ")");
        mGoogleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_FRAG_TITLE, String.valueOf(this.title));
        outState.putString(ARG_FRAG_SUBTITLE, String.valueOf(this.subTitle));
    }

    @Override
    public void onDestroyView() {
        // super.onDestroyView runs before the unbind; a NullPointerException, for instance when no
        // unbinder was set, is caught and ignored.
        try {
            super.onDestroyView();
            unbinder.unbind();
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Bindet alle Views an die entsprechende Komponente.
     *
     * @param v View vom dem inflater.
     */
    protected void GUI_DataBinding(View v) {
    }

    /**
     * Bindet alle Events an die entsprechende Komponenten
     */
    protected void GUI_Events() {
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onBackPressed() {}

    /**
     * Fehlerbild anzeigen
     *
     * @param resMessage Nachricht
     * @param clkRetry   ClickEvent.
     */
    protected abstract void showErrorBar(int resMessage, View.OnClickListener clkRetry);
}
