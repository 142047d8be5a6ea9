/*
 * Callback for list item clicks that receives the clicked position and view.
 */
package de.tornero.wasiapp.listeners;

import android.view.View;

public interface RecyclerViewOnItemClick_Listener {
    void onClick(int position, View v);
}
