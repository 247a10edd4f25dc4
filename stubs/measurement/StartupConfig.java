// Stand-in for Google Play services measurement's start-up parameters: only the members this app calls.
package measurement;

import com.google.android.gms.internal.measurement.zzcl;

public class StartupConfig {
    public final long startupTime;
    public final zzcl initialization;

    public StartupConfig(long startupTime, zzcl initialization) {
        this.startupTime = startupTime;
        this.initialization = initialization;
    }
}
