// Stand-in for Google Play services' thread utilities: only the members this app calls.
package measurement;

import android.os.Looper;

public final class Threads {
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
