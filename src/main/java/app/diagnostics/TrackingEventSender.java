/*
 * Builds protobuf tracking events for initialization, ad unit, waterfall and line-item activity
 * and posts each one asynchronously to its own endpoint under a base URL. The EventTracker methods
 * only choose an action constant and delegate to one of four builder methods. Those builders stamp
 * every event with the Android platform, a fresh random id, the current timestamp, the session id
 * and the SDK version. Sending goes through OkHttpSender.sendAsync, so each call returns before
 * its request finishes. Transport exceptions and non-successful statuses both reach
 * TrackingListener.reportTrackingServiceHttpError through reportException or reportFailure;
 * successful sends are only logged.
 */
package app.diagnostics;

import app.config.ApiUtils;
import app.config.Session;
import app.config.proto.EnumsProto;
import app.device.DeviceInfoSource;
import tracking.ActionsProto.AdUnitAction;
import tracking.ActionsProto.InitializationAction;
import tracking.ActionsProto.LineItemAction;
import tracking.ActionsProto.WaterfallAction;
import tracking.EnumsProto.Platform;
import tracking.TrackingEventsProto.AdUnitEvent;
import tracking.TrackingEventsProto.InitializationEvent;
import tracking.TrackingEventsProto.LineItemEvent;
import tracking.TrackingEventsProto.WaterfallEvent;
import com.unity3d.mediation.logger.Logger;

import java.util.UUID;

import okhttp3.Response;

/**
 * Handles the composition of events, and the communication with the backend
 */
public class TrackingEventSender implements EventTracker {

    /**
     * Endpoints are formed by plain concatenation, so a base ending in a slash produces two
     * slashes before api.
     */
    public final String baseUrl;
    /**
     * sessionId is read at every send, so each event carries whatever id the session holds at that
     * moment.
     */
    public final Session session;
    /**
     * Every builder method casts this to OkHttpSender because HttpSender declares no send method;
     * any other implementation fails with ClassCastException on the first tracking call.
     */
    public final HttpSender httpSender;
    /**
     * Receives one reportTrackingServiceHttpError call for each failed send; it must be non-null,
     * since the static report methods dereference it.
     */
    public final TrackingListener trackingListener;
    /**
     * Only getSdkVersion is read, once per event.
     */
    public final DeviceInfoSource versionProvider;

    public TrackingEventSender(String url, final Session session, HttpSender sender, TrackingListener trackingListener, DeviceInfoSource versionProvider) {
        // A null or empty url selects a built-in default, so baseUrl is never null or empty after
        // construction.
        baseUrl = (url == null || url.isEmpty()) ? "https://mediation-tracking.example" : url;
        this.session = session;
        this.httpSender = sender;
        this.trackingListener = trackingListener;
        this.versionProvider = versionProvider;
    }

