/*
 * Picks between a release and a debug network-info object using a configuration flag fixed at
 * construction. It also exposes switches on the debug object. provideNetInfo returns the debug
 * object only when the flag is true. setOnMobileData and disableDebug change state inside that one
 * shared debug object, so any caller already holding it sees the change.
 */
package cz.garrolix.android.utils.netinfo;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class NetInfoProvider {
    
    private final NetInfo mNetInfoRelease;
    private final NetInfoDebug mNetInfoDebug;
    private final boolean mDebugModeEnabled;
    
    @Inject
    public NetInfoProvider(NetInfoRelease netInfoRelease, NetInfoDebug netInfoDebug,
                           @Named("confDebugModeEnabled") boolean debugModeEnabled) {
        mNetInfoRelease = netInfoRelease;
        mNetInfoDebug = netInfoDebug;
        mDebugModeEnabled = debugModeEnabled;
    }

    public NetInfo provideNetInfo() {
        if (mDebugModeEnabled) {
            return mNetInfoDebug;
        } else {
            return mNetInfoRelease;
        }
    }

    public NetInfo getNetInfoRelease() {
        return mNetInfoRelease;
    }

    public NetInfoDebug getNetInfoDebug() {
        return mNetInfoDebug;
    }
    
    /**
     * enables debug mode with mobile data setting
     */
    public void setOnMobileData(boolean mobileData) {
        // Debug is switched on before the mobile-data value is set, so one call both enables and
        // configures the fake state.
        mNetInfoDebug.setDebug(true);
        mNetInfoDebug.setOnMobileData(mobileData);
    }

    /**
     * Reads the debug object's state whatever mDebugModeEnabled says.
     */
    public boolean isFakeOnMobileDataActive() {
        return mNetInfoDebug.isFakeMobileDataActive();
    }

    /**
     * disable debug mode 
     */
    public void disableDebug() {
        mNetInfoDebug.setDebug(false);
    }
    
}
