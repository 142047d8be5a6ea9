/*
 * Monthly statistics page, which Statistic_Fragment's pager builds for position 1. It only
 * inflates the fragment_statistic_day layout and leaves data binding, events and the error bar as
 * empty overrides, so it shows what the layout itself contains.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.tornero.wasiapp.R;

public class StatisticMonth extends _WASI_Fragment {


    public StatisticMonth() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * fragment StatisticMonth.
     *
     */
    public static StatisticMonth newInstance() {

        // Creates an instance without arguments, the same as the plain constructor the pager uses.
        return new StatisticMonth();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_statistic_day, container, false);

        return rootView;
    }

    @Override
    protected void GUI_DataBinding(View v) {

    }

    @Override
    protected void GUI_Events() {

    }

    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }
}
