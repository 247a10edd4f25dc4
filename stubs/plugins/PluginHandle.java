// Stand-in for a library plugin handle that app.common.UrlBuilder only accepts as null.
package plugins;

public interface PluginHandle {
}
