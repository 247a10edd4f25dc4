// Stand-in for Google Play services measurement's logger: only the members this app calls.
package analytics;

import android.util.Log;

import logging.LogChannel;

public class AppLogger {
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel notice = new LogChannel(Log.WARN);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel errorMonitored = error;
    public final LogChannel errorNotMonitored = error;
    public final LogChannel warningMonitored = warning;
    public final LogChannel warningNotMonitored = warning;

    public static LogValue appIdValue(String appId) {
        return new LogValue(appId);
    }
}
