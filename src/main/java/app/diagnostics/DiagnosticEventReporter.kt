/*
 * Turns each TrackingListener callback into a DiagnosticsEvent protobuf message and hands it to
 * the HTTP sender, addressed to the configured endpoint. Each report method collects its own
 * string and int tags where it has any and picks an EventType. Methods that depend on ad unit
 * format return silently for anything other than interstitial or rewarded. All of them end in the
 * private sendEvent, which stamps the fields every event shares from the session and device info
 * source, drops empty string tags and sends. Two private extensions translate configuration enums
 * into tracking enum names, and send outcomes are only logged, never retried or returned.
 */
package app.diagnostics

import app.config.ApiUtils
import app.config.Session
import app.config.proto.EnumsProto as ConfigEnumsProto
import app.device.ConnectionType
import app.device.DeviceInfoSource
import tracking.DiagnosticsEventProto.DiagnosticsEvent
import tracking.EnumsProto
import tracking.EnumsProto.AdUnitFormat.AD_UNIT_FORMAT_INTERSTITIAL
import tracking.EnumsProto.AdUnitFormat.AD_UNIT_FORMAT_REWARDED
import tracking.MetricsProto.EventType
import tracking.MetricsProto.EventType.*
import com.unity3d.mediation.errors.AdapterInitializationError
import com.unity3d.mediation.errors.AdapterLoadError
import com.unity3d.mediation.errors.LoadError
import com.unity3d.mediation.errors.ShowError
import com.unity3d.mediation.logger.Logger
import java.util.UUID
import okhttp3.Response

/**
 * Holds no mutable state of its own. The session id and sdkInfo values are read again on every
 * send, so events pick up their current values at send time. sink is declared as HttpSender, but
 * sendEvent casts it to OkHttpSender before each send.
 */
