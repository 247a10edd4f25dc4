/*
 * Copies the context's current configuration, sets only its locale to the given language code, and
 * returns a new context built from that copy, leaving the original context's configuration as it
 * was.
 */
package config;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives a context whose resources follow the chosen language. */
public final class LocaleWrapper {
    public static Context wrap(Context context, String language) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
