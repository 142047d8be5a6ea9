/*
 * Tells the user that a needed app is missing and offers to open a store page for it. The
 * constructor stores the URI and sets up the builder's text. createAndShowDialog then adds an open
 * button that fires an ACTION_VIEW intent for that URI through the running MainActivity, and a
 * back button that only closes the dialog. When nothing on the device can open the URI, a short
 * message is shown instead.
 */
package de.tornero.wasiapp.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;

public class Download_App_Dialog extends _Dialog {

	private EditText etUsername = null;
	private EditText etPassword = null;
	private boolean loggedIn = false;
	private String marktUri;

	public Download_App_Dialog(Context context, String uri) {
		super(context);
		this.marktUri = uri;
		initBuilder(R.layout.dialog_text, R.string.msg_No_App);
		((TextView) view.findViewById(R.id.tvText)).setText(context.getString(R.string.msg_downloadAppMarket));

	}

	@Override
	public void createAndShowDialog(){
		super.createAndShowDialog();

		builder.setPositiveButton(context.getString(R.string.formularButtonOpenMarket),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						// ActivityNotFoundException is raised when no installed app handles the
						// URI, so this falls back to a message rather than crashing.
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri.parse(marktUri));
							MainActivity.getInstance().startActivity(intent);
						} catch (ActivityNotFoundException anfe) {
							new AndroidHelper();
							AndroidHelper.showMessage(context, context.getString(R.string.msg_No_App));
						}
					}
				});

		builder.setNegativeButton(context.getString(R.string.formularButtonBack),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		// The buttons must be set on the builder before create. Their colours can only be changed
		// after show, because getButton returns null until the dialog has been shown.
		AlertDialog dialog = builder.create();
		dialog.show();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, R.color._color_accent_trading_trans));
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, R.color._color_accent_trading));
	}
}
