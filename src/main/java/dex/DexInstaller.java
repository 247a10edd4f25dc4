package dex;

import android.content.Context;

import java.io.File;

/** Installs the secondary dex files; from API 21 the runtime loads them itself, so there is nothing to install. */
public final class DexInstaller {
    public static boolean installed;

    /**
     * Only sets installed; none of the arguments is read.
     */
    public static void install(Context context, File sourceApk, File dataDir) {
        installed = true;
    }
}