    /**
     * Waterfall events take their identifiers from TrackingInfo; configResponseId becomes the
     * configuration response instance id.
     */
    public final void trackWaterfallEvent(WaterfallAction action, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String configResponseId) {

        final String url = baseUrl + "/api/v1/waterfallevent";
        // Sent as the waterfall id and used in both log lines; the failure reports call the same
        // getter again for their configuration-response slot.
        final String adapterId = trackingInfo.getAdUnitId();

        // Config version comes from getLineItemName, waterfall id from getAdUnitId and load call
        // id from getAdNetworkName; with AdapterTrackingInfo these are the settings name, adapter
        // class name and token-text name. The UUID id differs on each call, so tracking the same
        // action twice sends two distinct events.
        WaterfallEvent event = WaterfallEvent.DEFAULT_INSTANCE.toBuilder()
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setTimestamp(ApiUtils.currentTimestamp())
                .setId(UUID.randomUUID().toString())
                .setSessionId(session.sessionId)
                .setAppId(appId)
                .setAdUnitId(adUnitId)
                .setAction(action)
                .setConfigVersion(trackingInfo.getLineItemName())
                .setWaterfallId(adapterId)
                .setLoadCallId(trackingInfo.getAdNetworkName())
                .setSdkVersion(versionProvider.getSdkVersion())
                .setConfigurationResponseInstanceId(configResponseId)
                .build();

        ((OkHttpSender) httpSender).sendAsync(event, url, new HttpSender.ResponseCallback() {
            // Reached for transport failures and for an unparseable url; no response exists, so
            // the listener gets httpCode 0 and the exception text.
            @Override
            public void onError(Exception e) {
                Logger.fine("Failed to send Waterfall Tracking Event: " + adapterId + " adUnitId: " + adUnitId + " eventType: " + action.name());

                reportException(TrackingEventSender.this, appId, adUnitId, trackingInfo.getAdUnitId(), url, e);
            }

            @Override
            public void onResponse(Response response) {
                Logger.fine("Waterfall Tracking Event: " + adapterId + " adUnitId: " + adUnitId + " eventType: " + action.name());

                // Only statuses outside 200 to 299 are reported; a 204, for example, counts as
                // successful and is just logged.
                if (!response.isSuccessful())
                    reportFailure(TrackingEventSender.this, appId, adUnitId, trackingInfo.getAdUnitId(), url, response);

                // Closing releases the connection to the pool, and it happens after reportFailure
                // has already read the code and message; without it each tracked event would hold
                // an open response body.
                response.close();
            }
        });
    }

    /**
     * Follows the same flow as trackWaterfallEvent, but with its own endpoint, the network and
     * line item ids, and a usage type converted from the configuration enum to the tracking enum.
     */
    public final void trackLineItemEvent(final String configResponseId, final String adNetworkId, LineItemAction action, final TrackingInfo trackingInfo, final String appId, final String adUnitId, final String lineItemId, final EnumsProto.UsageType eventUsageType) {

        final String url = baseUrl + "/api/v1/lineitemevent";
        final String adapterId = trackingInfo.getAdUnitId();

        // Maps the configured usage type to the tracking one.
        tracking.EnumsProto.UsageType trackingUsageType;
        // UNKNOWN_USAGE_TYPE and UNRECOGNIZED become unknown. A null eventUsageType throws
        // NullPointerException here, before anything is sent.
        switch (eventUsageType) {
            case TRADITIONAL:
                trackingUsageType = tracking.EnumsProto.UsageType.USAGE_TYPE_TRADITIONAL;
                break;
            case HEADER_BIDDER:
                trackingUsageType = tracking.EnumsProto.UsageType.USAGE_TYPE_HEADER_BIDDER;
                break;
            default:
                trackingUsageType = tracking.EnumsProto.UsageType.USAGE_TYPE_UNKNOWN;
        }

        // Carries the same base fields as the waterfall event, plus network id, line item id and the
        // mapped usage type.
        LineItemEvent event = LineItemEvent.DEFAULT_INSTANCE.toBuilder()
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setTimestamp(ApiUtils.currentTimestamp())
                .setId(UUID.randomUUID().toString())
                .setSessionId(session.sessionId)
                .setAppId(appId)
                .setAdUnitId(adUnitId)
                .setConfigurationResponseInstanceId(configResponseId)
                .setAdNetworkId(adNetworkId)
                .setAction(action)
                .setConfigVersion(trackingInfo.getLineItemName())
                .setWaterfallId(adapterId)
                .setLoadCallId(trackingInfo.getAdNetworkName())
                .setSdkVersion(versionProvider.getSdkVersion())
                .setLineItemId(lineItemId)
                .setUsageType(trackingUsageType)
                .build();

        ((OkHttpSender) httpSender).sendAsync(event, url, new HttpSender.ResponseCallback() {
            // As on the waterfall path, exceptions are reported with code 0; the log line also
            // names adNetworkId.
            @Override
            public void onError(Exception e) {
                Logger.fine("Failed to send Line Item Tracking Event: " + adapterId + " adUnitId: " + adUnitId + " adNetworkId: " + adNetworkId + " eventType: " + action.name());
                reportException(TrackingEventSender.this, appId, adUnitId, trackingInfo.getAdUnitId(), url, e);
            }

            @Override
            public void onResponse(Response response) {
                Logger.fine("Line Item Tracking Event: " + adapterId + " adUnitId: " + adUnitId + " adNetworkId: " + adNetworkId + " eventType: " + action.name());

                // For example, a 500 from the line-item endpoint reaches the listener as httpCode
                // 500 together with the response message.
                if(!response.isSuccessful())
                    reportFailure(TrackingEventSender.this, appId, adUnitId, trackingInfo.getAdUnitId(), url, response);

                // Closed on both branches so the pooled connection is freed.
                response.close();
            }
        });
    }


