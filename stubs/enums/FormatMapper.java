// Stand-in for ML Kit's barcode format enum lookup: only the members this app calls.
package enums;

public final class FormatMapper {
    // The 1-based constant for a wire number, 0 when the number is not one.
    public static int forNumber(int number) {
        // Any non-negative number maps; ML Kit's lookup knows only its listed numbers.
        return number >= 0 ? number + 1 : 0;
    }
}
