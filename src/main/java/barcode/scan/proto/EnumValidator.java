/*
 * Checks whether an enum number is allowed for a field, with the rule chosen by the value each
 * shared instance was built with. LEGACY and DEFAULT_RANGE accept 0 to 2, EXTENDED accepts 0 to 3,
 * and ENUM_FORMAT and ENUM_MODE accept any number that FormatMapper or ModeMapper maps to
 * something other than 0. The message schema tables in this package reference these instances.
 */
package barcode.scan.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.EnumVerifier;

import enums.ModeMapper;
import enums.FormatMapper;

public final class EnumValidator implements EnumVerifier {
    public static final EnumValidator ENUM_FORMAT;
    public static final EnumValidator ENUM_MODE;
    public static final EnumValidator LEGACY;
    public static final EnumValidator EXTENDED;
    public static final EnumValidator DEFAULT_RANGE;
    public final int value;

    static {
        EnumValidator enumValidator = new EnumValidator(0);
        LEGACY = enumValidator;
        EnumValidator enumValidator2 = new EnumValidator(1);
        EXTENDED = enumValidator2;
        EnumValidator enumValidator3 = new EnumValidator(2);
        ENUM_FORMAT = enumValidator3;
        EnumValidator enumValidator4 = new EnumValidator(3);
        ENUM_MODE = enumValidator4;
        DEFAULT_RANGE = new EnumValidator(4);
    }

    public EnumValidator(int i) {
        this.value = i;
    }

    @Override
    public final boolean isInRange(int i) {
        // Any value outside 0 to 3, such as DEFAULT_RANGE's 4, lands in default; e.g.
        // EXTENDED.isInRange(3) is true while LEGACY.isInRange(3) is false.
        switch (this.value) {
            case 0:
                return i == 0 || i == 1 || i == 2;
            case 1:
                return i == 0 || i == 1 || i == 2 || i == 3;
            case 2:
                return FormatMapper.forNumber(i) != 0;
            case 3:
                return ModeMapper.forNumber(i) != 0;
            default:
                return i == 0 || i == 1 || i == 2;
        }
    }
}
