// Stand-in for a library extension handle that app.common.UrlBuilder only accepts as null.
package extensions;

public interface ExtensionHandle {
}
