/*
 * Receives the outcome of one adapter's initialization and turns it into a log line and a report
 * to the TrackingListener, with the time elapsed since the listener was built. Adapter type, name
 * and versions are read once in the constructor, so every report carries the values from when
 * initialization began. On success, an adapter whose page entry is marked HEADER_BIDDER is also
 * added to the AdapterRegistry. MapAdapterRegistry later turns those entries into placement
 * requests that carry bidding tokens.
 */
package app.mediation;

import android.os.SystemClock;

import app.config.ApiUtils;
import app.config.proto.ConfigProto;
import app.config.proto.EnumsProto.AdNetworkName;
import app.config.proto.EnumsProto.UsageType;
import app.diagnostics.TrackingListener;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.logger.Logger;
import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

import java.util.Map;

public class AdapterInitializationListener implements IMediationInitializationListener {

    public final AdNetworkName adapterType;
    public final String adapterName;
    public final String adapterVersion;
    public final String sdkVersion;
    /**
     * Taken when the object is created. AdapterInitializer builds the listener just before calling
     * initialize, so both callbacks measure from that point.
     */
    public final long startTimeMs = ApiUtils.elapsedRealtime();
    public final MediationAdapter adapter;
    public final Map<String, String> configuration;
    public final ConfigProto.CacheRecord.PageEntry networkConfig;
    public final TrackingListener eventReporter;
    public final String gameId;
    public final AdapterRegistry adapterRegistry;

    public AdapterInitializationListener(
            String gameId,
            Map<String, String> network,
            MediationAdapter adapter,
            ConfigProto.CacheRecord.PageEntry networkConfig,
            TrackingListener eventReporter,
            AdapterRegistry adapterRegistry) {

        this.adapter = adapter;
        this.adapterType = adapter.getAdapterType();
        this.adapterName = adapter.getAdapterName();
        this.adapterVersion = adapter.getAdapterVersion();
        this.sdkVersion = adapter.getSdkVersion();
        this.configuration = network;
        this.networkConfig = networkConfig;
        this.eventReporter = eventReporter;
        this.gameId = gameId;
        this.adapterRegistry = adapterRegistry;
    }

    @Override
    public void onInitialized() {
        long duration = SystemClock.elapsedRealtime() - startTimeMs;
        Logger.info(adapterType + " adapter initialized. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");

        // fromNumber returns null for a number the enum does not know, and null is mapped to
        // UNRECOGNIZED so the comparison below never sees null.
        UsageType usageType = UsageType.fromNumber(networkConfig.usageType);
        UsageType usage = usageType == null
                ? UsageType.UNRECOGNIZED
                : usageType;
        // Header bidders are kept so their bidding tokens can be collected later.
        if(usage == UsageType.HEADER_BIDDER) {
            // Keyed by the enum constant's name, so with a map-backed registry a second adapter of
            // the same network type replaces the first.
            adapterRegistry.registerAdapter(adapter.getAdapterType().name(), adapter);
        }

        eventReporter.reportAdapterInitSuccess(gameId, "00000000-0000-0000-0000-000000000000", adapterType, adapterName, adapterVersion, sdkVersion, configuration, duration);
    }

    @Override
    public void onFailed(AdapterInitializationError error, String message) {
        // Failures are only logged and reported. The adapter is not registered, so it supplies no
        // bidding token.
        long duration = SystemClock.elapsedRealtime() - startTimeMs;
        Logger.warning(adapterType + " adapter failed to initialize. Adapter Version: " + adapterVersion + ". SDK Version: " + sdkVersion + ".");
        eventReporter.reportAdapterInitFailed(gameId, "00000000-0000-0000-0000-000000000000", adapterType, adapterName, adapterVersion, sdkVersion, configuration, duration, message, error);
    }
}
