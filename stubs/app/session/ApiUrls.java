// Stand-in for a Google Play services measurement component holding the root (its logger's user):
// the same component as SessionHolder.
package app.session;

public class ApiUrls extends SessionHolder {
    public ApiUrls(Object root) {
        super(root);
    }
}
