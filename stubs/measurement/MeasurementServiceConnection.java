// Stand-in for Google Play services measurement's service connection: only the members this app calls.
package measurement;

public class MeasurementServiceConnection {
    public final AppInstanceIdTask client;

    public MeasurementServiceConnection(AppInstanceIdTask client) {
        this.client = client;
    }
}
