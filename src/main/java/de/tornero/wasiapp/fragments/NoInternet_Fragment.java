/*
 * Shows a no-internet screen with a reconnect button. onCreateView inflates the layout,
 * GUI_DataBinding sets the title and finds the button, and then GUI_Events attaches an
 * OnClick_Listener to it. That order is required, because the button field stays null until
 * GUI_DataBinding has run.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.listeners.OnClick_Listener;

public class NoInternet_Fragment extends _WASI_Fragment
{
    private Button btTryReConnect = null;

	public NoInternet_Fragment()
    {
        // Required empty public constructor
    }

    public static NoInternet_Fragment newInstance()
    {

        NoInternet_Fragment fragment = new NoInternet_Fragment();

        Bundle args = new Bundle();

        // An empty bundle is attached, so getArguments is non-null for fragments made here.
        fragment.setArguments( args );

        return fragment;
    }

    @Override
    protected void GUI_DataBinding( View view )
    {
        // The title comes from the MainActivity singleton instead of this fragment's own context.
        title = MainActivity.getInstance().getString( R.string.APP_NAME );

        btTryReConnect = ( Button )view.findViewById( R.id.btTryReConnect );
    }

    @Override
    protected void GUI_Events()
    {
        // Throws NullPointerException if GUI_DataBinding has not run first.
        btTryReConnect.setOnClickListener( new OnClick_Listener() );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // The arguments are checked but nothing is read from them.
        if ( getArguments() != null )
        {
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {

        View view = inflater.inflate( R.layout.fragment_no_internet, container, false );

        GUI_DataBinding( view );
        GUI_Events();

        return view;
    }

    @Override
    protected void showErrorBar( int resErrorText, View.OnClickListener listener ) {
        // Do not show any errors @ no internet fragment
    }
}
