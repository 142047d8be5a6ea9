/*
 * A spinner progress dialog, titled with the given text, that can be cancelled with the back key
 * but not by touching outside it, and is tied to the calling Activity.
 */
package de.tornero.wasiapp.dialogs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Loading_Dialog extends ProgressDialog {

	public Loading_Dialog(Context context, String s) {
		super(context);

		this.setTitle(s);

		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		this.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// The cast throws ClassCastException unless the context passed in is an Activity.
		this.setOwnerActivity((Activity) context);
	}

	@Override
	public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
		super.setOnCancelListener(listener);
	}

}
