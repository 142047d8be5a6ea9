/*
 * Base for fragments that host child fragments and pass activity results on to them.
 */
package de.tornero.wasiapp.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Base for fragments that hold child fragments: an activity result reaching this fragment is
 * handed on to each child as well.
 */
public abstract class _WASI_NestedActivityResultFragment extends _WASI_Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent's own handling runs first, then each child fragment gets the same request
        // code, result code and data. Null entries in the list are skipped.
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
