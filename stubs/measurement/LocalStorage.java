// Stand-in for Google Play services measurement's local store: only the members this app calls;
// reset deletes its database.
package measurement;

public class LocalStorage extends Component {
    public LocalStorage(MeasurementApp app) {
        super(app);
    }

    @Override
    public void activate() {
        super.activate();
        initialize();
    }

    public void reset() {
        app.context.deleteDatabase("google_app_measurement_local.db");
    }
}
