// Stand-in for the code-scanner library's CodeScanner (the controller of the camera preview and
// its decoder), the same object as camera.CameraController. The camera is a device that can't be
// had: the stand-in camera sees the picture named by the system property camera.picture (e.g.
// -Dcamera.picture=/path/code.png) and hands it on as its preview frames, re-read for each frame.
// Only the members this app calls.
package scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import app.tasks.TaskRunner;
import camera.CameraController;
import camera.PreviewSize;

public class ScannerController extends CameraController {
    public static final List ALL_FORMATS = Arrays.asList(BarcodeFormat.values());
    /** The setting that names the picture the stand-in camera sees. */
    public static final String PICTURE = "camera.picture";
    private static final long FRAME_MILLIS = 100;

    public final Object lock = new Object();
    public final Context context;
    public List formats = ALL_FORMATS;
    public boolean initialized;
    public ScanSession session;
    /** 0 single (the preview stops after a decode), 1 continuous, 2 preview only. */
    public int scanMode;
    public long scanDelayMillis;
    public com.google.android.gms.tasks.OnFailureListener errorCallback;
    public boolean previewActive;
    public SurfaceHolder surfaceHolder;
    public SurfaceHolder.Callback surfaceCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int previewRun;

    public ScannerController(Context context, CodeScannerView view) {
        super(view);
        this.context = context;
        surfaceHolder = view.previewView.getHolder();
        surfaceCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startPreview();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                setPreviewActive(false);
                startPreview();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                setPreviewActive(false);
            }
        };
    }

    public void setAutoFocusEnabled(boolean enabled) {
        synchronized (lock) {
            autoFocusEnabled = enabled;
            if (initialized) {
                applyAutoFocus(enabled);
            }
        }
    }

    /** Sets the open camera's focus mode. */
    public void applyAutoFocus(boolean enabled) {
        session.autoFocus = enabled;
    }

    /** Opens the camera first when needed (on a thread of its own), then starts the frames. */
    @Override
    public void startPreview() {
        synchronized (lock) {
            if (!initialized) {
                if (!previewing) {
                    previewing = true;
                    new Thread(this::open, "cs-init").start();
                }
                return;
            }
            previewing = false;
            if (!previewActive) {
                surfaceHolder.addCallback(surfaceCallback);
                setPreviewActive(true);
            }
        }
    }

    private void open() {
        try {
            String picture = System.getProperty(PICTURE);
            Bitmap frame = takeFrame(picture);
            PreviewSize size = new PreviewSize(frame.getWidth(), frame.getHeight());
            synchronized (lock) {
                if (!previewing) {
                    return;
                }
                FrameDecoder decoder = new FrameDecoder();
                decoder.hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
                decoder.reader.setHints(decoder.hints);
                decoder.errorCallback = errorCallback;
                session = new ScanSession(decoder, picture);
                initialized = true;
                applyAutoFocus(autoFocusEnabled);
            }
            mainHandler.post(new TaskRunner(15, this, size));
        } catch (IOException e) {
            synchronized (lock) {
                previewing = false;
            }
            fail(e);
        }
    }

    private static Bitmap takeFrame(String picture) throws IOException {
        // An unset camera.picture becomes no bytes, which BitmapFactory can't decode, so it fails
        // below like an unreadable file; the library's camera needs no such setting.
        byte[] data = picture == null ? new byte[0] : Files.readAllBytes(Paths.get(picture));
        Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (frame == null) {
            throw new IOException("The camera sees no picture: set " + PICTURE + " to a picture file");
        }
        return frame;
    }

    private void fail(Exception e) {
        com.google.android.gms.tasks.OnFailureListener callback = errorCallback;
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(e));
        }
    }

    /** Starts or stops the camera's frames; each frame goes to the decoder unless in preview mode. */
    public void setPreviewActive(boolean active) {
        synchronized (lock) {
            if (active && !previewActive && session != null) {
                int run = ++previewRun;
                ScanSession open = session;
                new Thread(() -> takeFrames(run, open), "cs-decoder").start();
            }
            previewActive = active;
        }
    }

    private void takeFrames(int run, ScanSession open) {
        try {
            while (true) {
                synchronized (lock) {
                    if (!previewActive || run != previewRun) {
                        return;
                    }
                }
                long pause = FRAME_MILLIS;
                if (scanMode != 2) {
                    try {
                        Result result = open.decoder.decode(takeFrame(open.picture));
                        if (scanMode == 0) {
                            setPreviewActive(false);
                        }
                        pause = scanDelayMillis;
                        mainHandler.post(new TaskRunner(25, open.decoder.errorCallback, result));
                    } catch (ReaderException e) {
                        // No code in this frame.
                    }
                }
                Thread.sleep(pause);
            }
        } catch (IOException e) {
            setPreviewActive(false);
            fail(e);
        } catch (InterruptedException e) {
            setPreviewActive(false);
        }
    }

    /** Stops the frames and closes the camera. */
    public void releaseResources() {
        synchronized (lock) {
            initialized = false;
            previewing = false;
            session = null;
            setPreviewActive(false);
        }
    }
}
