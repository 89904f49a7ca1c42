// Stand-in for internals of the Mimo ad SDK that the first-commit Mimo files name (the SDK can't be
// had here): types and called members only.
package com.miui.zeus.mimo.sdk.utils.android

import android.content.Context
import android.content.pm.PackageManager

object AndroidUtils {
    /**
     * Whether the package is installed.
     */
    @JvmStatic
    fun d(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
