/*
 * Hosts three statistic pages (day, month, year) in a ViewPager placed in the fragment_account
 * layout. onCreateView inflates the layout, sets the title through GUI_DataBinding, then builds
 * StatisticPagerAdapter on the child fragment manager and attaches it to the pager with id pager.
 * The adapter creates each page fragment by position when needed and supplies upper-cased tab
 * titles from string resources.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.tornero.wasiapp.R;

public class Statistic_Fragment extends _WASI_Fragment {
    public final static String TAG = "Statistic_Fragment";

    public Statistic_Fragment() {
    }

    public static Statistic_Fragment newInstance() {
        return new Statistic_Fragment();
    }

    // views
    private StatisticPagerAdapter mStatisticPagerAdapter = null;
    private ViewPager mViewPager = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account, container, false);
        GUI_DataBinding(v);

        // ActionBar Pager adapter
        mStatisticPagerAdapter = new StatisticPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        mViewPager = v.findViewById(R.id.pager);
        mViewPager.setAdapter(mStatisticPagerAdapter);

        return v;
    }

    @Override
    protected void GUI_DataBinding(View v) {
        this.title = getString(R.string.actionAccount);

        GUI_Events();
    }

    @Override
    protected void GUI_Events() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    protected void showErrorBar(int resMessage, View.OnClickListener clkRetry) {

    }

    // Adapter
    public class StatisticPagerAdapter extends FragmentPagerAdapter {

        public StatisticPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment for that position exists yet;
         * positions run from 0 to getCount() - 1, so the default branch is not reached from the
         * pager.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new StatisticDay();
                case 1:
                    return new StatisticMonth();
                case 2:
                    return new StatisticYear();
                default:
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of cases handled in getItem and getPageTitle, since the pager
            // asks for every position below this count.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    // The title is upper-cased with the default locale, so a resource text "Day"
                    // becomes the tab label "DAY".
                    return getString(R.string.actionDay).toUpperCase();
                case 1:
                    return getString(R.string.actionMonth).toUpperCase();
                case 2:
                    return getString(R.string.actionYear).toUpperCase();
                default:
                    return null;
            }
        }
    }

}
