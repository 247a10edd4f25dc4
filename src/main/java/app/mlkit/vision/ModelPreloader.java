/*
 * Serves both as a Firebase component factory and as a task failure listener for model preloading.
 * create asks the container for every ModelRegistration and returns a new ModelPreloader when that
 * set is empty. onFailure only logs an error through MobileVisionBase's logger.
 */
package app.mlkit.vision;

import common.FailingCast;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import com.google.firebase.components.ComponentContainer;

public final class ModelPreloader implements com.google.android.gms.tasks.OnFailureListener, com.google.firebase.components.ComponentFactory {
    public static final ModelPreloader INSTANCE;
    /**
     * A second shared instance, separate from INSTANCE; both behave the same way.
     */
    public static final ModelPreloader INSTANCE_ALT;

    static {
        ModelPreloader modelPreloader = new ModelPreloader();
        INSTANCE = modelPreloader;
        INSTANCE_ALT = new ModelPreloader();
    }

    @Override
    public Object create(ComponentContainer container) {
        Set registrations = container.setOf(ModelRegistration.class);
        ModelPreloader modelPreloader = new ModelPreloader();
        new HashMap();
        new HashMap();
        Iterator it = registrations.iterator();
        if (it.hasNext()) {
            // any registration ends in an exception
            FailingCast.cast(it.next());
            throw null;
        }
        return modelPreloader;
    }

    @Override
    public void onFailure(Exception exception) {
        MobileVisionBase.LOGGER.error("Error preloading model resource");
    }
}
