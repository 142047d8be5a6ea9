/*
 * Shows job offers in a swipe-to-refresh grid, downloading them from the web service into the
 * shared mPublicManager and rebuilding the adapter from that list. Each time the view is created,
 * cached offers appear at once and a fresh download starts; pulling down repeats the download.
 * Tapping a card opens its URL, and tapping its PDF icon downloads the datasheet into Downloads
 * and opens it, through the public directory below API 29 or the MediaStore from API 29 on.
 * Calling and mailing the personnel contact start from the options menu. The phone call and the
 * PDF download first request runtime permissions and resume in onPermissionResult, which relies on
 * lastClickedPosition set by onClick.
 */
package de.tornero.wasiapp.fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.adapters.JobAd_Adapter;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.configurator.MenuStyler;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.app.PermissionResultListener;
import de.tornero.wasiapp.extensions.DynamicGridLayoutManager;
import de.tornero.wasiapp.pojos.JobOffer;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JobAds_Fragment extends _WASI_Fragment implements JobAd_Adapter.JobAdClickListener,
                                                                      PermissionResultListener
{

    /**
     * Position of the last tapped card, -1 until any card is tapped; onPermissionResult uses it to
     * retry the PDF download once storage permission is granted.
     */
    private int lastClickedPosition = -1;

    private static final String TAG = "JobAds_Fragment";

    //<editor-fold desc="BUTTONKNIFE BINDINGS">
    //views
    @BindView( R.id.recyclerView ) RecyclerView mRecyclerView;
    @BindView( R.id.swipeRefreshLayout ) SwipeRefreshLayout mSwipeRefreshLayout;
        //</editor-fold>

        private JobAd_Adapter jobAdAdapter = null;


	public static JobAds_Fragment newInstance()
    {

        return new JobAds_Fragment();
    }

    @Override
	public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
	{

		View root = inflater.inflate( R.layout.fragment_swipeable_recyclerview, container, false );
        // The returned unbinder goes into the inherited unbinder field, and the @BindView fields
        // are usable only after this line.
        unbinder = ButterKnife.bind( this, root );

        setHasOptionsMenu( true );
        title = getString( R.string.lbJobAds );
        setTrackingData( title, "Open");

        mRecyclerView.setHasFixedSize( true );
        // The density is cast to int before multiplying, so it truncates: a resource of 300 on a
        // 2.75 density screen gives 300 * 2 = 600 pixels, not 825.
        mRecyclerView.setLayoutManager(new DynamicGridLayoutManager( getContext(), getResources().getInteger( R.integer.CARD_MINWIDTH_JOBAD ) * ( int )getResources().getDisplayMetrics().density ) );

        mSwipeRefreshLayout.setColorSchemeResources( R.color._color_accent_trading );
        mSwipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {

                downloadJobAds();
            }
        } );


        // Offers cached by an earlier download are shown at once; a null or empty list leaves the
        // recycler without an adapter until the download below returns.
        if( (mPublicManager.getJobOffers() != null) && (mPublicManager.getJobOffers().size() > 0) ) {

            setAdapter();
        }

        // The download runs even when a cache exists, so every new view refreshes the list.
        downloadJobAds();

		return root;
	}

    @Override
    public void onPause() {
        if( mSwipeRefreshLayout != null ) {

            // Stops the refresh indicator on pause; download callbacks that arrive later check the
            // layout for null themselves.
            mSwipeRefreshLayout.setRefreshing( false );
            // destroyDrawingCache is deprecated from API 28, so it is called only below that
            // level.
            if( android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P )
                mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }

        super.onPause();
    }


    @Override
	public void onCreateOptionsMenu( Menu menu, MenuInflater inflater )
	{

		// Add the job ads menu items
		inflater.inflate( R.menu.jobads, menu );

        MenuItem mi = menu.findItem( R.id.actionCallPersonnel );
        MenuStyler.tintMenuIcon( getActivity(), mi, android.R.color.white );
        // Each contact item is visible only when Config reports the device can call or send mail.
        mi.setVisible( Config.deviceCanCall() );


        mi = menu.findItem( R.id.actionSendMailPersonnel );
        MenuStyler.tintMenuIcon( getActivity(), mi, android.R.color.white );
        mi.setVisible( Config.deviceCanMail() );

        super.onCreateOptionsMenu( menu, inflater );
	}

    @Override
    public boolean onOptionsItemSelected( MenuItem menuItem ) {

        final int id = menuItem.getItemId();

        // After either case the item is still passed to the superclass, and its result is
        // returned.
        switch (id)
        {
            case R.id.actionCallPersonnel:
                try {

                    // startACall throws NullPointerException when no adapter exists yet or the
                    // phone number is null; here it is only logged.
                    startACall();
                } catch (NullPointerException e) {
                    Log.e(getTitle(), e.getMessage());
                }
                break;
            case R.id.actionSendMailPersonnel:
                try {
                    // jobAdAdapter stays null until offers load, so an early tap throws the
                    // NullPointerException caught below and no mail chooser opens.
                    String sellerEmail = jobAdAdapter.getHumanResourceManagerEmail();
                    final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from( getActivity() );
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    builder.setType( "message/rfc822")
                            .addEmailTo( sellerEmail )
                            .setSubject( getString( R.string.email_application_subject ) )
                            .setChooserTitle( getString(R.string.lb_SendEmail) );

                    builder.startChooser();
                } catch (NullPointerException | ArrayIndexOutOfBoundsException e) {
                    Log.e(getTitle(), e.getMessage() );
                }
                break;
        }

        return super.onOptionsItemSelected( menuItem );
    }

    @Override
    protected void showErrorBar( @StringRes int resMessage, View.OnClickListener listener ) {

        // A download may fail after the view is gone, when the bound layout is null.
        if( mSwipeRefreshLayout != null )
            ErrorSnackbar.make( mSwipeRefreshLayout, getString( resMessage), listener ).show();
    }

    /**
     * When the permission is not yet granted, the request is sent and the method returns;
     * onPermissionResult calls it again after the answer. Callers must catch the
     * NullPointerException it lets through.
     */
    private void startACall() throws NullPointerException {

        String permissions[] = { Manifest.permission.CALL_PHONE };
        // Request code REQUEST_PHONE ties the permission answer back to onPermissionResult, which retries
        // the call when granted.
        if( !mPermissionManager.checkAndRequestPermission( getActivity(), getContext(), this, permissions, PermissionManager.REQUEST_PHONE ) )
            return;

        Intent intent;

        // An empty phone number skips the call silently, while a null adapter or a null number
        // throws NullPointerException to the caller.
        if( Config.deviceCanCall() && !jobAdAdapter.getHumanResourceManagerPhone().equals( "" ) ) {

            String phone = jobAdAdapter.getHumanResourceManagerPhone();
            if ( phone.equals( "" ) )
                throw new NullPointerException( "No seller or no phone number!" );

            // ACTION_CALL dials at once without the dialer's confirmation, which is why CALL_PHONE
            // is requested first.
            intent = new Intent( Intent.ACTION_CALL, Uri.parse( "tel:" + phone ) );
            startActivity( intent );
        }
    }

    private void setAdapter() {

        try {
            // A new adapter is built from the manager's current list each time, with this fragment
            // receiving card clicks.
            jobAdAdapter = new JobAd_Adapter( JobAds_Fragment.this, mPublicManager.getJobOffers() );
            mRecyclerView.setAdapter( jobAdAdapter );
        } catch( NullPointerException e ) {
            // If the recycler binding is gone, jobAdAdapter is already replaced but the recycler
            // keeps its old adapter, and the exception is swallowed.
            ;
        }
    }


    private void downloadJobAds() {

        // A fresh Call is made on every download, since a Retrofit Call can be enqueued only once.
        Call<ArrayList<JobOffer>> request = mRestManager.getWASIApi().getJobOffers();

        request.enqueue(new Callback<ArrayList<JobOffer>>() {
            @Override
            public void onResponse(Call<ArrayList<JobOffer>> call, Response<ArrayList<JobOffer>> response) {

                // The response can arrive after the view is gone, so the bound layout is checked
                // for null.
                if( mSwipeRefreshLayout != null )
                    mSwipeRefreshLayout.setRefreshing( false );

                if ( response.isSuccessful() ) {

                     // The downloaded list replaces the cached one before setAdapter runs, so the
                     // new adapter shows it.
                     mPublicManager.setJobOffers( response.body() );
                     setAdapter();

                } else {
                    // A non-2xx response is reported only when the host is a BaseActivity; any
                    // other host shows nothing.
                    if ( getActivity() instanceof BaseActivity )
                        (( BaseActivity) getActivity()).showErrorBarAndSendTicketToSupport( R.string.msg_err_errData, getClass().getSimpleName(), "", "downloadJobAds()", new String[] { call.request().toString(), "no response" } );
                }
            }

            @Override
            public void onFailure(Call<ArrayList<JobOffer>> call, Throwable t) {

                if( mSwipeRefreshLayout != null )
                    mSwipeRefreshLayout.setRefreshing( false );

                // A network failure shows a snackbar whose action starts a whole new download.
                showErrorBar( R.string.msg_internet_failed, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        downloadJobAds();
                    }
                } );
            }
        });
    }

    private void downloadPDF( final JobOffer jobOffer ) {

        // Prüfe hier auf runtime permission
        String permissions[] = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // Request code REQUEST_EXTERNAL_STORAGE makes onPermissionResult retry with the last clicked offer.
        if (!mPermissionManager.checkAndRequestPermission( getActivity(), getContext(), this, permissions, PermissionManager.REQUEST_EXTERNAL_STORAGE))
            return;

        // The datasheet value is appended to the web service base URL, so it must be a relative path.
        Call<ResponseBody> request = mRestManager.getWASIApi().downloadFile( WASIApp.getWebservicePath() + "/" + jobOffer.getDatasheet() );
        // The file is written in the response callback; both a failed response and a network
        // failure are only logged, with nothing shown to the user.
        request.enqueue( new Callback<ResponseBody>() {
            @Override
            public void onResponse( Call<ResponseBody> call, Response<ResponseBody> response ) {
                if ( response.isSuccessful() ) {
                    // Only a successful response is saved, and the storage route then depends on
                    // the API level.
                    Log.d( JobAds_Fragment.class.getName(), "job pdf downloaded");

                    // Below API 29 write to the public directory, from API 29 on use the MediaStore
                    if( android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q )
                        getPdfFile_pre( response, jobOffer );
                     else
                        getPdfFile_29( response, jobOffer );

                } else {
                    Log.d( JobAds_Fragment.class.getName(), "jobOffer pdf failed");
                }
            }

            @Override
            public void onFailure( Call<ResponseBody> call, Throwable t) {
                Log.d( JobAds_Fragment.class.getName(), "jobs downloaded failed");
            }
        });
    }

    /**
     * Writes the body into the public Downloads directory under the offer's file name, then opens
     * it. A missing viewer app shows the data error message, and write errors are only printed.
     */
    private void getPdfFile_pre( Response<ResponseBody> response, JobOffer jobOffer ) {
        try {
            String path = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS ).getPath();
            Log.d( TAG, Build.VERSION.SDK_INT + ": " + path );
            File file = mRestManager.writeResponseBodyToDisk( response.body(), path, jobOffer.getFileName() );
            Config.getInstance().viewPdf( file, getContext() );
        } catch (ActivityNotFoundException e) {
            // ActivityNotFoundException means no activity could be started to show the PDF.
            mAndroidHelper.showDataErrorMessageLong( getContext() );
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates a MediaStore Downloads record with the body's size, MIME type, the offer's file name
     * and the Downloads relative path, then writes the whole body into it and opens it by URI. If
     * insert returns null, this is only logged; on an IOException the partly written record is
     * deleted.
     */
    private void getPdfFile_29( Response<ResponseBody> response, JobOffer jobOffer ) {

        // OkHttp reports -1 here when the server sends no length, and that value is stored in SIZE
        // as it is.
        long incomingFileSize = response.body().contentLength();
        String incomingMimeType = response.body().contentType().toString();
        String incomingFileName = jobOffer.getFileName();
        // RELATIVE_PATH exists only from API 29, which matches the branch that calls this method.
        String relativeLocation = android.os.Environment.DIRECTORY_DOWNLOADS;


        ContentResolver contentResolver = getContext().getContentResolver();

        ContentValues contentValues = new ContentValues();

        contentValues.put( MediaStore.MediaColumns.SIZE, incomingFileSize );
        contentValues.put( MediaStore.MediaColumns.MIME_TYPE, incomingMimeType );
        contentValues.put( MediaStore.MediaColumns.DISPLAY_NAME, incomingFileName );
        contentValues.put( MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation );

        // insert returns the URI of the new record, or null if the record could not be created.
        Uri oSU = contentResolver.insert( MediaStore.Downloads.getContentUri( MediaStore.VOLUME_EXTERNAL ), contentValues );

            Log.d( TAG, "API: " + Build.VERSION.SDK_INT + " contentValues:" + contentValues + " oSU:" + oSU );

            OutputStream outputStream = null;
            try {
                if (oSU == null) {
                    Log.d( "error", "Failed to create new  MediaStore record.");
                } else {
                    outputStream = contentResolver.openOutputStream( oSU );
                    // bytes() reads the entire body into memory before writing it.
                    outputStream.write( response.body().bytes() );
                    outputStream.close();
                    outputStream.flush();
                    Config.getInstance().viewPdf(oSU, getContext());
                    Log.d(TAG, "API: " + Build.VERSION.SDK_INT + " Uri: " + oSU + " File:" + incomingFileName + " Size:" + incomingFileSize);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The record is removed so a failed write leaves no broken entry in Downloads.
                if (oSU != null) {
                    contentResolver.delete(oSU, null, null);
                }
            }
    }

    @Override
    public void onPermissionResult( int Code, String[] permissions, int[] grantResults ) {
        // Only the last grant result counts, and an empty array keeps 0, which equals
        // PERMISSION_GRANTED. For example, {GRANTED, DENIED} ends as DENIED, while {DENIED,
        // GRANTED} is treated as granted.
        int res = 0;

        for( int r : grantResults )
            res = r;

        switch( Code ) {
            case PermissionManager.REQUEST_PHONE:
                if( res != PackageManager.PERMISSION_DENIED ) {

                    // As from the menu: without a loaded list the call is only logged.
                    try {
                        // Retrying the call here can still throw, as it can from the menu, when
                        // offers have not loaded.
                        startACall();
                    } catch (NullPointerException e) {
                        Log.e(getTitle(), e.getMessage());
                    }
                }
                break;
            case PermissionManager.REQUEST_EXTERNAL_STORAGE:
                if( res != PackageManager.PERMISSION_DENIED ) {

                    // Retries the download for the remembered card; -1 means no card has been
                    // tapped yet.
                    if( lastClickedPosition > -1 )
                        downloadPDF( jobAdAdapter.getJobAd( lastClickedPosition ) );
                }
                break;
        }
    }

    @Override
    public void onClick( int clickPosition, View caller ) {

        // Taps are ignored while a refresh runs, because the adapter may be replaced when it ends.
        if( mSwipeRefreshLayout.isRefreshing() )
            return;

        // The position is stored before the permission check so a granted storage request can
        // retry this same card.
        lastClickedPosition = clickPosition;
        if( caller.getId() == R.id.ivPDF ) {
            downloadPDF( jobAdAdapter.getJobAd( clickPosition ) );
            return;
        }
        // A tap anywhere else on the card opens the offer's URL in an app that handles
        // ACTION_VIEW.
        startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( jobAdAdapter.getJobAd( clickPosition ).getUrl() ) ) );
    }
}
