// Stand-in for Google Play services measurement's default event parameters message: only the
// members this app calls. It serializes as text lines, not as the library's wire format.
package com.google.android.gms.internal.measurement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DefaultEventParams {
    long time;
    final List<EventParam> params = new ArrayList<>();

    public static DefaultEventParamsBuilder newBuilder() {
        return new DefaultEventParamsBuilder();
    }

    public static void setTime(long time, DefaultEventParams message) {
        message.time = time;
    }

    public byte[] toByteArray() {
        StringBuilder text = new StringBuilder().append(time);
        for (EventParam param : params) {
            text.append('\n').append(param.name).append('=').append(param.value);
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
