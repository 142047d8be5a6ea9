/*
 * Hosts the account screen as a view pager with profile and order-history tabs, plus a discounts
 * tab when the logged-in user has any discounts. onCreateView inflates the layout and sets the
 * title through GUI_DataBinding. It then attaches a MyAccountPagerAdapter on the child fragment
 * manager, and that adapter fixes the number of tabs when it is constructed.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.pojos.User;

public class MyAccount_Fragment extends _WASI_Fragment {

    public static MyAccount_Fragment newInstance() {

        return new MyAccount_Fragment();
    }

    @Override
    protected void GUI_DataBinding( View view ) {
        title = getString( R.string.actionAccount );

        // Register the view events
        GUI_Events();
    }

    public class MyAccountPagerAdapter extends FragmentPagerAdapter
    {
        /**
         * Set once in the constructor, so later changes to the user's discounts do not change the
         * tabs until a new adapter is built.
         */
        private boolean hasDiscounts = false;

        public MyAccountPagerAdapter( FragmentManager fm, int behavior ) {
            super( fm, behavior );

            try {
                // A missing user or a null discount list throws NullPointerException, which counts
                // as having no discounts.
                hasDiscounts = mLoginManager.getUser().getDiscounts().size() > 0;
            } catch( NullPointerException e ) {
                hasDiscounts = false;
            }
        }

        @Override
        public Fragment getItem( int position ) {

            // The user is read each time a page is created, so the history tab receives whoever is
            // logged in at that moment.
            User user = mLoginManager.getUser();

            switch( position ) {
                case 0:
                    return new Profile_Fragment();

                case 1:
                    return Orders_Fragment.newInstance( user, false );

                case 2:
                    // getCount returns 3 only when hasDiscounts is true, so position 2 is
                    // requested only in that case; otherwise it falls through to null.
                    if( hasDiscounts )
                        return new Discount_Fragment();
            }

            return null;
        }

        @Override
        public int getCount() {

            // The count always matches the cases in getItem and getPageTitle: 2 without discounts,
            // 3 with them.
            return hasDiscounts ? 3 : 2;
        }

        @Override
        public CharSequence getPageTitle( int position ) {

            switch ( position ) {
                case 0:
                    return getString(R.string.actionProfile).toUpperCase();
                case 1:
                    return getString(R.string.actionHistory).toUpperCase();
                case 2:
                    if( hasDiscounts )
                        return getString(R.string.actionDiscounts).toUpperCase();
            }

            return null;
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {

        View view = inflater.inflate( R.layout.fragment_account, container, false );
        setHasOptionsMenu( true );
        GUI_DataBinding( view );

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed, and the
        // neighbouring pages stay started.
        final MyAccountPagerAdapter pagerAdapter = new MyAccountPagerAdapter( getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        ViewPager mViewPager = ( ViewPager )view.findViewById( R.id.pager );
        mViewPager.setAdapter( pagerAdapter );

        return view;
    }

    @Override
    protected void GUI_Events() {

    }

    @Override
    public void onCreateOptionsMenu( Menu menu, MenuInflater inflater ) {

        // Add the account menu items
        inflater.inflate( R.menu.account, menu );

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Nothing is shown for errors on this screen.
     */
    @Override
    protected void showErrorBar( int resErrorText, View.OnClickListener listener ) {

    }
}
