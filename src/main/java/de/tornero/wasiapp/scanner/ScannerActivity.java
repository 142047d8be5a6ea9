/*
 * Runs a timed barcode scan and acts on each accepted EAN. startScan arms one decode and a
 * countdown, and barcodeResult drops stale or out-of-range codes. An accepted code either goes
 * back to the caller through openItem or, for a signed-in user with direct basket on, runs
 * loadItemIntoBasket and then addToBasket over REST. Re-arming after a result goes through the
 * nextScan runnable posted on rlScannerWrapper, which startScan and stopScan remove first, so a
 * pause leaves no pending decode behind. View updates happen on the main thread, where the
 * lifecycle methods, the timer and Retrofit's Android callbacks run.
 */
package de.tornero.wasiapp.scanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.app.ActivityCompat;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import de.tornero.wasiapp.WASIApp;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.configurator.Config;
import de.tornero.wasiapp.configurator.User_Personal;
import de.tornero.wasiapp.configurator.WASI_Config;
import de.tornero.wasiapp.databinding.ActivityScannerBinding;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.di.app.PermissionManager;
import de.tornero.wasiapp.di.net.rest.RestManager;
import de.tornero.wasiapp.di.security.LoginManager;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.pojos.Position;
import de.tornero.wasiapp.pojos.Response_User;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Scans EANs for SCANNER_TIMEOUT_TIME; the camera button starts a new round. An EAN in Config's
 * range is returned to the caller as the item to open (request 1, extra "article"), or with
 * swDirectBasket on is put into the basket and the next scan follows after SCANNER_PAUSE_TIME.
 */
public class ScannerActivity extends BaseActivity implements BarcodeCallback {

    /**
     * Decides whether direct basket is offered, and supplies the user, the basket and the API key.
     */
    @Inject
    LoginManager mLoginManager;
    @Inject
    RestManager mRestManager;

    private ActivityScannerBinding binding;
    /**
     * The countdown of the current round, kept so that a new round or stopScan can cancel it.
     */
    private CountDownTimer scanTimer;

