/*
 * Keeps one shared ActionBar reference plus the last title and subtitle, so restoreActionbar can
 * reapply them later. setActionBar must run before either other public method, because both
 * dereference actionBar.
 */
package de.tornero.wasiapp.helpers;

import androidx.appcompat.app.ActionBar;

import de.tornero.wasiapp.activities.MainActivity;

public class ActionbarUpdater {

    //#region Singleton
    private static ActionbarUpdater ourInstance = new ActionbarUpdater();
    public static ActionbarUpdater getInstance() {
        return ourInstance;
    }

    private ActionbarUpdater() {
    }
    //#endregion

    //#region Members
    private ActionBar actionBar;
    private String toolbarTitle = "";
    private String toolbarSubTitle = "";
    //#endregion

    //#region Public Methods
    public void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setToolbarTitle(String title, String subtitle) {
        this.toolbarTitle = title;
        this.toolbarSubTitle = subtitle;

        // Applies the new pair at once, and the stored copy lets a later restoreActionbar call
        // repeat it.
        restoreActionbar();
    }

    public void restoreActionbar() {
        actionBar.setTitle(toolbarTitle);
        actionBar.setSubtitle(toolbarSubTitle);
        // Reapplying the title also refreshes the basket badge through the MainActivity singleton.
        MainActivity.getInstance().initBasketBadge();
    }
    //#endregion
}
