/*
 * Loads one url into a WebView with JavaScript and zoom on. The url and title arrive as arguments
 * built by createArguments, which subclasses also use. onCreate reads them, and a saved state
 * overrides the url. onCreateView then binds the view, wires back navigation and loads the page
 * only when a connection exists. onSaveInstanceState writes the page currently shown back under
 * the same key, so the next onCreate picks it up.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.views.ErrorSnackbar;

/**
 * Shows the url it is given in a WebView; links open inside it and back steps through its history.
 */
public class WebContent_Fragment extends _WASI_Fragment {
    @BindView(R.id.wvWebsite)
    WebView wvWebsite;

    /**
     * These keys are shared by the arguments and the saved state; onSaveInstanceState reuses
     * ARG_URL so a restore overrides the argument.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    /**
     * Starts empty, so a fragment created without arguments calls loadUrl with an empty string.
     */
    private String url = "";

    public WebContent_Fragment() {
    }

    /**
     * @param url   Url, die aufgerufen werden soll.
     * @param title Titel der Seite.
     */
    public static WebContent_Fragment newInstance(String url, String title) {
        WebContent_Fragment f = new WebContent_Fragment();
        f.setArguments(createArguments(url, title));
        return f;
    }

    /**
     * Protected so subclasses can build the same bundle in their own factories, as
     * LegalNotice_Fragment does with a fixed path.
     */
    protected static Bundle createArguments(String url, String title) {
        Bundle b = new Bundle();
        b.putString(ARG_TITLE, title);
        b.putString(ARG_URL, url);
        return b;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come first. A saved url read afterwards wins, and the title comes only from
        // the arguments.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE, "");
            url = getArguments().getString(ARG_URL, "");
        }
        // The page last shown comes back after a rotation.
        if (savedInstanceState != null)
            url = savedInstanceState.getString(ARG_URL, url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_website, container, false);
        // The binder is kept in the inherited unbinder field so the base class can release the
        // views. wvWebsite is null until this line runs.
        unbinder = ButterKnife.bind(this, v);
        setTrackingData("Web", title);

        wvWebsite.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is consumed, and only while the WebView has history.
                // Otherwise false lets the activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && wvWebsite.canGoBack()) {
                    wvWebsite.goBack();
                    return true;
                }
                return false;
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        wvWebsite.setWebViewClient(new WebViewClient());

        WebSettings webSettings = wvWebsite.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Without a connection nothing is loaded; the WebView stays blank and only the long
        // no-internet message appears.
        if (mAndroidHelper.CheckInternetConnection(getActivity()))
            wvWebsite.loadUrl(url);
        else
            AndroidHelper.showNoInternetMessageLong(getContext());

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // wvWebsite may be null once the view is gone, and getUrl is null before any page has
        // loaded. In both cases the last known url is saved unchanged.
        if (wvWebsite != null && wvWebsite.getUrl() != null)
            url = wvWebsite.getUrl();
        outState.putString(ARG_URL, url);
    }

    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {
        // The snackbar is anchored on the WebView, so it works only while the view is bound.
        ErrorSnackbar.make(wvWebsite, getString(resMessage), clkRetry).show();
    }
}
