// Stand-in for the host of Google Play services measurement's components: only the members this
// app calls.
package measurement;

public interface ComponentHost {
    void ensureReady();

    WorkerScheduler getScheduler();
}
