/*
 * Shows a camera QR scanner inside the drawer layout and, when the user backs out, returns an
 * empty result together with the caller's request code. The scanner is built only once camera
 * permissions are held. setupCodeScanner writes formats, focus, scan mode, delay and error
 * callback into the controller while holding its lock, and pushes changes into the live decoder if
 * the controller is already initialized. onResume starts the preview and onPause tears it down.
 * scanBarcodes runs ML Kit barcode detection on one image and delivers the outcome to callbacks on
 * the main thread.
 */
package my.gov.norlenix.sukmasarawak;

import android.content.Intent;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import mlkitlog.EventLogRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import barcode.ScanOptions;

import barcodescan.BarcodeScanUtils;
import barcodescan.ScannerProvider;
import barcodescan.ScannerTask;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

import detection.DetectionCallable;

import errors.DetectorException;

import executors.HandlerExecutor;

import com.google.zxing.DecodeHintType;

import app.home.AnimationEndCallback;
import app.home.BaseDrawerActivity;
import app.home.DrawableResources;
import app.home.IdResources;
import app.home.LayoutIds;
import app.home.QRScanPermissionCallback;
import app.home.QRScanResultCallback;
import app.home.QrScannerClickListener;

import intents.IntentReader;

import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import logging.LogEventBuilder;
import logging.LogRecordBuilder;

import logtasks.LogEventRunnable;

import mlkit.common.MainThreadExecutor;
import mlkit.common.MlKitContext;

import permissions.PermissionHelper;

import scanner.FrameDecoder;
import scanner.ScanSession;
import scanner.ScannerController;

import taskapi.PendingTask;
import taskapi.UiExecutors;

import app.session.RefreshListener;

import telemetry.EventLogger;
import telemetry.EventLoggers;
import telemetry.EventName;
import telemetry.ModelType;
import telemetry.OptionsRecord;

import vision.ScanImage;

public class PAGE_QRScanner extends BaseDrawerActivity {
    public final IntentReader intentValidator = new IntentReader();
    public ScannerController codeScanner;
    /**
     * Copied from the "paramRequestCode" extra in onCreate (0 when absent) and sent back as
     * "sys_request_code" when the user presses back.
     */
    public int requestCode;

    /**
     * Registered in a field initializer, so it runs during construction, before the activity is
     * started, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new QRScanResultCallback(this));

    public ActivityResultLauncher permissionLauncher;

    public static final int NO_RESULT = 0;

    /**
     * Built once per instance from SYSTEM_Global.preferences, which Application.onCreate sets
     * before any activity is constructed; both parameters carry the same passcode.
     */
    public final String passcodeQuery = "code="+SYSTEM_Global.getPasscode()+"&passcode="+SYSTEM_Global.getPasscode();

    public PAGE_QRScanner() {
        layoutMode = 2;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates into the base activity's contentArea instead of calling setContentView, keeping
        // the drawer frame around it.
        View.inflate(this, LayoutIds.page_qr_scanner, this.contentArea);
        Intent passData=getIntent();
        IntentReader.readExtra(passData, "paramModule");

        Intent i = getIntent();
        // With no extras, or extras without the key, this yields 0; an intent carrying
        // paramRequestCode=5 yields 5.
        this.requestCode = i.getExtras()!=null&&i.getExtras().containsKey("paramRequestCode")?i.getIntExtra("paramRequestCode",0):0;

        setTitle("QR Scanner");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(DrawableResources.ic_arrow_back_white_18dp);
        toolbar.setNavigationOnClickListener(new QrScannerClickListener(this,0));

        // Registered in onCreate, before the activity reaches STARTED, which
        // registerForActivityResult requires.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new QRScanPermissionCallback(this));

        // If permissions are missing, the scanner is not built here and codeScanner stays null
        // until setupCodeScanner is called later; onResume and onPause check for that null.
        boolean hasPermission = PermissionHelper.with(this).hasAll(PermissionHelper.requiredPermissions);
        if (!hasPermission) {
            permissionLauncher.launch(PermissionHelper.requiredPermissions);
        } else {
            setupCodeScanner();
        }

        ImageView qrImage = findViewById(IdResources.imageview_qr);
        qrImage.setOnClickListener(new QrScannerClickListener(this,1));

        final Drawable drawable = qrImage.getDrawable();
        // Only an animated vector drawable is started; any other drawable stays static.
        if (drawable instanceof AnimatedVectorDrawable) {
            final AnimatedVectorDrawable animatedVectorDrawable = (AnimatedVectorDrawable) drawable;
            animatedVectorDrawable.registerAnimationCallback(new AnimationEndCallback(0,animatedVectorDrawable));
            animatedVectorDrawable.start();
        }
    }

