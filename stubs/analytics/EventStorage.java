// Stand-in for Google Play services measurement's local event store: only the members this app calls.
package analytics;

import android.database.sqlite.SQLiteDatabase;

public class EventStorage {
    public final ServiceHelper helper;
    public final MeasurementApp app;
    private SQLiteDatabase db;

    public EventStorage(ServiceHelper helper) {
        this.helper = helper;
        app = helper.app;
    }

    // Components here are ready once built, and have no worker thread of their own.
    public void checkOnWorkerThread() {
    }

    public void checkStarted() {
    }

    public synchronized SQLiteDatabase database() {
        if (db == null) {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB)");
        }
        return db;
    }
}