    /**
     * Ad unit events carry no TrackingInfo. loadCallId becomes the load call id.
     */
    public final void trackAdUnitEvent(final String appId, final String adUnitId, AdUnitAction action, final String loadCallId) {

        final String url = baseUrl + "/api/v1/adunitevent";

        // Only ad unit fields are set; waterfall id, config version and configuration response id
        // keep their proto defaults.
        AdUnitEvent event = AdUnitEvent.DEFAULT_INSTANCE.toBuilder()
                .setAppId(appId)
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setAdUnitId(adUnitId)
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(ApiUtils.currentTimestamp())
                .setSessionId(session.sessionId)
                .setSdkVersion(versionProvider.getSdkVersion())
                .setLoadCallId(loadCallId)
                .build();

        ((OkHttpSender) httpSender).sendAsync(event, url, new HttpSender.ResponseCallback() {
            @Override
            public void onError(Exception e) {
                Logger.fine("Failed to send Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());

                reportException(TrackingEventSender.this, appId, adUnitId, "00000000-0000-0000-0000-000000000000", url, e);
            }

            @Override
            public void onResponse(Response response) {
                Logger.fine("Ad Unit Tracking Event with adUnitId: " + adUnitId + ", eventType: " + action.name());

                // Reports here pass the caller's adUnitId but no TrackingInfo value, unlike the
                // waterfall and line-item paths.
                if (!response.isSuccessful())
                    reportFailure(TrackingEventSender.this, appId, adUnitId, "00000000-0000-0000-0000-000000000000", url, response);

                response.close();
            }
        });
    }

    /**
     * An application-level event with no ad unit id, load call id or TrackingInfo, so both id
     * slots in its failure reports get the same fixed constant.
     */
    public final void trackInitializationEvent(String appId, InitializationAction action) {
        final String url = baseUrl + "/api/v1/initializationevent";

        InitializationEvent event = InitializationEvent.DEFAULT_INSTANCE.toBuilder()
                .setAppId(appId)
                .setPlatform(Platform.PLATFORM_ANDROID)
                .setAction(action)
                .setId(UUID.randomUUID().toString())
                .setTimestamp(ApiUtils.currentTimestamp())
                .setSessionId(session.sessionId)
                .setSdkVersion(versionProvider.getSdkVersion())
                .build();

        ((OkHttpSender) httpSender).sendAsync(event, url, new HttpSender.ResponseCallback() {
            @Override
            public void onError(Exception e) {
                Logger.fine("Failed to send App Tracking Event with appId: " + appId + ", eventType: " + action.name());

                reportException(TrackingEventSender.this, appId, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, e);
            }

            @Override
            public void onResponse(Response response) {
                Logger.fine("App Tracking Event with appId: " + appId + ", eventType: " + action.name());

                if (!response.isSuccessful())
                    reportFailure(TrackingEventSender.this, appId, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", url, response);

                response.close();
            }
        });
    }


    /**
     * Each EventTracker method below only binds a fixed action enum and forwards its arguments
     * unchanged, so a new tracked action needs an enum value here and a matching method on
     * EventTracker.
     */
    @Override
    public void trackWaterfallAdRequested(TrackingInfo trackingInfo, String appId, String adUnitId, String configResponseId) {
        trackWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUESTED, trackingInfo, appId, adUnitId, configResponseId);
    }

    @Override
    public void trackInitializeCalled(String appId) {
        trackInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_CALLED);
    }

