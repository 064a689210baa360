/*
 * Reports hardware facts for the running app. It caches the CPU core count after the first lookup
 * and asks ActivityManager for the memory use of the current process on each call.
 */
package cz.garrolix.android.resourceinfo;

import android.app.ActivityManager;
import android.os.Debug;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class HwInfo {
    private int mCpuCores = 0;

    private final ActivityManager mActivityManager;

    @Inject
    public HwInfo(ActivityManager activityManager) {
        mActivityManager = activityManager;
    }

    public int getCpuCoreCount() {
        // Zero means "not yet computed". availableProcessors returns at least 1, so after the
        // first call the cached value is used.
        if(mCpuCores == 0) {
            mCpuCores = getNumberOfCores();
        }

        return mCpuCores;
    }

    private int getNumberOfCores() {
        return Runtime.getRuntime().availableProcessors();
    }

    public Debug.MemoryInfo getMemoryInfo() {
        int pid = android.os.Process.myPid();
        int pids[] = {pid};
        // One pid is passed in, so the returned array has one entry, and index 0 is this process.
        Debug.MemoryInfo memoryInfoArray[] = mActivityManager.getProcessMemoryInfo(pids);

        return memoryInfoArray[0];
    }
}