    public final void setupCodeScanner() {
        CodeScannerView scannerView = findViewById(IdResources.scanner_view);
        // Each call creates a fresh controller and replaces any earlier one.
        codeScanner = new ScannerController(this,scannerView);

        // Apply the supported formats, also to a running decoder
        List formats = ScannerController.ALL_FORMATS;
        // Holding the controller lock keeps the format list and the decoder hints consistent.
        // Before initialization only the field is stored.
        synchronized (codeScanner.lock) {
            Objects.requireNonNull(formats);
            codeScanner.formats = formats;
            if (codeScanner.initialized) {
                ScanSession session = codeScanner.session;
                if (session != null) {
                    FrameDecoder decoder = session.decoder;
                    EnumMap hints = decoder.hints;
                    // The hints map is updated in place and then re-applied, so the reader decodes
                    // only the new formats.
                    hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
                    decoder.reader.setHints(hints);
                }
            }
        }
        codeScanner.setAutoFocusEnabled(true);
        // The scan mode is set under the lock. Auto focus is re-applied at once only when the
        // controller is initialized and auto focus is on.
        synchronized (codeScanner.lock) {
            codeScanner.scanMode = 1;
            if (codeScanner.initialized && codeScanner.autoFocusEnabled) {
                codeScanner.applyAutoFocus(true);
            }
        }
        // 2 * 1000 = 2000 ms between scans; unlike the other settings, this is written without
        // taking the lock.
        codeScanner.scanDelayMillis = 2 *1000;
        QRScanPermissionCallback errorCallback = new QRScanPermissionCallback(this);
        // The same callback goes to the controller and, if a session is live, straight to its
        // decoder, so errors from the running decoder reach it too.
        synchronized (codeScanner.lock) {
            codeScanner.errorCallback = errorCallback;
            if (codeScanner.initialized) {
                ScanSession session = codeScanner.session;
                if (session != null) {
                    session.decoder.errorCallback = errorCallback;
                }
            }
        }
        scannerView.setOnClickListener(new QrScannerClickListener(this,2));
    }


    @Override
    public final void onBackPressed() {
        // Reuses the launching intent, so its original extras travel back together with the empty
        // result.
        Intent resultIntent = getIntent();
        resultIntent.putExtra("result", "");
        resultIntent.putExtra("sys_request_code", this.requestCode);
        // NO_RESULT is 0, the same value as Activity.RESULT_CANCELED.
        setResult(NO_RESULT, resultIntent);
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (codeScanner!=null){
            codeScanner.startPreview();
        }
    }

    @Override
    public final void onPause() {
        // Only an initialized controller is torn down. The surface callback is removed before the
        // preview is turned off, then resources are released; onResume restarts the preview.
        if (codeScanner != null && codeScanner.initialized) {

            if (codeScanner.previewActive && codeScanner.initialized) {
                codeScanner.surfaceHolder.removeCallback(codeScanner.surfaceCallback);
                codeScanner.setPreviewActive(false);
            }

            codeScanner.releaseResources();
        }
        super.onPause();
    }

    /**
     * Builds a barcode detector for default options, logs its creation, then runs detection on the
     * image; success goes to QRScanResultCallback and failure to QRScanPermissionCallback.
     */
    public static void scanBarcodes(PAGE_QRScanner scanner, ScanImage image){
        ScanOptions options = new ScanOptions(0);
        ScannerProvider provider = (ScannerProvider) MlKitContext.requireInstance().getComponent(ScannerProvider.class);
        ScannerTask scannerTask = (ScannerTask) provider.scanners.obtain(options);
        Executor executor = provider.executorSelector.executorProvider.get();
        // The logging library name depends on whether the bundled (thick) model is in use.
        EventLogger logger = EventLoggers.forLibrary(!BarcodeScanUtils.isThickModel() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        MobileVisionBase base = new BarcodeScannerImpl(scannerTask, executor);

        // Log the creation of the on-device detector
        LogRecordBuilder recordBuilder = new LogRecordBuilder(7);
        recordBuilder.options = BarcodeScanUtils.describe(options);
        OptionsRecord record = new OptionsRecord(recordBuilder);
        LogEventBuilder eventBuilder = new LogEventBuilder(4);
        eventBuilder.modelType = BarcodeScanUtils.isThickModel() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
        eventBuilder.optionsRecord = record;
        EventLogRequest payload = new EventLogRequest(eventBuilder, 1);
        EventName eventName = EventName.ON_DEVICE_BARCODE_CREATE;
        String key = logger.getKey();
        // The creation event is posted to the main-thread executor, so logging happens there
        // rather than inline.
        MainThreadExecutor.INSTANCE.execute(new LogEventRunnable(logger, payload, eventName, key));

        PendingTask task;
        // Locking the detector makes the closed check and the task submission one step for any
        // code that also locks it.
        synchronized (base) {
            if (base.closed.get()) {
                DetectorException error = new DetectorException("This detector is already closed!", 14);
                task = new PendingTask();
                task.fail(error);
            } else if (image.width >= 32 && image.height >= 32) {
                task = base.task.submitTask(base.executor, new DetectionCallable(3, base, image), (RefreshListener) base.cancellation.token);
            } else {
                DetectorException error = new DetectorException("InputImage width and height should be at least 32!", 3);
                task = new PendingTask();
                task.fail(error);
            }
        }
        QRScanResultCallback successListener = new QRScanResultCallback(scanner);
        HandlerExecutor mainExecutor = UiExecutors.main;
        // Both listeners run on the main executor, so they can touch views directly.
        task.addSuccessListener(mainExecutor, successListener);
        task.addFailureListener(mainExecutor, new QRScanPermissionCallback(scanner));
    }

    public final String appendQuery(String url, String query) {
        url = url.trim();
        query = query.trim();
        if (url.contains("?")) {
            url = url + "&" + query;
        } else {
            url = url + "?" + query;
        }
        return url;
    }
}
