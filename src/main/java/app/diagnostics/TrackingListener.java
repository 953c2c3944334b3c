package app.diagnostics;

import app.config.proto.EnumsProto.AdNetworkName;
import app.config.proto.EnumsProto.UsageType;
import tracking.EnumsProto.AdUnitFormat;
import com.unity3d.mediation.errors.AdapterInitializationError;
import com.unity3d.mediation.errors.AdapterLoadError;
import com.unity3d.mediation.errors.LoadError;
import com.unity3d.mediation.errors.ShowError;

import java.util.Map;

/**
 * Receives tracking and diagnostic reports.
 */
public interface TrackingListener {
    void reportInitializationEvent(String eventType, AdUnitFormat adProvider, String description);

    void reportLineItemEvent(String eventType, AdUnitFormat adProvider, String configId, String network, UsageType usageType, long revenue);

    void reportLoadError(String eventType, AdUnitFormat adProvider, String configId, String network, LoadError errorCode, long timeout);

    void reportShowError(String eventType, AdUnitFormat adProvider,  String configId, String network, String pid, String tid, UsageType usageType, ShowError errorCode);

    void reportEvent(String eventType, String description);

    void reportAdUnitEvent(String eventType, String description, AdNetworkName network, String nuid, String code);

    void reportAdUnitState(String eventType, String rawConfig, AdNetworkName network, String nuid, String driverVersion, String autoDetectedSdkVersion, Map<String, String> usage, UsageType eventUsage);

    void reportAdUnitStart(String eventType, String description, AdNetworkName network, String nuid, String driverVersion, String autoDetectedSdkVersion, Map<String, String> llc, long timestamp);

    void reportAdUnitInitFailure(String eventType, String description, AdNetworkName network, String nuid, String driverVersion, String autoDetectedSdkVersion, Map<String, String> llc, long timestamp, String configId, AdapterInitializationError errorCode);

    void reportConfigCode(String eventType, String network, String nuid, int code);

    void reportStatusCode(String eventType, String network, String adType, String mediationVersion, int code);

    void reportStatusPair(String eventType, String network, String adType, String mediationVersion, int code, int subCode);

    void reportStatusText(String eventType, String network, String adType, String mediationVersion, String text);

    /**
     * TrackingEventSender calls this for every failed tracking send. code is the HTTP status, or 0
     * when an exception occurred and no response exists. text is the response message or the
     * exception's toString(). Calls can come from an OkHttp worker thread, so implementations must
     * not assume the main thread.
     */
    void reportTextCode(String eventType, String network, String adType, String mediationVersion, String text, int code);

    void reportAdapterLoadError(String eventType, String adProvider, String adType, String network, String configId, AdapterLoadError code, String description, long timestamp);

    void reportInitializationResult(String eventName, AdUnitFormat network, String reason);

    void reportLineItemResult(String eventName, AdUnitFormat network, String configId, String code, UsageType usageType, long revenue);

    void reportConfigEvent(String eventName, String network, String reason);

    void reportResult(String eventName, String description);

    void reportResultText(String eventName, String version, String description);
}
