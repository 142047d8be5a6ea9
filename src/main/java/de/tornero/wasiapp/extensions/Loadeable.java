/*
 * Contract for toggling a loading indicator inside a given root view.
 */
package de.tornero.wasiapp.extensions;

import android.view.View;
import android.widget.ProgressBar;

public interface Loadeable {

    public ProgressBar pbLoading = null;

    public void showLoading(Boolean loading, View rootView);
}
