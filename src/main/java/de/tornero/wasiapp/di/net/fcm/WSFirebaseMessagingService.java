/*
 * Receives Firebase push messages, reads the permission and message type from the data payload,
 * and shows a system notification when the user has enabled that kind of push in the default
 * shared preferences. DEBITOR messages of type ORDER_STATE_CHANGED lead to sendNotification, as do
 * GLOBAL messages of type NEW_JOBOFFER or NEW_CAMPAIGNITEM; every other combination is dropped.
 * sendNotification builds a notification that opens OrderActivity when tapped, with extras
 * describing the push stored under the keys declared here.
 */
package de.tornero.wasiapp.di.net.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.OrderActivity;
import de.tornero.wasiapp.enums.AndroidObject;
import de.tornero.wasiapp.enums.IntentExtraKey;

public class WSFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Intent extra keys under which sendNotification stores the result code and its id, for the
     * opened activity to read.
     */
    public static final String RESULTCODEKEY = "resultCode";
    public static final String RESULTCODEIDKEY = "resultCodeId";
    public static final String REQUESTCODEKEY = "requestCode";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.i("RM", "PROD.");
        Log.i("WSFirebaseMessaging","----------------------------");
        Log.i("WSFirebaseMessaging","onMessageReceived() called");
        Log.i("WSFirebaseMessaging","----------------------------");

        try {
            // any exception here means no notification is shown
            EventMessagePermission permission = EventMessagePermission.valueOf(remoteMessage.getData().get("permmission"));
            Log.i("WSFirebaseMessaging", "permission " + permission.name());

            // A missing key makes get return null, and valueOf(null) throws NullPointerException.
            // An unknown name throws IllegalArgumentException. Both cases end in the catch below.
            EventMessageType messageType = EventMessageType.valueOf(remoteMessage.getData().get("messageType"));
            Log.i("WSFirebaseMessaging", "messageType " + messageType.name());
            Log.i("WSFirebaseMessaging", "messageTypeValue " + remoteMessage.getData().get("messageTypeValue"));

            String messagePlaceholder = remoteMessage.getData().get("messagePlaceholder");
            Log.i("WSFirebaseMessaging", "messageType " + messagePlaceholder);

            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            String apiKey = remoteMessage.getData().get("apiKey");

            // GROUP permission, and any type not listed in these switches, fall through with no
            // action.
            if(permission == EventMessagePermission.DEBITOR) {

                switch (messageType) {

                    case ORDER_STATE_CHANGED: {

                        Log.i("WSFirebaseMessaging", "case ORDER_STATE_CHANGED");
                        // The preference defaults to false, so order-state notifications stay off
                        // until the user turns them on. This key is a literal, while the global
                        // cases read their keys from string resources.
                        if(sharedPrefs.getBoolean("PUSHNO_ORDER_CHANGED",false)) {
                            Log.i("WSFirebaseMessaging", "sendNotification");
                            // Passes request code 100 and result code 12, then messageTypeValue
                            // parsed once as the result code id and again as the notification id.
                            // A non-numeric value throws NumberFormatException, and nothing is
                            // shown. Because the id comes from the payload, a later message with
                            // the same value replaces the earlier notification.
                            sendNotification(
                                    getString(R.string.msg_orderstateChanged, messagePlaceholder),
                                    100,
                                    12,
                                    Integer.valueOf(remoteMessage.getData().get("messageTypeValue")),
                                    Integer.valueOf(remoteMessage.getData().get("messageTypeValue"))
                            );
                        }
                    }
                    break;
                }
            } else if(permission == EventMessagePermission.GLOBAL) {

                switch(messageType) {

                    case NEW_JOBOFFER: {

                        if(sharedPrefs.getBoolean(getString(R.string.PREF_KEY_PUSHNO_JOBS_NEW),false)) {
                            // Job offers use result code id -1 and the fixed notification id 0.
                            // Each new one therefore replaces the previous job or campaign
                            // notification.
                            sendNotification(
                                    getString(R.string.msg_PUSHNO_JOBS_NEW),
                                    110,
                                    13,
                                    -1,
                                    0
                            );
                        }
                    }
                    break;
                    case NEW_CAMPAIGNITEM: {

                        if(sharedPrefs.getBoolean(getString(R.string.PREF_KEY_PUSHNO_CAMPAIN_NEW),false)) {
                            // Campaign items pass -1 for both result code and result code id, and
                            // share notification id 0 with job offers.
                            sendNotification(
                                    getString(R.string.msg_PUSHNO_CAMPAIN_NEW),
                                    100,
                                    -1,
                                    -1,
                                    0
                            );
                        }
                    }
                    break;
                }
            }
        } catch(Exception e) {

            // The error is only logged, and the message is dropped without retry.
            Log.i("WSFirebaseMessaging", e.getMessage());
        }
    }

    /**
     * remoteMsg is shown as both the short text and the expanded big-text body. resultCode and
     * resultCodeId go into the intent extras, and id is the notification id passed to notify.
     */
    private void sendNotification(String remoteMsg, int requestCode, int resultCode, int resultCodeId, int id) {

        Log.i("WSFirebaseMessaging","----------------------------");
        Log.i("WSFirebaseMessaging","sendNotification() called");
        Log.i("WSFirebaseMessaging","----------------------------");

        Intent intent = new Intent(this, OrderActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes activities sitting above an existing OrderActivity in the
        // task instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the launch as coming from a push notification, so the activity can tell it apart
        // from other starts.
        intent.putExtra(IntentExtraKey.APP_START_INITIATOR.toString(), AndroidObject.PUSHNOTIFICATION.toString());
        intent.putExtra(RESULTCODEKEY, resultCode);
        intent.putExtra(RESULTCODEIDKEY, resultCodeId);
        intent.putExtra("id", resultCodeId);

        // The request code is the current time in milliseconds masked to its low 28 bits. For
        // example, 0x18F2A3B4C5D & 0xFFFFFFF gives 0xA3B4C5D, which always fits a non-negative
        // int. Distinct request codes keep each notification's PendingIntent and extras separate.
        // FLAG_ONE_SHOT lets the intent fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffffL),
                intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Auto-cancel removes the notification once it is tapped, and the default notification
        // sound plays when it is posted.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(getApplicationContext())
                        .setSmallIcon(R.drawable.ic_logo_material)
                        .setContentTitle(getString(R.string.APP_NAME))
                        .setContentText(remoteMsg)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMsg))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(id /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Empty override, so nothing happens when the app's task is removed.
     */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
    }
}
