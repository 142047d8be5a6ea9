/*
 * Shares a context, the injected login and REST managers, and an AlertDialog builder with its
 * subclasses. initBuilder must run before createAndShowDialog, because that method attaches the
 * view inflated by initBuilder to the builder it created.
 */
package de.tornero.wasiapp.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Inject;

/**
 * Base of the app's AlertDialogs: a subclass inflates its layout with initBuilder, then adds its
 * buttons to the builder in createAndShowDialog after calling super, and creates and shows it.
 */
public abstract class _Dialog {

    @Inject
    protected LoginManager mLoginManager;
    @Inject
    protected RestManager mRestManager;

    protected Context context;
    protected View view;
    protected AlertDialog.Builder builder;

    public _Dialog(Context context) {
        this.context = context;
        // Injection happens in the constructor, so both managers can be used by subclass
        // constructors right after super.
        WASIApp.from(context).getmAppComponent().inject(this);
    }

    protected void initBuilder(int layoutResId, int titleResId) {
        // Inflated without a parent, because the dialog attaches the view later through setView.
        view = LayoutInflater.from(context).inflate(layoutResId, null);
        builder = new AlertDialog.Builder(context);
        builder.setTitle(titleResId);
    }

    public void createAndShowDialog() {
        builder.setView(view);
    }
}
