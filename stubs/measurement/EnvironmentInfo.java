// Stand-in for Google Play services measurement's device environment (OS version and locale).
package measurement;

import android.os.Build;

import java.util.Locale;

public class EnvironmentInfo extends Component {
    public String osVersion;
    public String locale;

    public EnvironmentInfo(MeasurementApp app) {
        super(app);
    }

    public void enable() {
        activate();
        osVersion = Build.VERSION.RELEASE;
        locale = Locale.getDefault().toString();
        initialize();
    }
}
