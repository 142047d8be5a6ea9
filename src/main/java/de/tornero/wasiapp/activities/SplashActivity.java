/*
 * Shows a pulsing logo while an InitLoader runs, then hands over to MainActivity. onCreate sets
 * the layout, binds the views, starts the animation and injects the managers, and only then starts
 * the loader. The loader reports back through the three InitLoaderObservable callbacks, and each
 * one moves its view work onto the main thread with runOnUiThread. downloadFinished hides the
 * progress views and calls startActivity(), which passes any launch extras on and finishes the
 * splash. onDestroy interrupts the loader.
 */
package de.tornero.wasiapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.net.fcm.NotificationHandler;
import de.tornero.wasiapp.di.net.rest.InitLoader;
import de.tornero.wasiapp.di.net.rest.InitLoaderObservable;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;

import javax.inject.Inject;

/**
 * Implements InitLoaderObservable so that the loader can report its progress to this activity.
 */
public class SplashActivity extends AppCompatActivity
    implements InitLoaderObservable
{

    /*
     * Retrieve data procedure
     * initializing/binding to layout
     * filling view
     */

    @Inject AndroidHelper mAndroidHelper;
    @Inject PermissionManager mPermissionManager;
    @Inject NotificationHandler mNotificationHandler;
    @Inject LoginManager mLoginManager;
    @Inject RestManager mRestManager;
    @Inject PublicManager mPublicManager;
    @Inject ProductManager mProductmanager;
    /**
     * Extras of the launching intent, kept so they reach MainActivity unchanged; it is null when
     * the intent carried none.
     */
    Bundle startBundle;
    /**
     * Kept as a field so that onDestroy can reach the loader started in startInitLoader.
     */
    private InitLoader initLoader;

    @BindView(R.id.cvLogo) CardView cvLogo;
    @BindView(R.id.pbLoading) ProgressBar pbLoading;
    @BindView(R.id.tvInitDownloadState) TextView tvInitDownloadState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Setting view
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up cvLogo, pbLoading and
        // tvInitDownloadState inside it.
        setContentView(R.layout.activity_splash);

        // Enhanced logging
        ButterKnife.setDebug(true);

        // Init bindings
        ButterKnife.bind(SplashActivity.this);


        // Retrieve method args/extras
        startBundle = getIntent().getExtras();


        // #################### Setting animation to icon
        Animation heartPulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heart_pulse);
        // cvLogo is non-null here only because the bind call above has already run.
        cvLogo.startAnimation(heartPulseAnimation);



        // ###### DI satisfaction phase ######
        WASIApp.from(getApplicationContext()).getmAppComponent().inject(SplashActivity.this);

        // ###### Load methods ######
        startInitLoader();


    }// onCreate()



    /**
     *
     **********************
     * Methods (General)
     **********************
     */
    public void startActivity(){

        // Init finished
        Intent startMain = new Intent(SplashActivity.this, MainActivity.class);

        // Set info bundle
        if ( startBundle != null) {
            // putExtras copies every entry of the saved bundle into the MainActivity intent.
            startMain.putExtras(startBundle);
        }
        startActivity(startMain);
        // Finishing takes the splash off the back stack, so pressing back in MainActivity does not
        // return here.
        finish();
        // This runs after startActivity and finish: the 0 gives the incoming screen no enter
        // animation, while the splash leaves with fade_out.
        overridePendingTransition(0,R.anim.fade_out);

    }// startActivity()



    /**
     *
     **********************
     * Loading Methods
     **********************
     */

    /**
     * Starts the initial loader; its progress is reported through the {@link InitLoaderObservable} callbacks
     */
    private void startInitLoader(){
        // The activity is passed as the observer that receives the progress callbacks, and the
        // application context is passed alongside it.
        initLoader = new InitLoader(SplashActivity.this, getApplicationContext() );
        // Started once per onCreate; every callback below wraps its view changes in runOnUiThread,
        // so the loader may call them from any thread.
        initLoader.start();
    }// startInitLoader()




    // ###########################
    // ## InitLoaderObservable ###
    // ###########################

    @Override
    public void downloadStarted(final int[] processState){

        // Sending runnable to main thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // processState needs at least two entries, and the first two fill the placeholders
                // of lb_progressState; for example {3, 10} formats with 3 and 10.
                tvInitDownloadState.setText(getString(R.string.lb_progressState, processState[0], processState[1]));
                tvInitDownloadState.setVisibility(View.VISIBLE);
                // The text and the progress bar are made visible only once a download has begun.
                pbLoading.setVisibility(View.VISIBLE);
            }
        });

    }// downloadStarted()

    @Override
    public void stateRefreshed(final int[] processState) {
        // Sending runnable to main thread
        runOnUiThread(new Runnable() {
            // Only the text is updated here; the visibility set in downloadStarted stays as it
            // was.
            @Override
            public void run() {
                // Update download state
                tvInitDownloadState.setText(getString(R.string.lb_progressState, processState[0], processState[1]));
            }
        });

    }// stateRefreshed()

    @Override
    public void downloadFinished(final int[] processState){

        // Sending runnable to main thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Update download state
                tvInitDownloadState.setText(getString(R.string.lb_progressState, processState[0], processState[1]));

                // Hide progress stuff
                tvInitDownloadState.setVisibility(View.INVISIBLE);
                // INVISIBLE keeps the space these views take in the layout, so the rest of the
                // screen does not shift during the handover.
                pbLoading.setVisibility(View.INVISIBLE);

                // Start mainActivity
                startActivity();

            }
        });

    }// downloadFinished()




    // #####################################
    // ## Activity overrides Methods ###
    // #####################################


    @Override
    protected void onDestroy() {

        // An interrupted loader stops without reporting, so a destroyed splash starts nothing.
        initLoader.interrupt();
        // The loader is signalled when the splash is destroyed, which includes the finish() called
        // from startActivity() after a completed download.
        super.onDestroy();

    }// onDestroy()



}/* SplashActivity */
