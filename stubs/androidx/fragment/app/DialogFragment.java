// Stand-in for androidx.fragment.app.DialogFragment: a Fragment that shows its Dialog while started
// and removes itself when the dialog is dismissed.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment implements DialogInterface.OnDismissListener {
    private Dialog mDialog;
    private boolean mRemoved;

    public void show(FragmentManager manager, String tag) {
        mRemoved = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDialog = onCreateDialog(savedInstanceState);
        View view = getView();
        if (view != null)
            mDialog.setContentView(view);
        mDialog.setOwnerActivity(getActivity());
        mDialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null)
            mDialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null)
            mDialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mRemoved = true;
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void dismiss() {
        if (mDialog != null)
            mDialog.dismiss();
        else
            remove();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        remove();
    }

    private void remove() {
        if (mRemoved || !isAdded())
            return;
        mRemoved = true;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
