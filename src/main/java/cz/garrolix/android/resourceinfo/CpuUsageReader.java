/*
 * Reads CPU time counters from Linux procfs. getCpuInfo takes the first, aggregate "cpu" line of
 * /proc/stat and splits it into busy and total jiffies. getAppWork sums the CPU time of one
 * process from /proc/<pid>/stat. Both counters only grow from boot or process start, so a single
 * reading gives no usage rate, only a point to take differences from. An IOException while opening
 * or reading either file is rethrown as CpuInfoUnavailableException.
 */
package cz.garrolix.android.resourceinfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CpuUsageReader {

    @Inject
    public CpuUsageReader() { }

    private CpuWorkInfo parseCpuInfo(String line) {
        //cpu  37365 2351 19230 15400065 47288 456224 20326 0 0 0
        String[] values = line.split("[ ]+", 9);
        // work = user + nice + system
        long work = Long.parseLong(values[1]) + Long.parseLong(values[2]) + Long.parseLong(values[3]);
        // Adds idle, iowait, irq and softirq to work. For the sample line, work = 37365+2351+19230
        // = 58946 and total = 58946+15400065+47288+456224+20326 = 15982849.
        long total = work + Long.parseLong(values[4]) + Long.parseLong(values[5]) + Long.parseLong(values[6]) + Long.parseLong(values[7]);

        return new CpuWorkInfo(work, total);
    }

    public CpuWorkInfo getCpuInfo() throws CpuInfoUnavailableException {
        CpuWorkInfo info = null;
        BufferedReader bufferedReader = null;
        try {
            try {
                bufferedReader = new BufferedReader(new FileReader("/proc/stat"));
                // If the file is empty, readLine returns null and parseCpuInfo throws a
                // NullPointerException. That exception and any NumberFormatException pass through
                // unwrapped, because only IOException is caught.
                String line = bufferedReader.readLine();
                info = parseCpuInfo(line);
            } catch (IOException e) {
                throw new CpuInfoUnavailableException(e);
            }
        } finally {
            if(bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignore) {}
            }
        }

        return info;
    }

    private long parseAppCpuInfo(String line) {
        //2363 (android.externa) S 1 611 611 0 -1 4202816 10320 0 0 0 1 1 0 0 20 0 37 0 1095 12824576 2719 4294967295 46136873 46137018 3211140368 0 0 0 0 2146171390 4612 0 0 0 17 0 0 0 0 0
        String[] values = line.split("[ ]+", 18);

        // utime + stime + cutime + cstime
        return Long.parseLong(values[13]) + Long.parseLong(values[14]) + Long.parseLong(values[15]) + Long.parseLong(values[16]);
    }

    public long getAppWork(int pid) throws CpuInfoUnavailableException {
        long work = 0;
        BufferedReader bufferedReader = null;

        try {
            try {
                // The pid is not checked. If the process does not exist, the file cannot be opened
                // and the call ends in CpuInfoUnavailableException.
                bufferedReader = new BufferedReader(new FileReader("/proc/" + pid + "/stat"));
                String line = bufferedReader.readLine();
                work = parseAppCpuInfo(line);
            } catch (IOException e) {
                throw new CpuInfoUnavailableException(e);
            }
        } finally {
            if(bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignore) {}
            }
        }

        return work;
    }

    /**
     * Immutable pair of one /proc/stat reading: busy jiffies and all jiffies counted.
     */
    public static class CpuWorkInfo {
        private final long mWork;
        private final long mTotal;

        public CpuWorkInfo(long work, long total) {
            mWork = work;
            mTotal = total;
        }

        public long getWork() {
            return mWork;
        }

        public long getTotal() {
            return mTotal;
        }
    }
}
