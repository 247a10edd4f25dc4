package intents;

import android.content.Intent;
import android.os.Bundle;

/** Reads an intent extra as text; "" when the intent does not carry it. */
public final class IntentReader {
    public static String readExtra(Intent intent, String key) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !extras.containsKey(key)) {
            return "";
        }
        // String.valueOf accepts any extra type. A key present with a null value gives "null", not
        // "".
        return String.valueOf(extras.get(key));
    }
}
