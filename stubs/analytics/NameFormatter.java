// Stand-in for Google Play services measurement's name formatter for logs: only the members this app calls.
package analytics;

public class NameFormatter {
    public String formatParam(String name) {
        return name;
    }

    public String formatAppId(String appId) {
        return appId;
    }
}
