/*
 * Base holder for GUI helpers. It keeps a Context, and the app's Dagger component fills its
 * permission, REST, login and application fields while it is being constructed.
 */
package de.tornero.wasiapp.di.gui;

import android.content.Context;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Inject;

public class ViewHolder {

    @Inject
    protected PermissionManager mPermissionManager;
    @Inject
    protected RestManager mRestManager;
    @Inject
    protected LoginManager mLoginManager;
    @Inject
    protected WASIApp mApp;
    protected Context mContext;

    public ViewHolder(Context context) {
        mContext = context;
        // Injection runs inside this constructor, so the injected fields are already set when any
        // subclass constructor body runs.
        WASIApp.from(context).getmAppComponent().inject(this);
    }
}
