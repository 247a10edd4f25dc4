// Stand-in for ML Kit's detection call (a detector run on one image): only the members this app
// calls.
package detection;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

import vision.ScanImage;

public class DetectionCallable implements Callable {
    public final int kind;
    public final MobileVisionBase detector;
    public final ScanImage image;

    public DetectionCallable(int kind, MobileVisionBase detector, ScanImage image) {
        this.kind = kind;
        this.detector = detector;
        this.image = image;
    }

    @Override
    public Object call() throws Exception {
        return detector.task.read(image);
    }
}
