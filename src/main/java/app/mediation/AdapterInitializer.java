/*
 * Starts initialization of one configured network adapter and reports each step to the
 * TrackingListener. When no adapter could be created, it reports a not-found event and an init
 * failure with zero duration. That failure uses the entry's source and joined tags in place of the
 * adapter's own data. Otherwise it reports that initialize was called, then gives the adapter an
 * AdapterInitializationListener that reports the outcome and registers header bidders.
 */
package app.mediation;

import android.text.TextUtils;

import app.config.proto.ConfigProto.CacheRecord.PageEntry;
import app.config.proto.EnumsProto.UsageType;
import app.diagnostics.TrackingListener;

import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.logger.Logger;

import java.util.Map;

public class AdapterInitializer {
    public AdapterInitializer(
            String gameId,
            TrackingListener eventReporter,
            AdapterRegistry adapterRegistry) {

        this.eventReporter = eventReporter;
        this.gameId = gameId;
        this.adapterRegistry = adapterRegistry;
    }

    public final String gameId;
    public final TrackingListener eventReporter;
    public final AdapterRegistry adapterRegistry;

    public void initAdapter(PageEntry networkConfig, MediationAdapter adapter, Map<String, String> network) {

        if (adapter == null) {
            // Reached when none of the class names in the entry's tags could be loaded.
            String message = "Initialization adapter for the following SDK does not exist: " + networkConfig.getSource().name() + ".";
            Logger.info(message);
            // Joined with ", ", so tags a and b become "a, b". This string stands in for the
            // adapter name in the failure report.
            String tags = TextUtils.join(", ", networkConfig.tags);
            eventReporter.reportAdapterNotFound(gameId, "00000000-0000-0000-0000-000000000000", tags);
            eventReporter.reportAdapterInitFailed(gameId, "00000000-0000-0000-0000-000000000000", networkConfig.getSource(), tags, "UNKNOWN", "UNKNOWN", network, 0L, message, AdapterInitializationError.ADAPTER_NOT_FOUND);
        } else {

            // Reported before initialize, so the called event comes before any outcome the
            // listener reports.
            trackInitializeCalled(networkConfig, adapter, network);
            AdapterInitializationListener listener =
                    new AdapterInitializationListener(gameId, network, adapter, networkConfig, eventReporter, adapterRegistry);
            adapter.initialize(listener, network);
        }
    }

    private void trackInitializeCalled(PageEntry networkConfig, MediationAdapter adapter, Map<String, String> network) {
        // Unknown usage numbers give null here and are reported as UNRECOGNIZED.
        UsageType usageType = UsageType.fromNumber(networkConfig.usageType);
        eventReporter.reportAdapterInitCalled(gameId, "00000000-0000-0000-0000-000000000000",
                adapter.getAdapterType(),
                adapter.getAdapterName(),
                adapter.getAdapterVersion(),
                adapter.getSdkVersion(),
                network,
                usageType == null
                        ? UsageType.UNRECOGNIZED
                        : usageType);
    }
}
