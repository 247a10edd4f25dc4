/*
 * Holds the three generated array resource ids as static fields for code in this package.
 */
package app.home;

import my.gov.norlenix.sukmasarawak.R;

public abstract class ArrayResources {

    // array
    public static int Countries = R.array.Countries;
    public static int CountryCodes = R.array.CountryCodes;
    public static int Language = R.array.Language;
    
}
