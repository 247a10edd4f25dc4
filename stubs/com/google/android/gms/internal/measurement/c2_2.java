// Stand-in for Google Play services measurement's default event parameters message: only the
// members this app calls. It serializes as text lines, not as the library's wire format.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class c2_2 {
    long time;
    final List<f2_2> params = new ArrayList<>();

    public static b2_2 p() {
        return new b2_2();
    }

    public static void A(long time, c2_2 message) {
        message.time = time;
    }

    public byte[] b() {
        StringBuilder text = new StringBuilder().append(time);
        for (f2_2 param : params) {
            text.append('\n').append(param.name).append('=').append(param.value);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
