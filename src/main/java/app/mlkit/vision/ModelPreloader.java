package app.mlkit.vision;

import androidx.appcompat.app.p0_2;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import q6.t_2;

public final class ModelPreloader implements v4.e_2, q6.f_2 {
    public static final ModelPreloader INSTANCE;
    public static final ModelPreloader INSTANCE_ALT;

    static {
        ModelPreloader modelPreloader = new ModelPreloader();
        INSTANCE = modelPreloader;
        INSTANCE_ALT = new ModelPreloader();
    }

    @Override
    public Object b(t_2 container) {
        Set registrations = container.c(ModelRegistration.class);
        ModelPreloader modelPreloader = new ModelPreloader();
        new HashMap();
        new HashMap();
        Iterator it = registrations.iterator();
        if (it.hasNext()) {
            // any registration ends in an exception
            p0_2.q(it.next());
            throw null;
        }
        return modelPreloader;
    }

    @Override
    public void m(Exception exception) {
        MobileVisionBase.u.b("Error preloading model resource");
    }
}
