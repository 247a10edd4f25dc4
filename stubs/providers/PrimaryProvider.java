// Stand-in for a service provider that a library loads through app.common.UrlBuilder.
package providers;

public final class PrimaryProvider {
    public PrimaryProvider() {
    }
}
