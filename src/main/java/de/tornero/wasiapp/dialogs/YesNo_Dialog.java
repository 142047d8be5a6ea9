/*
 * Shows a message in an alert dialog with two buttons, taking the texts from resource ids stored
 * in the fragment arguments. newInstance must be used, because it stores the ids and also sets the
 * parent and the listener, which live only in fields. A click on either button goes to the
 * listener if one is set, and the dialog closes after either.
 */
package de.tornero.wasiapp.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import de.tornero.wasiapp.databinding.DialogTextBinding;

/**
 * Asks a question with two buttons; the first is reported as positiveCallBack, the second as
 * negativeCallBack, whatever their labels say.
 */
public class YesNo_Dialog extends DialogFragment {

    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_MESSAGE = "message";

    private ViewGroup mParent;
    private CallBack_Listener mListener;

    /**
     * positiveText, negativeText and message are string resource ids, not text.
     */
    public static YesNo_Dialog newInstance(ViewGroup parent, int positiveText, int negativeText, int message, CallBack_Listener listener) {
        YesNo_Dialog dialog = new YesNo_Dialog();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITIVE, positiveText);
        args.putInt(ARG_NEGATIVE, negativeText);
        args.putInt(ARG_MESSAGE, message);
        dialog.setArguments(args);
        // These two are not in the Bundle, so a dialog the framework re-creates from its arguments
        // has both as null. The message and labels still show, but clicks reach no listener.
        dialog.mParent = parent;
        dialog.mListener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The parent only supplies layout parameters, since the view is not attached to it;
        // setView on the builder places it in the dialog.
        DialogTextBinding binding = DialogTextBinding.inflate(getActivity().getLayoutInflater(), mParent, false);
        binding.tvText.setText(getArguments().getInt(ARG_MESSAGE));

        return new AlertDialog.Builder(getActivity())
                .setView(binding.getRoot())
                .setPositiveButton(getArguments().getInt(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Covers the re-created case, where the listener field was never set.
                        if (mListener != null) {
                            mListener.positiveCallBack();
                        }
                    }
                })
                .setNegativeButton(getArguments().getInt(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) {
                            mListener.negativeCallBack();
                        }
                    }
                })
                .create();
    }
}
