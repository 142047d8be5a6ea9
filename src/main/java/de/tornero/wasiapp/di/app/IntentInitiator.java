/*
 * Opens the system chooser to compose an email to a salesperson. Each startEmailIntent call first
 * injects AndroidHelper through the app component. It then checks Config.deviceCanMail and the
 * address format, and throws UnsupportedOperationException or InvalidSalespersonEmailException
 * before any intent is built. Only after both checks pass does ShareCompat open the chooser with
 * recipient and subject preset.
 */
package de.tornero.wasiapp.di.app;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.exception.InvalidSalespersonEmailException;

import javax.inject.Inject;

public class IntentInitiator {


    @Inject
    AndroidHelper mAndroidHelper;


    public void startEmailIntent(Activity activity, String salesPersonEmail, String subject) throws UnsupportedOperationException, InvalidSalespersonEmailException {
        // This runs on every call and must come before mAndroidHelper is used below.
        WASIApp.from(activity.getApplicationContext()).getmAppComponent().inject(this);

        // does device can send an email
        if (!Config.deviceCanMail())
            // device not able to email
            throw new UnsupportedOperationException();

        if (!mAndroidHelper.isValidEmailAddress(salesPersonEmail)){
            throw new InvalidSalespersonEmailException();
        }

        // compose the mail
        ShareCompat.IntentBuilder.from(activity)
                .setType("message/rfc822")
                .addEmailTo(salesPersonEmail)
                .setSubject(subject)
                .setChooserTitle(activity.getString(R.string.lb_SendEmail))
                .startChooser();
    }




}