    /**
     * One more single decode. It is posted instead of called, so it can be delayed and later
     * removed with removeCallbacks.
     */
    private final Runnable nextScan = new Runnable() {
        @Override
        public void run() {
            binding.dbvScanner.decodeSingle(ScannerActivity.this);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so mLoginManager and mRestManager are set before the switch setup
        // below reads them.
        WASIApp.from(this).getmAppComponent().inject(this);

        binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);

        viewWrapperForScreenshot = binding.rlScannerWrapper;

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.swTorch.setVisibility(AndroidHelper.hasFlash() ? View.VISIBLE : View.GONE);
        binding.swTorch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    binding.dbvScanner.setTorchOn();
                else
                    binding.dbvScanner.setTorchOff();
            }
        });

        // Only a signed-in user has a basket to scan into.
        binding.swDirectBasket.setVisibility(mLoginManager.isSignedIn() ? View.VISIBLE : View.GONE);
        // Starts from the saved direct-scan setting; each change is stored at once through
        // User_Personal.
        binding.swDirectBasket.setChecked(User_Personal.isSettingDirectscanVal());
        binding.swDirectBasket.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                User_Personal.setSettingDirectscanVal(isChecked);
            }
        });

        // Also restarts a round after the countdown ran out and stopScan paused the camera.
        binding.btCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        // The answer resumes the activity, and onResume starts the camera again.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PermissionManager.REQUEST_CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the front starts a new round with a full countdown.
        startScan();
    }

    @Override
    protected void onPause() {
        // Releases the camera, the timer and any pending nextScan before the activity leaves the
        // front.
        stopScan();
        super.onPause();
    }

    private void startScan() {
        // Drops a re-arm still queued from barcodeResult, which would otherwise start a second
        // decode.
        binding.rlScannerWrapper.removeCallbacks(nextScan);
        binding.dbvScanner.resume();
        binding.dbvScanner.decodeSingle(this);

        // Only one countdown runs: a round started early cancels the previous timer, so that
        // timer's onFinish cannot stop the new round.
        if (scanTimer != null)
            scanTimer.cancel();
        scanTimer = new CountDownTimer(WASI_Config.SCANNER_TIMEOUT_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: with 9500 ms remaining the label reads 9.
                binding.tvTimer.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the time is up, the camera stays paused until the button or the next resume
                // starts another round.
                stopScan();
            }
        }.start();
    }

    private void stopScan() {
        binding.rlScannerWrapper.removeCallbacks(nextScan);
        if (scanTimer != null)
            scanTimer.cancel();
        binding.tvTimer.setText("");
        binding.dbvScanner.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A result older than SCANNER_TIMEUNTIL_TIME is dropped, and the scanner waits for the
        // next one (armed after this call, as the view ends a single decode when it returns).
        if (System.currentTimeMillis() - result.getTimestamp() > WASI_Config.SCANNER_TIMEUNTIL_TIME) {
            binding.rlScannerWrapper.post(nextScan);
            return;
        }

        String ean = result.getText();
        // Three outcomes. An out-of-range code shows an error and re-arms after the pause. Direct
        // basket loads the item and re-arms after the pause. Anything else ends the activity
        // without re-arming.
        if (!isEanInRange(ean))
            new AndroidHelper().showScanErrorMessageLong(this);
        else if (mLoginManager.isSignedIn() && binding.swDirectBasket.isChecked())
            loadItemIntoBasket(ean);
        else {
            openItem(ean);
            return;
        }
        // Reached only in the error and basket cases. The next decode starts after
        // SCANNER_PAUSE_TIME, unless onPause or a new round removes it first.
        binding.rlScannerWrapper.postDelayed(nextScan, WASI_Config.SCANNER_PAUSE_TIME);
    }

    private boolean isEanInRange(String ean) {
        // Bounds are inclusive and compared as strings. For two 13-digit strings this matches
        // numeric order: 4000000000099 sorts before 4000000000100 because the first differing
        // digit, 0 against 1, decides.
        return ean.matches("\\d{13}") && ean.compareTo(Config.EAN_START) >= 0 && ean.compareTo(Config.EAN_END) <= 0;
    }

    /**
     * Hands the EAN back as an item to open; the item screen loads it by the EAN.
     */
    private void openItem(String ean) {
        // setResult comes before finish, so the caller receives RESULT_OK with the "article"
        // extra.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("article", new Item(ean));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void loadItemIntoBasket(String ean) {
        // On success the progress bar stays visible until addToBasket's last call answers; every
        // failure path hides it.
        binding.pbLoading.setVisibility(View.VISIBLE);
        // The EAN goes through wrapItemNumber before the lookup, and the call is signed with the
        // user's API key.
        mRestManager.getWASIApi().getItem(mRestManager.wrapItemNumber(ean), mLoginManager.getApiKey()).enqueue(new Callback<Item>() {
            @Override
            public void onResponse(Call<Item> call, Response<Item> response) {
                if (response.isSuccessful() && response.body() != null) {
                    Item item = response.body();
                    // Success hands over to addToBasket, which hides the progress bar when it is
                    // done.
                    addToBasket(new Position(item.getPackagingUnitValue(), item, 1, 1));
                } else {
                    binding.pbLoading.setVisibility(View.INVISIBLE);
                    AndroidHelper.showNoResponseErrorMessageLong(ScannerActivity.this);
                }
            }

            @Override
            public void onFailure(Call<Item> call, Throwable t) {
                binding.pbLoading.setVisibility(View.INVISIBLE);
                AndroidHelper.showNoResponseErrorMessageLong(ScannerActivity.this);
            }
        });
    }

    /**
     * Adds the position to the basket and sends it; a basket not loaded yet is loaded first.
     */
    private void addToBasket(final Position newPosition) {
        // If the user's basket was never loaded, it is fetched first; the repeated call then takes
        // the add path below.
        if (mLoginManager.getUser().getShoppingCart() == null) {
            mRestManager.getWASIApi().getBasket(mLoginManager.getApiKey()).enqueue(new Callback<Response_User>() {
                @Override
                public void onResponse(Call<Response_User> call, Response<Response_User> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Stored on the login manager's user, so the repeated call below passes
                        // the null check.
                        mLoginManager.getUser().setShoppingCart(response.body().user.getShoppingCart());
                        addToBasket(newPosition);
                    } else
                        binding.pbLoading.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onFailure(Call<Response_User> call, Throwable t) {
                    binding.pbLoading.setVisibility(View.INVISIBLE);
                    AndroidHelper.showNoResponseErrorMessageLong(ScannerActivity.this);
                }
            });
            return;
        }

        // Sent under the new position's id; the local basket changes only after the server
        // accepts.
        mRestManager.getWASIApi().addOrEditBasketPosition(mLoginManager.getApiKey(), newPosition.getId(), newPosition).enqueue(new Callback<Position>() {
            @Override
            public void onResponse(Call<Position> call, Response<Position> response) {
                binding.pbLoading.setVisibility(View.INVISIBLE);
                if (response.isSuccessful() && response.body() != null) {
                    // The local basket first gets the sent position, then editPosition is given
                    // the server's version of it; AndroidHelper.addItemToBasket receives that same
                    // answer.
                    mLoginManager.getUser().getShoppingCart().addPosition(newPosition);
                    mLoginManager.getUser().getShoppingCart().editPosition(response.body());
                    AndroidHelper.addItemToBasket(ScannerActivity.this, response.body());
                } else
                    AndroidHelper.showNoResponseErrorMessageLong(ScannerActivity.this);
            }

            @Override
            public void onFailure(Call<Position> call, Throwable t) {
                binding.pbLoading.setVisibility(View.INVISIBLE);
                AndroidHelper.showNoResponseErrorMessageLong(ScannerActivity.this);
            }
        });
    }
}
