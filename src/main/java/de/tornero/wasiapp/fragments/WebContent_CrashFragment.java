/*
 * Shows a web page in a WebView with JavaScript and built-in zoom enabled, and makes the back key
 * step back through the WebView's history before it lets the key pass on. onCreateView binds the
 * view, installs the key listener and the client, applies the settings and then loads a fixed
 * address only if mAndroidHelper reports an internet connection. The loaded address is kept in url
 * and written into the saved state, while newInstance stores a title and url as arguments.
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

public class WebContent_CrashFragment extends _WASI_Fragment {
    /**
     * Filled by WebContent_CrashFragment_ViewBinding when onCreateView calls ButterKnife.bind.
     */
    @BindView(R.id.wvWebsite)
    WebView wvWebsite;

    private static final String ARG_TITLE = "title";
    private static final String ARG_URL = "url";

    /**
     * Stays empty unless a page was loaded; onSaveInstanceState writes its current value.
     */
    private String url = "";

    public WebContent_CrashFragment() {
    }

    /**
     * @param title Titel des Artikels.
     * @param url   Url, die aufgerufen werden soll.
     */
    public static WebContent_CrashFragment newInstance(String url, String title) {
        WebContent_CrashFragment f = new WebContent_CrashFragment();
        Bundle b = new Bundle();
        b.putString(ARG_TITLE, title);
        b.putString(ARG_URL, url);
        f.setArguments(b);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_website, container, false);
        unbinder = ButterKnife.bind(this, v);

        wvWebsite.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event is acted on, so one press of back moves one page back
                // rather than two.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (wvWebsite.canGoBack()) {
                                wvWebsite.goBack();
                                // Returning true consumes the back press; when there is no history
                                // the method returns false and the host handles back as usual.
                                return true;
                            }
                            break;
                    }
                }

                return false;
            }
        });

        wvWebsite.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // Resource loads are left to the default handling of the WebView.
                super.onLoadResource(view, url);
            }
        });

        WebSettings webSettings = wvWebsite.getSettings();
        // JavaScript is enabled so that pages relying on scripts run; zoom controls and UTF-8 as
        // the default text encoding are set on the same settings object.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Without a connection nothing is loaded and url stays empty.
        if (mAndroidHelper.CheckInternetConnection(getActivity())) {
            this.url = "https://www.vendor-site.example";
            wvWebsite.loadUrl("https://www.vendor-site.example");
        }

        return v;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onViewStateRestored(outState);

        outState.putString(ARG_TITLE, "");
        outState.putString(ARG_URL, this.url);
    }

    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }
}
