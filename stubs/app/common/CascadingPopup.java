// Stand-in for appcompat's cascading menu popup (not public there): only the members this app calls.
package app.common;

public final class CascadingPopup {
    // Set while a submenu is closed on the popup's behalf.
    public boolean closeImmediately;
}