    @Override
    public void trackLineItemAdReceived(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_AD_RECEIVED, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    /**
     * Configuration request outcomes are ad unit events, not waterfall events, so they carry
     * loadCallId but no configResponseId.
     */
    @Override
    public void trackConfigRequestFailed(String appId, String adUnitId, String loadCallId) {
        trackAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_FAILED, loadCallId);
    }

    @Override
    public void trackWaterfallRequestFailed(TrackingInfo trackingInfo, String appId, String adUnitId, String configResponseId) {
        trackWaterfallEvent(WaterfallAction.WATERFALL_ACTION_AD_REQUEST_FAILED, trackingInfo, appId, adUnitId, configResponseId);
    }

    @Override
    public void trackInitializeSuccess(String appId) {
        trackInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_SUCCESS);
    }

    /**
     * Shown maps to LINE_ITEM_ACTION_AD_SHOWN, which is a different action from the impression and
     * complete methods below.
     */
    @Override
    public void trackLineItemShown(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_AD_SHOWN, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    @Override
    public void trackShowCalled(String appId, String adUnitId, String loadCallId) {
        trackAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_SHOW_CALLED, loadCallId);
    }

    @Override
    public void trackInitializeFailed(String appId) {
        trackInitializationEvent(appId, InitializationAction.INITIALIZATION_ACTION_INITIALIZE_FAILED);
    }

    @Override
    public void trackLineItemClick(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_CLICK, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    @Override
    public void trackConfigRequestSucceeded(String appId, String adUnitId, String loadCallId) {
        trackAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUEST_SUCCESS, loadCallId);
    }

    @Override
    public void trackLineItemComplete(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_COMPLETE, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    @Override
    public void trackLoadCalled(String appId, String adUnitId, String loadCallId) {
        trackAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_LOAD_CALLED, loadCallId);
    }

    /**
     * Requested, succeeded and failed configuration calls all go to the adunitevent endpoint, and
     * only the action differs.
     */
    @Override
    public void trackConfigRequested(String appId, String adUnitId, String loadCallId) {
        trackAdUnitEvent(appId, adUnitId, AdUnitAction.AD_UNIT_ACTION_CONFIGURATION_REQUESTED, loadCallId);
    }

    @Override
    public void trackLineItemImpression(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_IMPRESSION, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    @Override
    public void trackLineItemAdRequested(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_AD_REQUESTED, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    @Override
    public void trackLineItemAdRequestFailed(String configResponseId, String adNetworkId, TrackingInfo trackingInfo, String appId, String adUnitId, String lineItemId, EnumsProto.UsageType eventUsageType) {
        trackLineItemEvent(configResponseId, adNetworkId, LineItemAction.LINE_ITEM_ACTION_AD_REQUEST_FAILED, trackingInfo, appId, adUnitId, lineItemId, eventUsageType);
    }

    /**
     * Turns a received response into a listener report: a 503 with message "Service Unavailable"
     * arrives as that message with httpCode 503.
     */
    public static void reportFailure(TrackingEventSender sender, String appId, String adUnitId, String configResponseId, String url, Response response) {
        sender.trackingListener.reportTrackingServiceHttpError(appId, adUnitId, configResponseId, url, response.message(), response.code());
    }

    /**
     * An exception has no status, so httpCode is 0 and the message is e.toString(), which includes
     * the class name, for example "java.net.SocketTimeoutException: timeout".
     */
    public static void reportException(TrackingEventSender sender, String appId, String adUnitId, String configResponseId, String url, Exception e) {
        sender.trackingListener.reportTrackingServiceHttpError(appId, adUnitId, configResponseId, url, e.toString(), 0);
    }
}
