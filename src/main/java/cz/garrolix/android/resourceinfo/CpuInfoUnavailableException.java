package cz.garrolix.android.resourceinfo;

/**
 * The CPU statistics of the system could not be read.
 */
public class CpuInfoUnavailableException extends Exception {
    public CpuInfoUnavailableException(Throwable cause) {
        super(cause);
    }
}
