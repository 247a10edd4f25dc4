// Stand-in for Google Play services measurement's logger: only the members this app calls.
package analytics;

import android.util.Log;

import logging.LogChannel;

public final class AnalyticsLog {
    public final LogChannel warnings = new LogChannel(Log.WARN);
    public final LogChannel errors = new LogChannel(Log.ERROR);
}
