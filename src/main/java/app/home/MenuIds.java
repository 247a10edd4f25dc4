/*
 * Holds menu resource ids as static ints that the static block sets; TestFragment inflates
 * menu_main in onCreateOptionsMenu.
 */
package app.home;

public abstract class MenuIds
{
    public static int menu_barcode;
    public static int menu_barcode_detail;
    public static int menu_language;
    public static int menu_main;
    public static int menu_refresh;

    static {
        MenuIds.menu_barcode = 2131689472;
        MenuIds.menu_barcode_detail = 2131689473;
        MenuIds.menu_language = 2131689474;
        MenuIds.menu_main = 2131689475;
        MenuIds.menu_refresh = 2131689476;
    }
}
