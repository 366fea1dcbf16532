/*
 * Tells whether a package is installed by asking the PackageManager for its info; a
 * NameNotFoundException means it is not.
 */
package com.welnefen.ads.internals.device.apps;

import android.content.pm.PackageManager;

public final class AppInstallChecker {
    private AppInstallChecker() {
    }

    public static boolean isInstalled(PackageManager packageManager, String packageName) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