internal class DiagnosticEventReporter(
    private val endpoint: String,
    private val sink: HttpSender,
    private val session: Session,
    private val sdkInfo: DeviceInfoSource
) : TrackingListener {

    /**
     * Written into every event. No event from this class carries another platform.
     */
    private val platform = EnumsProto.Platform.PLATFORM_ANDROID

    /**
     * A null adNetworkName or usageType leaves that tag out, so neither is reported as UNKNOWN. A
     * non-null value that has no mapping still produces the UNKNOWN name.
     */
    override fun reportAdapterInitCalled(
        appId: String,
        adUnitId: String,
        adNetworkName: ConfigEnumsProto.AdNetworkName?,
        adapterName: String,
        adapterVersion: String,
        adNetworkSdkVersion: String,
        additionalTags: Map<String, String>?,
        usageType: ConfigEnumsProto.UsageType?
    ) {
        val stringTags = mutableMapOf<String, String>()
        adNetworkName?.let { stringTags[AD_NETWORK_NAME] = it.toAdNetworkName() }
        stringTags[ADAPTER_NAME] = adapterName
        stringTags[ADAPTER_VERSION] = adapterVersion
        stringTags[AD_NETWORK_SDK_VERSION] = adNetworkSdkVersion
        usageType?.let { stringTags[USAGE_TYPE] = it.toUsageType() }
        // putAll copies the caller's entries into the local map, so the in-place pruning in
        // sendEvent never touches additionalTags. It also runs last, so a matching key overwrites
        // a fixed tag. For example, an additional ADAPTER_NAME of "x" replaces adapterName.
        additionalTags?.let { stringTags.putAll(it) }

        // No configurationResponseInstanceId is passed, so the event carries
        // EMPTY_CONFIGURATION_RESPONSE_INSTANCE_ID_STRING.
        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_ADAPTER_INIT_CALLED,
            adUnitId = adUnitId,
            stringTags = stringTags,
        )
    }

    /**
     * Sends the load-requested event for an ad unit, with no instance id and no tags.
     */
    override fun reportAdUnitLoad(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String
    ) {
        // The return inside the else branch leaves reportAdUnitLoad itself, not only the when, so
        // other formats send nothing.
        val eventType =
            when (adUnitFormat) {
                AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD
                AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_LOAD
                else -> return
            }

        sendEvent(
            appId = appId,
            eventType = eventType,
            adUnitId = adUnitId,
        )
    }

    /**
     * Sends the created event with only the shared fields and the ad unit id. No instance id or
     * tags are attached.
     */
    override fun reportAdUnitCreated(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String
    ) {
        // Any format other than interstitial or rewarded returns without sending.
        val eventType =
            when (adUnitFormat) {
                AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_CREATED
                AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_CREATED
                else -> return
            }

        sendEvent(
            appId = appId,
            eventType = eventType,
            adUnitId = adUnitId,
        )
    }

    /**
     * A null message leaves the map empty. sendEvent then receives a non-null map of size 0 and
     * adds no string tags.
     */
    override fun reportSdkInitFailed(appId: String, adUnitId: String, message: String?) {
        val stringTags = mutableMapOf<String, String>()
        message?.let { stringTags[ERROR_MESSAGE] = it }
        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_FAILED_TO_INITIALIZE_SDK,
            adUnitId = adUnitId,
            stringTags = stringTags
        )
    }

    /**
     * Reports a failed show with the line item, network id, error text and usage type. The
     * instance id from the configuration response is attached.
     */
    override fun reportShowError(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String,
        configurationResponseInstanceId: String,
        lineItemId: String,
        adNetworkId: String,
        usageType: ConfigEnumsProto.UsageType,
        error: ShowError
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[LINE_ITEM_ID] = lineItemId
        stringTags[AD_NETWORK_ID] = adNetworkId
        // Stores whatever error.toString() yields. Parsing this tag relies on ShowError's toString
        // format.
        stringTags[ERROR_TYPE] = error.toString()
        stringTags[USAGE_TYPE] = usageType.toUsageType()

        // The tags above are built before this check, so for other formats they are simply
        // discarded when the method returns.
        val eventType =
            when (adUnitFormat) {
                AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW_FAILED
                AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_SHOW_FAILED
                else -> return
            }

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = eventType,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags
        )
    }

    /**
     * The smallest event this class sends: the shared fields, the placeholder instance id and the
     * ad unit id.
     */
    override fun reportMediationInitCalled(appId: String, adUnitId: String) {
        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_MEDIATION_INIT_CALLED,
            adUnitId = adUnitId,
        )
    }

    /**
     * rewardAmount travels as text, exactly as the caller formatted it. An empty rewardType or
     * rewardAmount is pruned in sendEvent and never reaches the event.
     */
    override fun reportUserRewarded(
        appId: String,
        adUnitId: String,
        configurationResponseInstanceId: String,
        rewardType: String,
        rewardAmount: String
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[REWARD_TYPE] = rewardType
        stringTags[REWARD_AMOUNT] = rewardAmount

        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_REWARDED_ADUNIT_USER_REWARDED,
            adUnitId = adUnitId,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags
        )
    }

    /**
     * Shared path for every report. It builds the event from fixed device and session fields plus
     * the per-call data. It prunes empty string tags, copies non-empty tag maps into the builder
     * and sends asynchronously through the sink. Tag maps are mutated in place, so callers pass
     * maps they own.
     */
    private fun sendEvent(
        appId: String,
        eventType: EventType,
        adUnitId: String? = null,
        configurationResponseInstanceId: String? = null,
        stringTags: MutableMap<String, String>? = null,
        intTags: MutableMap<String, Int>? = null
    ) {
        // Events not tied to a configuration response get this constant instead of an empty field,
        // so the instance id is always set.
        val instanceId =
            configurationResponseInstanceId ?: EMPTY_CONFIGURATION_RESPONSE_INSTANCE_ID_STRING

        // Starts from the default instance and sets every shared field on each call.
        // sdkInfo.deviceDetails must be non-null before any report method runs. The !! sits
        // outside the try below, so a null throws back to the caller of the report method rather
        // than being logged.
        val eventBuilder =
            DiagnosticsEvent.DEFAULT_INSTANCE
                .toBuilder()
                .setPlatform(platform)
                .setSdkVersion(sdkInfo.sdkVersion)
                .setDeviceInfo(
                    sdkInfo.deviceDetails!!.let { deviceDetails ->
                        DiagnosticsEvent.DeviceInfo.DEFAULT_INSTANCE
                            .toBuilder()
                            .setMake(deviceDetails.make)
                            .setModel(deviceDetails.model)
                            .setApiLevel(deviceDetails.apiLevel.toString())
                            .setOsVersion(deviceDetails.osVersion)
                            .setNetworkType(
                                when (deviceDetails.deviceConnectivityType) {
                                    // Only CELLULAR and WIFI have a tracking equivalent. Every
                                    // other connection type is reported as NETWORK_TYPE_UNKNOWN.
                                    ConnectionType.CELLULAR -> EnumsProto.NetworkType.NETWORK_TYPE_CELLULAR
                                    ConnectionType.WIFI -> EnumsProto.NetworkType.NETWORK_TYPE_WIFI
                                    else -> EnumsProto.NetworkType.NETWORK_TYPE_UNKNOWN
                                }
                            )
                            .build()
                    }
                )
                .setMadeWithUnity(sdkInfo.isMadeWithUnity)
                .setAppId(appId)
                .setEventType(eventType)
                .setTimestamp(ApiUtils.currentTimestamp())
                .setConfigurationResponseInstanceId(instanceId)
                .setId(UUID.randomUUID().toString())
                .setSessionId(session.sessionId)

        // A null adUnitId leaves the builder's default in place. Every report method in this class
        // passes a value, though.
        adUnitId?.let { eventBuilder.setAdUnitId(it) }
        stringTags?.run {
            // Pruning happens before the size check, so a map whose values are all empty ends up
            // with size 0 and adds nothing. For example, {ADAPTER_VERSION="", ADAPTER_NAME="a"}
            // sends only ADAPTER_NAME.
            entries.removeIf { pair -> pair.value.isNullOrEmpty() }
            if (this.size > 0) {
                // Writes straight into the builder's generated map field. Keys already present are
                // replaced, though a freshly built builder has none.
                eventBuilder.internalGetMutableStringTags().mutableMap.putAll(this)
            }
        }
        // Int tags are not pruned. Zero, negative or wrapped values are sent as they are.
        intTags?.run {
            if (this.size > 0) {
                eventBuilder.internalGetMutableIntTags().mutableMap.putAll(this)
            }
        }

        // The catch covers only synchronous failures: build, the cast of sink, and the sendAsync
        // call itself. Failures reported later arrive through the callback instead.
        try {
            // Every field is already set above, so build captures this call's timestamp and its
            // freshly generated random id. Repeating a report therefore yields a distinct id each
            // time.
            val requestEvent = eventBuilder.build()
            (sink as OkHttpSender).sendAsync(
                requestEvent,
                endpoint,
                object : HttpSender.ResponseCallback {
                    // Runs for any response, whatever the HTTP status. A 4xx or 5xx is logged the
                    // same way as a success.
                    override fun onResponse(response: Response) {
                        Logger.fine("Diagnostic Event: $eventType")
                        // Closing releases the OkHttp response body and its connection. The body
                        // is never read.
                        response.close()
                    }

                    // The event is lost after this point. The exception is not logged, only the
                    // event type.
                    override fun onError(e: Exception) {
                        Logger.fine("Failed to send Diagnostic Event: $eventType")
                    }
                }
            )
        } catch (e: Exception) {
            // Covers a sink that is not an OkHttpSender, which makes the cast throw
            // ClassCastException, as well as anything thrown by build or sendAsync. The event is
            // dropped after logging.
            Logger.severe("Send Diagnostic Event Exception: ", e)
        }
    }

    /**
     * Reports that no adapter could be found for the name given. An empty adapterName leaves only
     * the shared fields.
     */
    override fun reportAdapterNotFound(appId: String, adUnitId: String, adapterName: String) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[ADAPTER_NAME] = adapterName

        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_FAILED_TO_FIND_ADAPTER,
            adUnitId = adUnitId,
            stringTags = stringTags,
        )
    }

    /**
     * adNetworkName is non-null here, so AD_NETWORK_NAME is always written, as UNKNOWN when there
     * is no mapping.
     */
    override fun reportHeaderBiddingTokenFailed(
        appId: String,
        adUnitId: String,
        adNetworkName: ConfigEnumsProto.AdNetworkName,
        adapterVersion: String,
        adNetworkSdkVersion: String
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[AD_NETWORK_NAME] = adNetworkName.toAdNetworkName()
        stringTags[ADAPTER_VERSION] = adapterVersion
        stringTags[AD_NETWORK_SDK_VERSION] = adNetworkSdkVersion

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_GET_HB_TOKEN_FAILED,
            stringTags = stringTags
        )
    }

    /**
     * Carries no tags, only the shared fields, the ad unit id and the placeholder instance id.
     */
    override fun reportInstantiationServiceParseFailed(appId: String, adUnitId: String) {
        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_INSTANTIATION_SERVICE_PROTO_FAILED_TO_PARSE,
        )
    }

    // Maps the configuration's ad network to the tracking ad network name
    private fun ConfigEnumsProto.AdNetworkName.toAdNetworkName(): String {
        // UNRECOGNIZED becomes UNKNOWN.
        return when (this) {
            // Returns the tracking constant's name as text. For example, ADMOB becomes
            // "AD_NETWORK_NAME_ADMOB". Any configuration value not listed among these eight
            // branches falls through to the UNKNOWN name.
            ConfigEnumsProto.AdNetworkName.ADMOB -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_ADMOB.name
            ConfigEnumsProto.AdNetworkName.FACEBOOK -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_FACEBOOK.name
            ConfigEnumsProto.AdNetworkName.UNITY -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_UNITY.name
            ConfigEnumsProto.AdNetworkName.MOPUB -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_MOPUB.name
            ConfigEnumsProto.AdNetworkName.ADCOLONY -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_ADCOLONY.name
            ConfigEnumsProto.AdNetworkName.IRONSOURCE -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_IRONSOURCE.name
            ConfigEnumsProto.AdNetworkName.APPLOVIN -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_APPLOVIN.name
            ConfigEnumsProto.AdNetworkName.VUNGLE -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_VUNGLE.name
            else -> EnumsProto.AdNetworkName.AD_NETWORK_NAME_UNKNOWN.name
        }
    }

    // Maps the configuration's usage type to the tracking usage type name
    private fun ConfigEnumsProto.UsageType.toUsageType(): String {
        // UNKNOWN_USAGE_TYPE reports UNKNOWN, the same as UNRECOGNIZED.
        return when (this) {
            // For example, HEADER_BIDDER yields the string "USAGE_TYPE_HEADER_BIDDER".
            ConfigEnumsProto.UsageType.TRADITIONAL -> EnumsProto.UsageType.USAGE_TYPE_TRADITIONAL.name
            ConfigEnumsProto.UsageType.HEADER_BIDDER -> EnumsProto.UsageType.USAGE_TYPE_HEADER_BIDDER.name
            else -> EnumsProto.UsageType.USAGE_TYPE_UNKNOWN.name
        }
    }

    /**
     * Reports a successful load together with how long it took, measured from loadedAtMillis to
     * the time of this call.
     */
    override fun reportAdUnitLoaded(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String,
        configurationResponseInstanceId: String,
        usageType: ConfigEnumsProto.UsageType,
        loadedAtMillis: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[USAGE_TYPE] = usageType.toUsageType()

        val intTags = mutableMapOf<String, Int>()
        // ApiUtils.elapsedSince gives the time since loadedAtMillis, which is narrowed with toInt.
        // For example, 2345 ms is stored as 2345. Long.toInt keeps only the low 32 bits, so spans
        // above Int.MAX_VALUE ms, about 24.8 days, wrap.
        intTags[AD_UNIT_LOADED_TIME_MS] = ApiUtils.elapsedSince(loadedAtMillis).toInt()

        // The elapsed time is measured before this check. For other formats it is computed and
        // then dropped by the return.
        val eventType = when (adUnitFormat) {
            AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_LOADED
            AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_LOADED
            else -> return
        }

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = eventType,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Reports a failed load with the error text and the time since the load was invoked.
     */
    override fun reportLoadError(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String,
        configurationResponseInstanceId: String,
        error: LoadError,
        loadInvocationMillis: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[ERROR_TYPE] = error.toString()

        val intTags = mutableMapOf<String, Int>()
        // The same narrowing applies: the Long result becomes an Int by keeping its low 32 bits.
        intTags[AD_UNIT_FAILED_TO_LOAD_TIME_MS] =
            ApiUtils.elapsedSince(loadInvocationMillis).toInt()

        val eventType = when (adUnitFormat) {
            AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_LOAD_FAILED
            AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_LOAD_FAILED
            else -> return
        }

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = eventType,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Unlike reportAdapterInitCalled, this attaches no usage type tag, but it adds an int timing
     * tag.
     */
    override fun reportAdapterInitSuccess(
        appId: String,
        adUnitId: String,
        adNetworkName: ConfigEnumsProto.AdNetworkName?,
        adapterName: String,
        adapterVersion: String,
        adNetworkSdkVersion: String,
        additionalTags: Map<String, String>?,
        adapterStartupInvocationMillis: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        adNetworkName?.let { stringTags[AD_NETWORK_NAME] = it.toAdNetworkName() }
        stringTags[ADAPTER_NAME] = adapterName
        stringTags[ADAPTER_VERSION] = adapterVersion
        stringTags[AD_NETWORK_SDK_VERSION] = adNetworkSdkVersion
        additionalTags?.let { stringTags.putAll(it) }

        val intTags = mutableMapOf<String, Int>()
        // Stores the passed adapterStartupInvocationMillis narrowed to Int, without calling
        // elapsedSince.
        intTags[SDK_INIT_TIME_MS] = adapterStartupInvocationMillis.toInt()

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_ADAPTER_INIT_SUCCESS,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Its tags mirror reportAdapterInitSuccess, plus the initialization error text and an optional
     * message.
     */
    override fun reportAdapterInitFailed(
        appId: String,
        adUnitId: String,
        adNetworkName: ConfigEnumsProto.AdNetworkName?,
        adapterName: String,
        adapterVersion: String,
        adNetworkSdkVersion: String,
        additionalTags: Map<String, String>?,
        adapterStartupInvocationMillis: Long,
        message: String?,
        error: AdapterInitializationError
    ) {
        val stringTags = mutableMapOf<String, String>()
        adNetworkName?.let { stringTags[AD_NETWORK_NAME] = it.toAdNetworkName() }
        stringTags[ADAPTER_NAME] = adapterName
        stringTags[ADAPTER_VERSION] = adapterVersion
        stringTags[AD_NETWORK_SDK_VERSION] = adNetworkSdkVersion
        stringTags[ADAPTER_INITIALIZATION_ERROR] = error.toString()
        // This runs after ADAPTER_INITIALIZATION_ERROR is set, so an additional tag with that key
        // replaces the error text.
        additionalTags?.let { stringTags.putAll(it) }
        // This runs after additionalTags, so a non-null message wins over any ERROR_MESSAGE the
        // caller included. A null message leaves such an entry in place.
        message?.let { stringTags[ERROR_MESSAGE] = it }

        val intTags = mutableMapOf<String, Int>()
        intTags[SDK_INIT_TIME_MS] = adapterStartupInvocationMillis.toInt()

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_ADAPTER_INIT_FAILED,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Sends the failing URL as a string tag and the HTTP code as an int tag.
     */
    override fun reportInstantiationServiceHttpError(
        appId: String,
        adUnitId: String,
        url: String,
        httpCode: Int
    ) {
        val intTags = mutableMapOf<String, Int>()
        // The HTTP code is kept as an int tag, so it is never pruned, even when it is 0.
        intTags[STATUS_CODE] = httpCode

        val stringTags = mutableMapOf<String, String>()
        stringTags[URL] = url

        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_INSTANTIATION_SERVICE_HTTP_ERROR,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Both tag maps are built inline with also, holding the same WATERFALL_ID and
     * WATERFALL_TOTAL_LENGTH keys as reportWaterfallLoadedDepth.
     */
    override fun reportWaterfallTotalDepth(
        appId: String,
        adUnitId: String,
        configurationResponseInstanceId: String,
        waterfallId: String,
        waterfallTotalLength: Int
    ) {
        // Reports the full waterfall length. reportWaterfallLoadedDepth sends the same tags plus
        // how deep the load got.
        sendEvent(
            appId = appId,
            adUnitId = adUnitId,
            eventType = EVENT_TYPE_WATERFALL_TOTAL_DEPTH,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = mutableMapOf<String, String>().also { it[WATERFALL_ID] = waterfallId },
            intTags =
                mutableMapOf<String, Int>().also { it[WATERFALL_TOTAL_LENGTH] = waterfallTotalLength }
        )
    }

    /**
     * For example, a waterfall of length 5 that loaded at depth 2 sends WATERFALL_TOTAL_LENGTH=5
     * and WATERFALL_LOADED_DEPTH=2 under one WATERFALL_ID.
     */
    override fun reportWaterfallLoadedDepth(
        appId: String,
        adUnitId: String,
        configurationResponseInstanceId: String,
        waterfallId: String,
        waterfallTotalLength: Int,
        loadedDepth: Int
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[WATERFALL_ID] = waterfallId

        val intTags = mutableMapOf<String, Int>()
        intTags[WATERFALL_TOTAL_LENGTH] = waterfallTotalLength
        intTags[WATERFALL_LOADED_DEPTH] = loadedDepth

        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_WATERFALL_LOADED_DEPTH,
            adUnitId = adUnitId,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * message is non-null, but an empty one is still pruned before sending. Only URL and
     * STATUS_CODE are then guaranteed to remain, and URL too is dropped if it is empty.
     */
    override fun reportTrackingServiceHttpError(
        appId: String,
        adUnitId: String,
        configurationResponseInstanceId: String,
        url: String,
        message: String,
        httpCode: Int
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[URL] = url
        stringTags[ERROR_MESSAGE] = message

        val intTags = mutableMapOf<String, Int>()
        intTags[STATUS_CODE] = httpCode

        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_TRACKING_SERVICE_HTTP_ERROR,
            adUnitId = adUnitId,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * The only adapter-level failure that carries both a line item id and a load timing tag.
     */
    override fun reportAdapterLoadError(
        appId: String,
        adUnitId: String,
        lineItemId: String,
        configurationResponseInstanceId: String,
        adapterName: String,
        error: AdapterLoadError,
        message: String,
        adapterLoadInvocationMillis: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[ERROR_TYPE] = error.toString()
        stringTags[ERROR_MESSAGE] = message
        stringTags[ADAPTER_NAME] = adapterName
        stringTags[LINE_ITEM_ID] = lineItemId

        val intTags = mutableMapOf<String, Int>()
        // Measured from the adapter's load invocation to the time of this call, then narrowed to
        // Int.
        intTags[ADAPTER_FAILED_TO_LOAD_TIME_MS] =
            ApiUtils.elapsedSince(adapterLoadInvocationMillis).toInt()

        sendEvent(
            appId = appId,
            eventType = EVENT_TYPE_ADAPTER_LOAD_FAILED,
            adUnitId = adUnitId,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Reports a show attempt with the time that passed between the load and this call.
     */
    override fun reportAdUnitShow(
        appId: String,
        adUnitFormat: EnumsProto.AdUnitFormat,
        adUnitId: String,
        configurationResponseInstanceId: String,
        usageType: ConfigEnumsProto.UsageType,
        loadedAtMillis: Long
    ) {
        val stringTags = mutableMapOf<String, String>()
        stringTags[USAGE_TYPE] = usageType.toUsageType()

        val intTags = mutableMapOf<String, Int>()
        // Load-to-show latency. For example, loading at t and showing 30000 ms later stores 30000.
        intTags[AD_UNIT_LOADED_TO_SHOW_TIME_MS] = ApiUtils.elapsedSince(loadedAtMillis).toInt()

        val eventType = when (adUnitFormat) {
            AD_UNIT_FORMAT_INTERSTITIAL -> EVENT_TYPE_INTERSTITIAL_ADUNIT_SHOW
            AD_UNIT_FORMAT_REWARDED -> EVENT_TYPE_REWARDED_ADUNIT_SHOW
            else -> return
        }

        sendEvent(
            appId = appId,
            eventType = eventType,
            adUnitId = adUnitId,
            configurationResponseInstanceId = configurationResponseInstanceId,
            stringTags = stringTags,
            intTags = intTags
        )
    }

    /**
     * Tag keys shared by the report methods. Each key's text matches its constant name. String
     * tags and int tags go into separate maps, so a key is only ever used in one of them.
     */
    private companion object {
        /**
         * Sent as the configuration response instance id whenever a report supplies none.
         */
        const val EMPTY_CONFIGURATION_RESPONSE_INSTANCE_ID_STRING = "00000000-0000-0000-0000-000000000000"

        const val AD_NETWORK_NAME = "AD_NETWORK_NAME"
        const val ADAPTER_NAME = "ADAPTER_NAME"
        const val ADAPTER_VERSION = "ADAPTER_VERSION"
        const val AD_NETWORK_SDK_VERSION = "AD_NETWORK_SDK_VERSION"
        const val USAGE_TYPE = "USAGE_TYPE"
        const val ERROR_MESSAGE = "ERROR_MESSAGE"
        const val ERROR_TYPE = "ERROR_TYPE"
        const val LINE_ITEM_ID = "LINE_ITEM_ID"
        const val AD_NETWORK_ID = "AD_NETWORK_ID"
        const val REWARD_TYPE = "REWARD_TYPE"
        const val REWARD_AMOUNT = "REWARD_AMOUNT"
        const val ADAPTER_INITIALIZATION_ERROR = "ADAPTER_INITIALIZATION_ERROR"
        const val URL = "URL"
        const val STATUS_CODE = "STATUS_CODE"
        const val WATERFALL_ID = "WATERFALL_ID"
        const val WATERFALL_TOTAL_LENGTH = "WATERFALL_TOTAL_LENGTH"
        const val WATERFALL_LOADED_DEPTH = "WATERFALL_LOADED_DEPTH"
        const val SDK_INIT_TIME_MS = "SDK_INIT_TIME_MS"
        const val AD_UNIT_LOADED_TIME_MS = "AD_UNIT_LOADED_TIME_MS"
        const val AD_UNIT_FAILED_TO_LOAD_TIME_MS = "AD_UNIT_FAILED_TO_LOAD_TIME_MS"
        const val AD_UNIT_LOADED_TO_SHOW_TIME_MS = "AD_UNIT_LOADED_TO_SHOW_TIME_MS"
        const val ADAPTER_FAILED_TO_LOAD_TIME_MS = "ADAPTER_FAILED_TO_LOAD_TIME_MS"
    }
}
