/*
 * Shows a page with no data of its own. onCreateView inflates and binds the layout, sets the title
 * and records a tracking event. A tap on the wrapper asks the main activity to hide the soft
 * keyboard for the tapped view.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;

/**
 * Page for developers, reached from the drawer; a tap on it hides the keyboard.
 */
public class Developer_Fragment extends _WASI_Fragment {

    public static Developer_Fragment newInstance() {
        return new Developer_Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_developer, container, false);
        // The unbinder is stored in the field this class inherits, so the bindings made here can
        // be released later.
        unbinder = ButterKnife.bind(this, v);
        title = getString(R.string.actionDevelope);
        setTrackingData("Developer", "Open");
        return v;
    }

    @OnClick(R.id.rlWrapper)
    void onClick(View v) {
        MainActivity.getInstance().hideSoftKeyboard(v);
    }

    /**
     * Left empty, so any error message passed here is dropped and the retry listener is never
     * attached.
     */
    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }
}
