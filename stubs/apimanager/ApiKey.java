// Stand-in for Google Play services' ApiKey (what identifies an API client to the manager).
package apimanager;

/**
 * Equality here is identity, unlike Play services' ApiKey, which compares its API and options.
 */
public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
