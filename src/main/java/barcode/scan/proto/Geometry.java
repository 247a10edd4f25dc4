/*
 * Models a protobuf-lite message of five strings and two optional Bound sub-messages, returned by
 * BarcodeResult.getFooter. Unlike most messages here it keeps no memo byte: dynamicMethod answers
 * 1 for the memo query and stores nothing in its fallback branch. Both Bound getters substitute
 * Bound's default instance when the field is null, and the strings start empty.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;

public final class Geometry extends GeneratedMessageLite {
    private static final Geometry DEFAULT_INSTANCE;
    private int bitField0;
    private String first_ = "";
    private String fourth_ = "";
    private Bound leftBound_;
    private String name_ = "";
    private Bound rightBound_;
    private String second_ = "";
    private String third_ = "";

    static {
        Geometry geometry = new Geometry();
        DEFAULT_INSTANCE = geometry;
        GeneratedMessageLite.registerDefaultInstance(Geometry.class, geometry);
    }

    public static Geometry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // i = 1 answers 1 in every case, and i = 3 to 6 give schema, new instance, builder and
        // default instance; any other i returns null without storing state.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Geometry();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * An unset right bound reads as Bound's shared default rather than null; getLeftBound does the
     * same for the left one.
     */
    public final Bound getRightBound() {
        Bound bound = rightBound_;
        return bound == null ? Bound.getDefaultInstance() : bound;
    }

    public final Bound getLeftBound() {
        Bound bound = leftBound_;
        return bound == null ? Bound.getDefaultInstance() : bound;
    }

    public final String getFirst() {
        return first_;
    }

    public final String getSecond() {
        return second_;
    }

    public final String getThird() {
        return third_;
    }

    public final String getFourth() {
        return fourth_;
    }

    public final String getName() {
        return name_;
    }
}
