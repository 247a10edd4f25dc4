/*
 * Reads the installed package's versionCode through the PackageManager and returns it as a decimal
 * string, or returns an empty string when the package lookup throws NameNotFoundException.
 */
package mlkit.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public abstract class AppVersionUtils {

    public static final common.GmsLogger logger = new common.GmsLogger("CommonUtils");

    public static String getAppVersion(Context context) {
        String version;
        try {
            // Flag 0 asks for no extra package details, since only versionCode is read from the
            // result.
            version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String error = String.valueOf(e);
            // The 48 extra characters match the length of the fixed text appended next, so the
            // builder does not need to grow.
            StringBuilder sb = new StringBuilder(error.length() + 48);
            sb.append("Exception thrown when trying to get app version ");
            sb.append(error);
            String message = sb.toString();
            common.GmsLogger log = logger;
            // The message is only built into a log prefix when error-level logging is
            // enabled for the tag.
            if (Log.isLoggable(log.tag, Log.ERROR)) {
                String prefix = log.prefix;
                if (prefix != null) {
                    prefix.concat(message);
                }
            }
            version = "";
        }
        return version;
    }
}
