// Stand-in for Google Play services measurement's service entry point: only the members this app
// calls.
package com.google.android.gms.measurement.internal;

import analytics.AnalyticsHost;

public final class AppMeasurementDynamiteService {
    public AnalyticsHost host;
}
