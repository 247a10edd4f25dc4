// Part of the stand-in for Google Play services measurement: what its components share, the app
// they belong to and a once-only initialization.
package measurement;

public class Component {
    public final MeasurementApp app;
    public boolean initialized;

    public Component(MeasurementApp app) {
        this.app = app;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        app.scheduler.checkOnWorkerThread();
    }

    /** Counts the component as one the app expects to be initialized. */
    public void activate() {
        app.expectedComponents++;
    }

    void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        app.markComponentInitialized();
    }
}
