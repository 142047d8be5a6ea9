/*
 * Statistics page that only inflates its layout through the view binding class and hands back the
 * root view.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tornero.wasiapp.databinding.FragmentStatisticDayBinding;

/**
 * Placeholder page of the statistics pager; it has no bindings, events or error bar.
 */
public class StatisticDay extends _WASI_Fragment {

    public StatisticDay() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentStatisticDayBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }
}
