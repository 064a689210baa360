/*
 * Singleton helper that reports facts about the running app: whether the installed package has
 * never been updated, the package name and the current process id.
 */
package cz.garrolix.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class AppInfoUtil {

    private final Context mContext;
    private final PackageManager mPackageManager;
    private final String mPackageName;

    @Inject
    public AppInfoUtil(Context context, PackageManager packageManager,
                       @Named("packageName") String packageName) {
        mContext = context;
        mPackageManager = packageManager;
        mPackageName = packageName;
    }

    /**
     * Returns true when firstInstallTime equals lastUpdateTime, meaning no update followed the
     * install. Returns null if the injected package name is not found, so unboxing the result
     * needs a null check.
     */
    public Boolean isFirstVersion(){
        try {
            if( mPackageManager.getPackageInfo(mPackageName, 0).firstInstallTime
                    ==
            mPackageManager.getPackageInfo(mPackageName, 0).lastUpdateTime){
                return true;
            } else {
                return false;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the name from the Context, not from the injected mPackageName used above.
     */
    public String getPackageName(){
        return mContext.getPackageName();
    }

    public int getPid() {
        return android.os.Process.myPid();
    }
}
