/*
 * Models one decoded result as a protobuf-lite message with enum-backed format and mode numbers,
 * nested sub-messages, text and byte fields, a repeated list of Size items and a packed int list.
 * Nested getters never return null, because an unset sub-message yields that type's shared default
 * instance. Presence of optional fields is tracked as single bits in bitField0, and each has
 * method tests one bit. Format and mode are stored as raw numbers and translated through
 * FormatMapper and ModeMapper on read, with 0 replaced by 1.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.GeneratedMessageLite;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.IntArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ResultHeader;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.AbstractProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.IntList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufArrayList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ProtobufList;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.RawMessageInfo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.ByteString;

import enums.ModeMapper;
import enums.FormatMapper;

public final class BarcodeResult extends GeneratedMessageLite {
    private static final BarcodeResult DEFAULT_INSTANCE;
    private int bitField0;
    private int payloadType_;
    private int formatDirection_;
    private Extras details_;
    private Polygon format_;
    private ResultHeader header_;
    private StringPair textMetrics_;
    private Symbol text_;
    private LabelPair modifiers_;
    private Point y_;
    private Geometry headerMetrics_;
    private Contour rawHeaderMetrics_;
    private TextRecord record_;
    private double x_;
    private byte memoizedIsInitialized = 2;
    private ByteString payload_ = ByteString.EMPTY;
    private String rawText_ = "";
    private ProtobufList items_ = ProtobufArrayList.EMPTY;
    private IntList schema_ = IntArrayList.EMPTY;
    private String template_ = "";
    /**
     * Initialized from items_, so both start as the same empty list; items_ must stay declared
     * above this line, or the initializer would read null.
     */
    private ProtobufList codes_ = this.items_;
    private boolean visible_ = true;
    /**
     * Like codes_, starts as the same empty ByteString object that payload_ holds.
     */
    private ByteString rawHeader_ = this.payload_;

    static {
        BarcodeResult barcodeResult = new BarcodeResult();
        DEFAULT_INSTANCE = barcodeResult;
        GeneratedMessageLite.registerDefaultInstance(BarcodeResult.class, barcodeResult);
    }

    public BarcodeResult() {
    }

    /**
     * Replaces the element at index i rather than appending, so i must already be inside the list.
     * The mutable copy gets capacity 10 when the list is empty and double the size otherwise, e.g.
     * 6 elements give capacity 12.
     */
    public static void setItem(BarcodeResult barcodeResult, int i, Size size) {
        // Copy into a larger mutable list before writing.
        if (!((AbstractProtobufList) barcodeResult.items_).isMutable) {
            int count = barcodeResult.items_.size();
            barcodeResult.items_ = barcodeResult.items_.mutableCopyWithCapacity(count == 0 ? 10 : count + count);
        }
        barcodeResult.items_.set(i, size);
    }

    /**
     * Tests bit 12 (mask 4096) of bitField0; the has methods in this class each read a different
     * single bit (16, 32, 64, 128, 256, 512, 1024, 2048, 4096), so no two share a mask.
     */
    public final boolean hasLocation() {
        return (this.bitField0 & 4096) != 0;
    }

    public final boolean hasFlagB() {
        return (this.bitField0 & 32) != 0;
    }

    public final boolean hasFlagC() {
        return (this.bitField0 & 1024) != 0;
    }

    public final boolean hasFlagD() {
        return (this.bitField0 & 64) != 0;
    }

    public final boolean hasFlagE() {
        return (this.bitField0 & 128) != 0;
    }

    public final boolean hasFlagF() {
        return (this.bitField0 & 512) != 0;
    }

    public final boolean hasFlagG() {
        return (this.bitField0 & 256) != 0;
    }

    /**
     * Translates the stored number through FormatMapper; when the mapper yields 0, 1 is returned
     * instead, so a number the mapper turns into 0 reads the same as one it turns into 1.
     */
    public final int getFormat() {
        int a = FormatMapper.forNumber(this.payloadType_);
        return a == 0 ? 1 : a;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite message) {
        // i = 1 returns the memo flag, 3 the schema, 4 a new empty result, 5 a ResultBuilder, 6
        // the default instance; any other i records initialization.
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                // Schema table read by the message runtime.
                Object[] objects = {"", "", EnumValidator.ENUM_FORMAT, "", "", "", EnumValidator.ENUM_MODE, "", "", "", "", "", "",
                        "", Size.class, "", "", Size.class, "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BarcodeResult();
            case 4:
                return new ResultBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // A null message stores 0 and any non-null one stores 1, replacing the starting
                // value 2.
                this.memoizedIsInitialized = message == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    /**
     * Same scheme as getFormat, but over formatDirection_ and ModeMapper: a mapped 0 comes back as
     * 1.
     */
    public final int getMode() {
        int a = ModeMapper.forNumber(this.formatDirection_);
        return a == 0 ? 1 : a;
    }

    public final int getItemCount() {
        return this.items_.size();
    }

    /**
     * Falls back to the library's shared default header when none is set, so callers can chain
     * reads without null checks.
     */
    public final ResultHeader getHeader() {
        ResultHeader header = this.header_;
        return header == null ? ResultHeader.getDefaultInstance() : header;
    }

    public final Geometry getFooter() {
        Geometry geometry = this.headerMetrics_;
        return geometry == null ? Geometry.getDefaultInstance() : geometry;
    }

    public final Extras getGeometry() {
        Extras extras = this.details_;
        return extras == null ? Extras.getDefaultInstance() : extras;
    }

    public final Contour getSymbol() {
        Contour contour = this.rawHeaderMetrics_;
        return contour == null ? Contour.getDefaultInstance() : contour;
    }

    public final Polygon getText() {
        Polygon polygon = this.format_;
        return polygon == null ? Polygon.getDefaultInstance() : polygon;
    }

    public final Point getPoint() {
        Point point = this.y_;
        return point == null ? Point.getDefaultInstance() : point;
    }

    public final StringPair getExtras() {
        StringPair stringPair = this.textMetrics_;
        return stringPair == null ? StringPair.getDefaultInstance() : stringPair;
    }

    public final LabelPair getBoundingBox() {
        LabelPair labelPair = this.modifiers_;
        return labelPair == null ? LabelPair.getDefaultInstance() : labelPair;
    }

    public final Symbol getLocation() {
        Symbol symbol = this.text_;
        return symbol == null ? Symbol.getDefaultInstance() : symbol;
    }

    /**
     * Returns payload_ directly; it starts as ByteString.EMPTY rather than null.
     */
    public final ByteString getScore() {
        return this.payload_;
    }

    public final String getRawText() {
        return this.rawText_;
    }

    /**
     * Returns the field itself, so after setItem this is the mutable copy that setItem installed.
     */
    public final ProtobufList getItems() {
        return this.items_;
    }

    public final boolean hasVisible() {
        return (this.bitField0 & 2048) != 0;
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 16) != 0;
    }
}
