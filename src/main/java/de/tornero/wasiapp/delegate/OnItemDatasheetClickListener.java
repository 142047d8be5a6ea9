/*
 * Single no-argument callback fired when an item's datasheet is clicked.
 */
package de.tornero.wasiapp.delegate;

public interface OnItemDatasheetClickListener {

    void onItemDatasheetClick();

}
