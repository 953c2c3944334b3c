/*
 * Receives reports about ad unit, adapter, waterfall and SDK activity, keyed by app and ad unit
 * ids. In this package only TrackingEventSender calls it, and only reportTrackingServiceHttpError,
 * once per failed tracking send. Parameter types mix two enum families: UsageType and
 * AdNetworkName come from the configuration protos, and AdUnitFormat comes from the tracking
 * protos.
 */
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
    /**
     * Ad unit reports identify the unit by appId, tracking-side AdUnitFormat and adUnitId; the
     * loaded, load-error and show reports add the configuration response instance id.
     */
    void reportAdUnitCreated(String appId, AdUnitFormat adUnitFormat, String adUnitId);

    /**
     * UsageType here is the configuration enum, whereas TrackingEventSender converts to the
     * tracking enum only when building line-item events.
     */
    void reportAdUnitLoaded(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, UsageType usageType, long loadedAtMillis);

    void reportLoadError(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, LoadError error, long loadInvocationMillis);

    void reportShowError(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, String lineItemId, String adNetworkId, UsageType usageType, ShowError error);

    void reportInstantiationServiceParseFailed(String appId, String adUnitId);

    /**
     * Adapter-related reports carry the network enum plus the adapter and network SDK versions as
     * plain strings.
     */
    void reportHeaderBiddingTokenFailed(String appId, String adUnitId, AdNetworkName adNetworkName, String adapterVersion, String adNetworkSdkVersion);

    /**
     * The three adapter init reports share their leading arguments. Success and failure add the
     * startup invocation time, and failure also adds a message and an AdapterInitializationError.
     */
    void reportAdapterInitCalled(String appId, String adUnitId, AdNetworkName adNetworkName, String adapterName, String adapterVersion, String adNetworkSdkVersion, Map<String, String> additionalTags, UsageType usageType);

    void reportAdapterInitSuccess(String appId, String adUnitId, AdNetworkName adNetworkName, String adapterName, String adapterVersion, String adNetworkSdkVersion, Map<String, String> additionalTags, long adapterStartupInvocationMillis);

    void reportAdapterInitFailed(String appId, String adUnitId, AdNetworkName adNetworkName, String adapterName, String adapterVersion, String adNetworkSdkVersion, Map<String, String> additionalTags, long adapterStartupInvocationMillis, String message, AdapterInitializationError error);

    /**
     * httpCode is a bare status; unlike reportTrackingServiceHttpError there is no message or
     * configuration-response parameter.
     */
    void reportInstantiationServiceHttpError(String appId, String adUnitId, String url, int httpCode);

    void reportWaterfallTotalDepth(String appId, String adUnitId, String configurationResponseInstanceId, String waterfallId, int waterfallTotalLength);

    /**
     * Carries the same total length as reportWaterfallTotalDepth, paired with loadedDepth, for
     * example a length of 5 with a loadedDepth of 2.
     */
    void reportWaterfallLoadedDepth(String appId, String adUnitId, String configurationResponseInstanceId, String waterfallId, int waterfallTotalLength, int loadedDepth);

    void reportUserRewarded(String appId, String adUnitId, String configurationResponseInstanceId, String rewardType, String rewardAmount);

    /**
     * TrackingEventSender calls this for every failed tracking send. httpCode is the HTTP status, or
     * 0 when an exception occurred and no response exists. message is the response message or the
     * exception's toString(). Calls can come from an OkHttp worker thread, so implementations must
     * not assume the main thread.
     */
    void reportTrackingServiceHttpError(String appId, String adUnitId, String configurationResponseInstanceId, String url, String message, int httpCode);

    /**
     * Adapter load errors identify the line item and the adapter name rather than the network
     * enum.
     */
    void reportAdapterLoadError(String appId, String adUnitId, String lineItemId, String configurationResponseInstanceId, String adapterName, AdapterLoadError error, String message, long adapterLoadInvocationMillis);

    void reportAdUnitLoad(String appId, AdUnitFormat adUnitFormat, String adUnitId);

    void reportAdUnitShow(String appId, AdUnitFormat adUnitFormat, String adUnitId, String configurationResponseInstanceId, UsageType usageType, long loadedAtMillis);

    void reportAdapterNotFound(String appId, String adUnitId, String adapterName);

    void reportMediationInitCalled(String appId, String adUnitId);

    void reportSdkInitFailed(String appId, String adUnitId, String message);
}
