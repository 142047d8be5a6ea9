package de.tornero.wasiapp.di.net.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Device;
import de.tornero.wasiapp.pojos.Response;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * For registering the localToken to the wasi-api and to recieve the token.
 */
public class WSFirebaseInstanceIdService extends FirebaseInstanceIdService {
    /***********************************************************************************************
     * Attributes
     **********************************************************************************************/
    @Inject
    LoginManager mLoginManager; //for getting the apiKey or user info
    /**
     * Both fields stay null until onCreate runs the component injection, so no method may use them
     * before that.
     */
    @Inject
    RestManager mRestManager; //for sending the token to the api

    /***********************************************************************************************
     * Methods of the Service-Lifecycle
     **********************************************************************************************/
    @Override
    public void onCreate() {
        // super.onCreate must come first; injection follows so the fields are set before any token
        // callback arrives.
        super.onCreate();
        //inject deps
        WASIApp.from(getApplicationContext()).getmAppComponent().inject(this);
    }

    /**
     * The callback to recieve the new token.
     */
    @Override
    public void onTokenRefresh() {
        //send the token to the wasi-backend
        sendRegistrationToServer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called when the token is refreshed.
     */
    public void sendRegistrationToServer() {
        //build the device dom obj with localToken and other parameters
        String token = FirebaseInstanceId.getInstance().getToken();
        // Without a signed-in user the device is sent with the token only.
        Device device = new Device(token);
        //check if user is signed in
        if (mLoginManager.getUser() != null) {
            // getUser() is called again for each field; this assumes it keeps returning the same
            // non-null user between the check and these calls.
            device = new Device(token, mLoginManager.getUser().getUsername(), mLoginManager.getUser().role, AndroidHelper.getDeviceDefaultLanguageCode());
        }

        //send the token to the wasi API
        mRestManager.getWASIApi().registerDeviceToServer(mLoginManager.getApiKey(), device).enqueue(new Callback<Response>() {
            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // A non-success reply or a network failure is only logged; the token is not
                // retried here, so the server keeps its old entry until the next refresh.
                if (!response.isSuccessful()) {
                    Log.d("SEND_FCM", "NOTSUC");
                }
            }

            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                Log.d("SEND_FCM", "FAILED");

            }
        });
    }
}
