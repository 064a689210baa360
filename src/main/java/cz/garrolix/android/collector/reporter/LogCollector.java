/*
 * Sends collector messages through a CollectorApi and an app version kept in static fields, shared
 * by every caller in the process. init() must run before any send method, or sCollectorApi is null
 * and the send throws NullPointerException. Each method wraps its payload in a Flow tagged with a
 * path-like type string and hands it to processMessage, with or without a callback.
 */
package cz.garrolix.android.collector.reporter;

import cz.garrolix.android.collector.CollectorApi;
import cz.garrolix.android.collector.CollectorPostCallback;
import cz.garrolix.android.collector.model.Flow;
import cz.garrolix.android.collector.model.flowType.AppInfo;
import cz.garrolix.android.collector.model.flowType.HomeScreenPlay;
import cz.garrolix.android.collector.model.flowType.SuggestionClick;
import cz.garrolix.android.collector.util.BtRemotePairingInfo;
import cz.garrolix.android.collector.util.RootUtil;

public class LogCollector {

    private static CollectorApi sCollectorApi;
    private static String sAppVersion;

    public static void init(CollectorApi collectorApi, String appVersion) {
        sCollectorApi = collectorApi;
        sAppVersion = appVersion;
    }

    public static void sendAppInfo(String appType, String operatorId, String appVersionBuild, String installSource, boolean btRemoteActivated) {
        BtRemotePairingInfo btRemotePairingInfo = new BtRemotePairingInfo();
        // BtRemotePairingInfo is always constructed, but because && short-circuits,
        // isSdmcControllerPaired() runs only when btRemoteActivated is true; the root check runs
        // on every call.
        AppInfo appInfo = new AppInfo(sAppVersion, appType, operatorId, appVersionBuild, installSource, RootUtil.isDeviceRooted(), btRemoteActivated && btRemotePairingInfo.isSdmcControllerPaired());
        Flow flow = new Flow("app_info", appInfo);
        sCollectorApi.processMessage(flow);
    }

    public static void sendHomeScreenPlay(HomeScreenPlay homeScreenPlay) {
        Flow flow = new Flow("ui/homescreen_play", homeScreenPlay);
        sCollectorApi.processMessage(flow);
    }

    public static void clearSearch(CollectorPostCallback callback) {
        // Clearing search carries no payload, so the Flow is created with null data.
        Flow message = new Flow("search/clear", null);
        sCollectorApi.processMessage(message, callback);
    }

    public static void sendSuggestionClick(SuggestionClick suggestionClick, CollectorPostCallback callback) {
        Flow message = new Flow("search/suggestion_click", suggestionClick);
        sCollectorApi.processMessage(message, callback);
    }

}
