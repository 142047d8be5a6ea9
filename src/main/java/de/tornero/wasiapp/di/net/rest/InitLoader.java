/*
 * Runs the app's startup downloads on its own thread and reports progress to an
 * InitLoaderObservable. run announces the start and enqueues six Retrofit requests. Each callback
 * stores its data in a manager on success, then marks its own slot in initLoaderStates as done
 * whether the request succeeded or failed. The thread then polls every 100 ms, reporting progress
 * until every slot is true, and finished() sends the final report. The managers are injected in
 * the constructor, before the thread can be started.
 */
package de.tornero.wasiapp.di.net.rest;

import android.content.Context;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.di.app.PublicManager;
import de.tornero.wasiapp.di.data.ProductManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Configuration;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.JobOffer;
import de.tornero.wasiapp.pojos.Norm;
import de.tornero.wasiapp.pojos.Response_Category;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitLoader extends Thread {

    /**
     * One slot per download: 0 job offers, 1 configuration, 2 categories, 3 promotion items, 4
     * item descriptions, 5 top norms. The array length, 6, is also the total step count sent to
     * the observer.
     */
    private Boolean[] initLoaderStates = new Boolean[6];
    private InitLoaderObservable initLoaderObserver;

    @Inject RestManager mRestManager;
    @Inject LoginManager mLoginManager;
    @Inject ProductManager mProductManager;
    @Inject PublicManager mPublicManager;

    public InitLoader(InitLoaderObservable initLoaderObserver, Context context) {

        // A new Boolean array holds nulls, and the loops below unbox each element. Without these
        // assignments the first check would throw a NullPointerException.
        initLoaderStates[0] = false;
        initLoaderStates[1] = false;
        initLoaderStates[2] = false;
        initLoaderStates[3] = false;
        initLoaderStates[4] = false;
        initLoaderStates[5] = false;

        this.initLoaderObserver = initLoaderObserver;

        WASIApp.from(context).getmAppComponent().inject(this);
    }

    /**
     * Returns true only when all six slots are true. At that moment it also sends downloadFinished
     * with {6, 6}. run stops looping on true, so this report is sent once.
     */
    private boolean finished() {

        for (Boolean state : initLoaderStates) {
            if (!state) {
                return false;
            }
        }

        initLoaderObserver.downloadFinished(new int[]{initLoaderStates.length,
                initLoaderStates.length});

        return true;
    }

    private int[] getProcessState() {

        // The count starts at 1, so no finished downloads report {1, 6} and two report {3, 6}.
        int finishedCount = 1;
        for (Boolean state : initLoaderStates) {
            if (state) {
                finishedCount++;
            }
        }

        return new int[]{finishedCount, initLoaderStates.length};
    }

    @Override
    public void run() {

        // The start is reported as {0, 6}, before any request is enqueued.
        initLoaderObserver.downloadStarted(new int[]{0, initLoaderStates.length});

        startDownloadInitTasks();

        try {
            // finished() is checked before each progress report. An interrupt ends the loop after
            // printing the stack trace, and downloadFinished is then never sent.
            while (!finished()) {
                initLoaderObserver.stateRefreshed(getProcessState());
                sleep(100);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * The requests are asynchronous, so they can complete in any order, not the order in which
     * they are enqueued.
     */
    private void startDownloadInitTasks() {
        download_AllCategories();
        downloadConfiguration();
        downloadJobAds();
        downloadCampainItems();
        download_AllItemDescriptions();
        downloadTopNorms();
    }

    private void downloadJobAds() {
        mRestManager.getWASIApi().getJobOffers().enqueue(new Callback<ArrayList<JobOffer>>() {
            @Override
            public void onResponse(Call<ArrayList<JobOffer>> call, Response<ArrayList<JobOffer>> response) {
                // An unsuccessful HTTP status still marks the slot done, so one failed download
                // cannot hold up startup. Data is stored only on success.
                if (response.isSuccessful()) {
                    mPublicManager.setJobOffers(response.body());
                }
                initLoaderStates[0] = true;
            }

            @Override
            public void onFailure(Call<ArrayList<JobOffer>> call, Throwable t) {
                initLoaderStates[0] = true;
            }
        });
    }

    private void downloadConfiguration() {
        mRestManager.getWASIApi().getConfiguration().enqueue(new Callback<Configuration>() {
            @Override
            public void onResponse(Call<Configuration> call, Response<Configuration> response) {
                if (response.isSuccessful()) {
                    mPublicManager.setConfiguration(response.body());
                }
                initLoaderStates[1] = true;
            }

            @Override
            public void onFailure(Call<Configuration> call, Throwable t) {
                initLoaderStates[1] = true;
            }
        });
    }

    private void download_AllCategories() {
        mRestManager.getWASIApi().getMainCategory().enqueue(new Callback<Response_Category>() {
            @Override
            public void onResponse(Call<Response_Category> call, Response<Response_Category> response) {
                if (response.isSuccessful()) {
                    // Only the category field of the response is kept.
                    mProductManager.setMainCategory(response.body().category);
                }
                initLoaderStates[2] = true;
            }

            @Override
            public void onFailure(Call<Response_Category> call, Throwable t) {
                initLoaderStates[2] = true;
            }
        });
    }

    private void downloadCampainItems() {
        // Sends the login manager's API key, read when the request is enqueued, as the
        // Authorization header.
        mRestManager.getWASIApi().getPromotionItems(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<Item>>() {
            @Override
            public void onResponse(Call<ArrayList<Item>> call, Response<ArrayList<Item>> response) {
                if (response.isSuccessful()) {
                    mProductManager.setPromotionItems(response.body());
                }
                initLoaderStates[3] = true;
            }

            @Override
            public void onFailure(Call<ArrayList<Item>> call, Throwable t) {
                initLoaderStates[3] = true;
            }
        });
    }

    private void download_AllItemDescriptions() {
        mRestManager.getWASIApi().getItemDescriptions(mLoginManager.getApiKey()).enqueue(new Callback<ArrayList<String>>() {
            @Override
            public void onResponse(Call<ArrayList<String>> call, Response<ArrayList<String>> response) {
                // Checks for a non-null body instead of isSuccessful(). Retrofit gives a null body
                // for unsuccessful responses, so error responses are skipped here too.
                if (response.body() != null) {
                    mProductManager.setItemDescriptions(response.body());
                }
                initLoaderStates[4] = true;

            }

            @Override
            public void onFailure(Call<ArrayList<String>> call, Throwable t) {
                initLoaderStates[4] = true;
            }
        });
    }

    private void downloadTopNorms() {
        mRestManager.getWASIApi().getTopNorms().enqueue(new Callback<ArrayList<Norm>>() {
            @Override
            public void onResponse(Call<ArrayList<Norm>> call, Response<ArrayList<Norm>> response) {
                if (response.body() != null) {
                    mProductManager.setTopNorms(response.body());
                }
                initLoaderStates[5] = true;
            }

            @Override
            public void onFailure(Call<ArrayList<Norm>> call, Throwable t) {
                initLoaderStates[5] = true;
            }
        });
    }
}
