// Stand-in for androidx core's ContentInfoCompat builder interface (a later core than the served
// one): only the members this app calls.
package app.delegate;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);

    ContentInfoCompat build();
}
