/*
 * Wraps a Context to answer package and permission questions: permission checks, application info,
 * labels and icons, the caller's instant-app status, and whether a uid owns a package. Methods
 * delegate to the Context or its PackageManager. Lookups pass NameNotFoundException on to the
 * caller. e_2 keeps one shared instance built from the application context.
 */
package com.google.android.gms.common.wrappers;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.core.util.v_2;

import app.library.meta.p0_2;

@t0.a_2
public class d_2 {

    @p0_2
    protected final Context a;

    public d_2(@p0_2 Context context) {
        this.a = context;
    }

    @t0.a_2
    public int a(@p0_2 String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; the permission counts as
        // granted if either the binder caller or this process holds it.
        return this.a.checkCallingOrSelfPermission(permission);
    }

    @t0.a_2
    public int b(@p0_2 String permission, @p0_2 String packageName) {
        return this.a.getPackageManager().checkPermission(permission, packageName);
    }

    @p0_2
    @t0.a_2
    public CharSequence d(@p0_2 String packageName) throws PackageManager.NameNotFoundException {
        // Flag 0 asks for no extra ApplicationInfo data; only the label is needed.
        return this.a.getPackageManager().getApplicationLabel(this.a.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @p0_2
    @t0.a_2
    public v_2 e(@p0_2 String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = this.a.getPackageManager().getApplicationInfo(packageName, 0);
        // Looks up the ApplicationInfo once and passes both its label and its icon to v_2.a.
        return v_2.a(this.a.getPackageManager().getApplicationLabel(applicationInfo), this.a.getPackageManager().getApplicationIcon(applicationInfo));
    }

    @p0_2
    @t0.a_2
    public ApplicationInfo c(@p0_2 String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.a.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @p0_2
    @t0.a_2
    public PackageInfo f(@p0_2 String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.a.getPackageManager().getPackageInfo(packageName, flags);
    }

    @t0.a_2
    public boolean g() {
        // When the caller's uid is this process's own uid, as when no binder call is in progress,
        // the answer comes from the cached check in b_2.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return b_2.a(this.a);
        }
        // For another caller, the caller's uid is resolved to a name only from API 26 on. Below
        // that level, or when the uid has no name, the result is false.
        if (com.google.android.gms.common.util.v_2.n()) {
            String nameForUid = this.a.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.a.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @TargetApi(19)
    public final boolean h(int uid, @p0_2 String packageName) {
        // checkPackage throws SecurityException when the package does not belong to the uid, and
        // that case maps to false. If the service is missing, the NullPointerException is not
        // caught here and reaches the caller.
        if (com.google.android.gms.common.util.v_2.h()) {
            try {
                AppOpsManager appOpsManager = (AppOpsManager) this.a.getSystemService("appops");
                if (appOpsManager != null) {
                    appOpsManager.checkPackage(uid, packageName);
                    return true;
                }
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            } catch (SecurityException e) {
                return false;
            }
        } else {
            // Below that level, the code scans the packages that share the uid; a null package
            // name or an unknown uid gives false.
            String[] packagesForUid = this.a.getPackageManager().getPackagesForUid(uid);
            if (packageName != null && packagesForUid != null) {
                for (String candidate : packagesForUid) {
                    if (packageName.equals(candidate)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
