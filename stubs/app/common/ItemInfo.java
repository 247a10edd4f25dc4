// Stand-in for appcompat's menu item as this app's code names it; nothing here reads it.
package app.common;

public class ItemInfo {
}
