// Stand-in for an ML Kit barcode value interface: only the members this app calls.
package scanner;

public interface BarcodeFields {
    int getBadgeWidth();

    String getText();

    int getSpacing();
}
