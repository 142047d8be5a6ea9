package de.tornero.wasiapp.views;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;

/**
 * Holds one of two shapes: a message with an action button, or a string resource followed by a
 * second notice once it is dismissed.
 */
public class ErrorSnackbar {
    private View view;
    private String message;
    private String actionLabel;
     int stringResMessage = 0;
     boolean sendTicket = false;
    private View.OnClickListener onClickListener;

    public ErrorSnackbar(View view, String message, View.OnClickListener onClickListener) {
        this.view = view;
        this.message = message;
        this.onClickListener = onClickListener;
        // Without an explicit label the action button reads as a retry.
        this.actionLabel = view.getContext().getString(R.string.formularButtonTryAgain);
    }

    public ErrorSnackbar(View view, String message, String actionLabel, View.OnClickListener onClickListener) {
        this.view = view;
        this.message = message;
        this.actionLabel = actionLabel;
        this.onClickListener = onClickListener;
    }

    /**
     * Leaves message and listener null, so show() relies on sendTicket being true for this shape.
     */
    public ErrorSnackbar(View view,  int stringResMessage, boolean sendTicket) {
        this.view = view;
        this.stringResMessage = stringResMessage;
        this.sendTicket = sendTicket;
    }


    /**
     * Error message with a retry button
     * @param message Error message
     * @param onClickListener ClickListener for Retry Button
     */
    public static ErrorSnackbar make(View view, String message, View.OnClickListener onClickListener) {
        return new ErrorSnackbar(view, message, onClickListener);
    }

    /**
     * Error message followed by a notice that the problem will be fixed soon
     * @param stringResMessage String-Resource-Id of Error msg for info text
     */
    public static ErrorSnackbar makeWithTicket(View view, int stringResMessage) {
        return new ErrorSnackbar(view, stringResMessage, true);
    }

    /**
     * Error message with BUTTON-Text and ClickListener
     * @param message Error message
     * @param actionLabel String of action msg for e.g close/cancel
     * @param onClickListener ClickListener
     */
    public static ErrorSnackbar make(View view, String message, String actionLabel, View.OnClickListener onClickListener) {
        return new ErrorSnackbar(view, message, actionLabel, onClickListener);
    }

    /**
     * With sendTicket false and no listener the message shows without an action.
     */
    public void show() throws NullPointerException {
        if(sendTicket){
            // The follow-up notice is chained in onDismissed so it appears only after this one is
            // gone, not on top of it.
            Snackbar snackBar = Snackbar.make(view, view.getResources().getString(stringResMessage),
                    Snackbar.LENGTH_LONG)
                    .addCallback(new Snackbar.Callback(){
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            Snackbar.make(view, view.getResources().getString(R.string.msg_err_fixTheProblemSoon),
                                    Snackbar.LENGTH_LONG).show();
                        }
                    });
            snackBar.show();
        }
        else if (onClickListener != null) {
            // Indefinite length keeps the message up until the user taps the action or it is
            // dismissed.
            Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(actionLabel, onClickListener).show();
        }
        else {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        }
    }
}
