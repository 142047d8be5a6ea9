/*
 * Opens the configured website path in the web content view, with the legal notice string as its
 * page title.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.configurator.WASI_Config;

/**
 * The legal notice, as published on the company website.
 */
public class LegalNotice_Fragment extends WebContent_Fragment {

    public static LegalNotice_Fragment newInstance() {
        LegalNotice_Fragment f = new LegalNotice_Fragment();
        f.setArguments(createArguments(WASI_Config.WEBSITE_PATH, ""));
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so it replaces the empty title that came in through the
        // arguments.
        title = getString(R.string.actionLegalNotice);
    }
}
