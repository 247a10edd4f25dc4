// Stand-in for ML Kit's logged barcode scanner options: only the members this app calls.
package mlkitlog;

public class ScannerOptionsInfo {
}
