package unnamed;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;
import androidx.core.util.Pair;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

/**
 * Wraps package manager lookups for the given context.
 */
@KeepForSdk
public class PackageHelper {

    @RecentlyNonNull
    public final Context context;

    public PackageHelper(@RecentlyNonNull Context context) {
        this.context = context;
    }

    /**
     * Returns information about a particular package
     *
     * @param packageName name of the package to request info about
     * @param flags additional flags to `PackageManager.getPackageInfo`
     * @return The PackageInfo for the given package
     */
    @RecentlyNonNull
    @KeepForSdk
    public PackageInfo getPackageInfo2(@RecentlyNonNull String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * Check whether the caller is an instant app.
     */
    @KeepForSdk
    public boolean isCallerInstantApp() {
        // A call from this process's own uid is decided by InstantApps, not by a package
        // manager lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantApps.isInstantApp(context);
        }

        // Returns false where instant apps are unsupported or the calling uid has no package name.
        if (PlatformVersion.isAtLeastO()) {
            String name = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (name != null) {
                return context.getPackageManager().isInstantApp(name);
            }
        }

        return false;
    }

    /**
     * Check whether the given calling package name exists in the given calling uid.
     */
    @TargetApi(value = 19)
    public final boolean doesPackageMatchUid(int uid, @RecentlyNonNull String pkgName) {
        // checkPackage throws SecurityException when the package does not belong to the uid, which
        // maps to false. A null AppOpsManager throws an uncaught NullPointerException instead.
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                AppOpsManager appOpsManager =
                        (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
                if (appOpsManager == null) {
                    throw new NullPointerException(
                            "context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                appOpsManager.checkPackage(uid, pkgName);
                return true;
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Older releases scan the uid's packages directly. A null name or no packages gives
            // false.
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (pkgName != null && packages != null) {
                for (String name : packages) {
                    if (pkgName.equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Passes if either the current IPC caller or this process holds the permission. The result is
     * PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    @KeepForSdk
    public int checkCallingPermission(@RecentlyNonNull String permission) {
        return context.checkCallingOrSelfPermission(permission);
    }

    @RecentlyNonNull
    @KeepForSdk
    public CharSequence getAppLabel(@RecentlyNonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed.
        return context
                .getPackageManager()
                .getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    /** Returns the label and icon for the given package name. */
    @RecentlyNonNull
    @KeepForSdk
    public Pair<CharSequence, Drawable> getAppLabelAndIcon(@RecentlyNonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // One ApplicationInfo lookup serves both label and icon.
        ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(
                context.getPackageManager().getApplicationLabel(info),
                context.getPackageManager().getApplicationIcon(info));
    }

    @RecentlyNonNull
    @KeepForSdk
    public ApplicationInfo getApplicationInfo2(@RecentlyNonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    /** Checks whether the given package has been granted the given permission. */
    @KeepForSdk
    public int checkPermission2(@RecentlyNonNull String permission, @RecentlyNonNull String packageName) {
        // Checks the named package, not the calling process.
        return context.getPackageManager().checkPermission(permission, packageName);
    }
}
