// Stand-in for an ML Kit cache that is emptied when the last user of a model resource releases it.
package mlkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ModelInfoCache {
    public static final Map entries = new ConcurrentHashMap();
}
