package de.tornero.wasiapp.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.fcm.EventMessageType;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.di.security.LoginManagerObservable;
import de.tornero.wasiapp.dialogs.LoginDialogFragment;
import de.tornero.wasiapp.enums.AndroidObject;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.enums.IntentExtraKey;
import de.tornero.wasiapp.fragments.Register_Fragment;
import de.tornero.wasiapp.helpers.EmptyCallback;
import de.tornero.wasiapp.pojos.Feedback;
import de.tornero.wasiapp.pojos.User;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.io.File;
import java.io.FileOutputStream;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity implements LoginManagerObservable, LoginDialogFragment.NoticeDialogListener {
    private static final String TAG = "BaseActivity";

    @Inject
    LoginManager mLoginManager;
    @Inject
    RestManager mRestManager;
    @Inject
    PermissionManager mPermissionManager;
    @Inject
    NotificationHandler mNotificationHandler;
    @Inject
    AndroidHelper mAndroidHelper;
    @Inject
    PublicManager mPublicManager;
    @Inject
    ProductManager mProductManager;

    protected Unbinder unbinder;
    protected View viewWrapperForScreenshot;

    public BaseActivity() {
    }

    public String getActivityName() {
        return getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before anything below reads the injected managers, and after
        // super.onCreate so the activity is set up.
        WASIApp.from(this).getmAppComponent().inject(this);

        // ButterKnife binds views only after the subclass has set its content view; a subclass
        // that binds before calling setContentView gets missing-view failures.
        unbinder = ButterKnife.bind(this);

        // Unregistering first keeps the observer list free of duplicates if this same instance
        // reaches onCreate again.
        mLoginManager.unregisterObserver(this);
        mLoginManager.registerObserver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before onCreate got as far as binding.
        if (unbinder != null) unbinder.unbind();
        mLoginManager.unregisterObserver(this);
    }

    /**
     * Callback invoked from a LoginDialogFragment
     * if user pressed secondary button "Register"
     */
    @Override
    public void onRegister(LoginDialogFragment dialog) {
        // Dismiss login dialog
        dialog.dismiss();
        MainActivity.getInstance().ChangeFragment(
                Register_Fragment.newInstance(),
                MainActivity.getInstance().getString(R.string.actionRegister),
                "",
                FragmentTag.FRAG_REGISTER.name(), true);
    }

    /**
     * Starts an activity with the newly delivered intent.
     */
    @Override
    protected void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // The new intent is not handled in place; it starts a fresh activity from it. This one
        // finishes first: while it is on top, a single-top start would only come back here.
        finish();
        startActivity(newIntent);
    }

    public Bitmap crateScreenshotFromViewWrapper() {
        Bitmap bmRet = null;
        try {
            // Throws NullPointerException when viewWrapperForScreenshot was never set, and
            // IllegalArgumentException when the view is not laid out yet (width 0); the catch
            // below turns either into the launcher icon.
            Bitmap bitmap = Bitmap.createBitmap(viewWrapperForScreenshot.getWidth(), viewWrapperForScreenshot.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewWrapperForScreenshot.draw(canvas);
            //SCALE DOWN BITMAP to a width of 800 px
            int originalWidth = bitmap.getWidth();
            int originalHeight = bitmap.getHeight();

            int destinationWidth = WASI_Config.SCREENSHOT_WIDTH;
            //calculate aspect ratio
            double aspectRatio = (double) destinationWidth / originalWidth;
            // Height keeps the aspect ratio at a fixed width of 800 px: a 1080x1920 view gives
            // ratio 0.7407 and a height of 1422. Smaller views are scaled up.
            int destinationHeight = (int) (originalHeight * aspectRatio);
            //scale to be same aspect ratio
            bmRet = Bitmap.createScaledBitmap(bitmap, destinationWidth, destinationHeight, false);

        } catch (NullPointerException | IllegalArgumentException nPE) {
            bmRet = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        }
        return bmRet;
    }

    /**
     * Create File in Cache Dir and write bitmap to it.
     *
     * @return the absolute path of the stored file
     */
    public String storeBitmapToCacheDir(Bitmap bitmapToStore) {
        // Create imageDir
        ContextWrapper cw = new ContextWrapper(this);
        // getDir gives a private app directory named "app_cache", not the system cache dir, so
        // files here are not cleared by the platform.
        File directory = cw.getDir("cache", Context.MODE_PRIVATE);
        // The fixed file name means each call overwrites the previous screenshot.
        File image = new File(directory, "WASIApp_Screenshot.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(image);
            // Write the bitmap as PNG to the OutputStream
            bitmapToStore.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Throwable throwable) {
            showErrorBarAndSendTicketToSupport(R.string._msg_CouldNotCacheScreenshot, getActivityName(), "", "storeBitmapToCacheDir()", new String[]{throwable.getMessage()});
        }
        // The path is returned even when writing failed, so the file may be missing or hold an
        // older screenshot.
        return image.getAbsolutePath();
    }


    /**
     * The snackbar is anchored to viewWrapperForScreenshot, which subclasses must set before
     * calling this.
     */
    public void showErrorBarAndSendTicketToSupport(int messageResId, String referringActivity, String referringClass, String referringMethodName, String[] stackTrace) {
        ErrorSnackbar.makeWithTicket(viewWrapperForScreenshot, messageResId).show();
        sendTicketToSupport(referringActivity, referringClass, referringMethodName, stackTrace);
    }

    public void sendTicketToSupport(String referringActivity, String referringClass, String referringMethodName, String[] stackTrace) {
        // The feedback includes a fresh screenshot of the wrapper view; the reply is ignored
        // through EmptyCallback.
        mRestManager.getWASIApi().putFeedback(mLoginManager.getApiKey(), new Feedback(crateScreenshotFromViewWrapper(), referringActivity, referringClass, referringMethodName, stackTrace)).enqueue(new EmptyCallback<>());
    }

    public void sendDeviceTokenToBackendServer() {
        // Topic names of the supported event messages; nothing is sent yet
        String JOBOFFERTOPIC = "PROD." + EventMessageType.NEW_JOBOFFER.toString();
        String EVENT = "PROD." + EventMessageType.NEW_CAMPAIGNITEM.toString();
    }

    /**
     * Call this method to Hide keyboard
     **/
    public void hideSoftKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Defaults to APPSHORTCUT when the extra is absent. An extra that names no AndroidObject
     * constant makes valueOf throw IllegalArgumentException.
     */
    protected AndroidObject detectStartIndicatorFrom(Intent intent) {
        if (intent.hasExtra(IntentExtraKey.APP_START_INITIATOR.toString())) {
            return AndroidObject.valueOf(intent.getStringExtra(IntentExtraKey.APP_START_INITIATOR.toString()));
        }
        return AndroidObject.APPSHORTCUT;
    }


    /**
     * @return the class-name of the calling activity
     * @throws ActivityNotFoundException if there is no calling activity
     */
    protected String getClassNameOfCallingActivity() throws ActivityNotFoundException {
        // getCallingActivity is null unless the activity was started for a result, which is why a
        // NullPointerException is mapped to ActivityNotFoundException.
        try {
            return (getCallingActivity().getClassName());
        } catch (NullPointerException nPE) {
            throw new ActivityNotFoundException();
        }
    }


    @Override
    public void onSucessfulLogin(User user, LoginDialogFragment dialog) {
        // The user is stored before any UI work, so observers learn of the new login state even if
        // the snackbar fails.
        mLoginManager.loggedInUser(user);
        mAndroidHelper.checkPlayServices(this);
        if (dialog != null) dialog.dismiss();
        Snackbar.make(viewWrapperForScreenshot, getString(R.string.msg_loginSuccessful), Snackbar.LENGTH_SHORT).show();
        hideSoftKeyboard(viewWrapperForScreenshot);
    }

    @Override
    public void onFailedLogin(@StringRes int failedResponseStringResId, LoginDialogFragment dialog) {
        // A failed login wipes the stored credentials, so later logins cannot reuse them.
        mLoginManager.deleteStoredUserCredentials(this);
        if (dialog != null) dialog.dismiss();
        ErrorSnackbar.make(viewWrapperForScreenshot, getString(failedResponseStringResId), null).show();
    }

    @Override
    public void loginStateChanged(boolean loginState) {
        // No default implementation in BaseActivity - override in sub-classes as needed
    }

    @Override
    public void onPasswordForgot(LoginDialogFragment dialog) {
        // No default implementation in BaseActivity
    }

    @Override
    public void onClose() {
        // No default implementation in BaseActivity
    }

}
