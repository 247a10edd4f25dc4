// Stand-in for Google Play services' IAccountAccessor binder interface.
package common;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
