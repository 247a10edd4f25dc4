// Stand-in for an ML Kit cache that is emptied when the last user of a model resource releases it.
package j4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class p_2 {
    public static final Map a = new ConcurrentHashMap();
}
