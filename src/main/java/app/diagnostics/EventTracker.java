/*
 * Declares the tracking calls the mediation flow makes, in four shapes that TrackingEventSender
 * turns into four event kinds. Initialization calls take only appId; load, show and configuration
 * calls take appId, adUnitId and loadCallId. Waterfall calls take a TrackingInfo and
 * configResponseId, and line-item calls also take adNetworkId, lineItemId and a usage type. Each
 * method fixes one action value, so callers never build events or choose endpoints themselves. In
 * TrackingEventSender every call returns before the send completes, so a normal return says
 * nothing about delivery.
 */
package app.diagnostics;

import app.config.proto.EnumsProto;

/**
 * trackX methods are abstractions over the trackXEvent methods
 * which assemble the various TrackingInfo properties, no need for the caller to be
 * concerned about the underlying implementation.
 */
public interface EventTracker {
    /**
     * TrackingEventSender dereferences trackingInfo to fill the waterfall id, config version and
     * load call id, so it must be non-null.
     */
    void trackWaterfallAdRequested(final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String configResponseId);

    /**
     * Initialization events carry no ad unit id; appId is the only caller-supplied field for all
     * three initialization methods.
     */
    void trackInitializeCalled(final String appId);

    /**
     * Line-item methods also need a non-null eventUsageType, which selects the usage type that
     * gets sent.
     */
    void trackLineItemAdReceived(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    /**
     * loadCallId is sent as the load call id of the event.
     */
    void trackConfigRequestFailed(final String appId, final String adUnitId, final String loadCallId);

    /**
     * Builds the same event shape as trackWaterfallAdRequested and differs only in the action
     * value.
     */
    void trackWaterfallRequestFailed(final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String configResponseId);

    void trackInitializeSuccess(final String appId);

    void trackLineItemShown(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    /**
     * Like the load and configuration calls, this sends an ad unit event whose load call id is
     * loadCallId.
     */
    void trackShowCalled(final String appId, final String adUnitId, final String loadCallId);

    void trackInitializeFailed(final String appId);

    void trackLineItemClick(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    void trackConfigRequestSucceeded(final String appId, final String adUnitId, final String loadCallId);

    void trackLineItemComplete(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    void trackLoadCalled(final String appId, final String adUnitId, final String loadCallId);

    void trackConfigRequested(final String appId, final String adUnitId, final String loadCallId);

    void trackLineItemImpression(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    void trackLineItemAdRequested(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);

    void trackLineItemAdRequestFailed(final String configResponseId, final String adNetworkId, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType);
}
