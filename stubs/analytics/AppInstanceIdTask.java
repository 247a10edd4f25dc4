// Stand-in for Google Play services measurement's client of its service: only the members this app calls.
package analytics;

public class AppInstanceIdTask {
    public MeasurementApp app;
    public AppInstanceIdService service;
    public long lastServiceCall;

    public void afterServiceCall() {
        lastServiceCall = System.currentTimeMillis();
    }
}
