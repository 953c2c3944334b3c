/*
 * Builds protobuf requests for a mediation configuration service, sends them synchronously over
 * HTTP and returns the parsed protobuf reply. requestConfig assembles a Page and posts it to the
 * waterfall endpoint. The Page holds the game and placement ids, the session id, consent states, a
 * stored token, device details from deviceInfoProvider and one ad-network entry per placement.
 * requestInitialization posts a smaller ApplicationInfo to the initialize endpoint. Both methods
 * send, check the status, parse, and report any failure through eventReporter before rethrowing it
 * as IOException. The response is closed on every exit path.
 */
package app.config

import app.config.proto.ConfigProto.AdapterConfig
import app.config.proto.ConfigProto.ApplicationInfo
import app.config.proto.ConfigProto.CacheRecord
import app.config.proto.ConfigProto.Page
import app.config.proto.EnumsProto
import app.config.proto.EnumsProto.PermissionStatus
import app.config.proto.EnumsProto.Platform
import app.device.DeviceInfoSource
import app.device.DeviceType
import app.diagnostics.HttpSender
import app.diagnostics.OkHttpSender
import app.diagnostics.TrackingListener
import app.reporting.ReportingStore
import com.google.protobuf.InvalidProtocolBufferException
import com.unity3d.mediation.ConsentStatus
import com.unity3d.mediation.DataPrivacyLaw
import com.unity3d.mediation.logger.Logger
import java.io.IOException
import okhttp3.Response

/**
 * Keeps no mutable state of its own, so each call reads the session id, the stored token and the
 * device details fresh at request time.
 */
class WaterfallClient(
    private val baseUrl: String,
    private val httpClient: HttpSender,
    private val session: Session,
    private val eventReporter: TrackingListener,
    private val tokenProvider: ReportingStore,
    private val deviceInfoProvider: DeviceInfoSource
) : MediationApi {
    /**
     * A null placements list and an empty one both produce a Page with no ad units. Laws missing
     * from consents are still sent, as unknown.
     */
    override fun requestConfig(
        gameId: String,
        placementId: String,
        bidToken: String?,
        placements: ArrayList<PlacementRequest>?,
        consents: Map<DataPrivacyLaw, ConsentStatus>
    ): AdapterConfig {
        val endpoint = "$baseUrl/waterfall"
        // Every IOException rethrown below starts with this text, so callers see the endpoint
        // followed by the underlying exception's toString.
        val httpErrorMessage = "Request to $endpoint failed due to "

        // The Android toggle carries the result of isLimitAdTrackingEnabled, which is read once
        // per request.
        val offerSchedule =
            Page.OfferSchedule.getDefaultInstance()
                .toBuilder()
                .setAndroidInfo(
                    Page.OfferSchedule.Toggle.getDefaultInstance()
                        .toBuilder()
                        .setActive(deviceInfoProvider.isLimitAdTrackingEnabled()).build(),
                )
                .build()

        val builder =
            Page.getDefaultInstance()
                .toBuilder()
                .setGameId(gameId)
                .setPlatform(Platform.ANDROID)
                .setSessionId(session.sessionId)
                .setSdkVersion("0.1.0")

        // A law absent from the map yields null here, and toPermissionStatus turns that into
        // unknown. CCPA is sent as status and GDPR as oldStatus.
        val ccpaConsent = consents[DataPrivacyLaw.CCPA]
        val gdprConsent = consents[DataPrivacyLaw.GDPR]

        val detail =
            Page.Entry.Detail.getDefaultInstance().toBuilder()
                .setStatus(ccpaConsent.toPermissionStatus())
                .setOldStatus(gdprConsent.toPermissionStatus())
                .build()

        val pageEntryBuilder = Page.Entry.getDefaultInstance().toBuilder().setExtra(detail)
        // The token is set only when the store returns one; otherwise the entry keeps the protobuf
        // default.
        tokenProvider.getToken()?.let {
            pageEntryBuilder.token = it
        }

        builder.setEntry(pageEntryBuilder.build())
            .setPlacementId(placementId)

        val deviceDetails = deviceInfoProvider.getAppInfo()
        // Any connectivity other than WIFI or CELLULAR, such as OTHER, is sent as unknown.
        val connectionType =
            when (deviceDetails.deviceConnectivityType) {
                app.device.ConnectionType.WIFI -> EnumsProto.NetworkType.NETWORK_TYPE_WIFI
                app.device.ConnectionType.CELLULAR -> EnumsProto.NetworkType.NETWORK_TYPE_CELLULAR
                else -> EnumsProto.NetworkType.NETWORK_TYPE_UNKNOWN
            }

        // This when is exhaustive over DeviceType, so adding a constant there requires a new
        // branch here.
        val deviceType =
            when (deviceDetails.deviceType) {
                DeviceType.PHONE -> EnumsProto.DeviceType.DEVICE_TYPE_PHONE
                DeviceType.TABLET -> EnumsProto.DeviceType.DEVICE_TYPE_TABLET
                DeviceType.TV -> EnumsProto.DeviceType.DEVICE_TYPE_TV
                DeviceType.OTHER -> EnumsProto.DeviceType.DEVICE_TYPE_UNKNOWN
            }

        // The proto field takes the API level as text, so 33 is sent as "33".
        val connectionInfo =
            Page.DeviceInformation.getDefaultInstance().toBuilder()
                .setMake(deviceDetails.make)
                .setModel(deviceDetails.model)
                .setApiLevel(deviceDetails.apiLevel.toString())
                .setOsVersion(deviceDetails.osVersion)
                .setNetworkType(connectionType)
                .setScreenHeight(deviceDetails.screenHeight)
                .setScreenWidth(deviceDetails.screenWidth)
                .setUserAgent(deviceDetails.userAgent)
                .setLanguage(deviceDetails.language)
                .setDeviceType(deviceType)
                .build()

        builder.setConnectionInfo(connectionInfo).setOfferSchedule(offerSchedule)

        // Null and empty bid tokens both leave the field unset.
        if (!bidToken.isNullOrEmpty()) {
            builder.bidToken = bidToken
        }

        // Each placement becomes one AdNetworkExtra, and the entries keep the order of the input
        // list.
        placements?.let { nonNullPlacements ->
            val adNetworkExtras =
                nonNullPlacements.map { placement ->
                    val extraBuilder =
                        Page.AdNetworkExtra.getDefaultInstance()
                            .toBuilder()
                            .setAdapterClassName(placement.adapterName)
                            .setNetwork(placement.network)
                            .setSdkVersion(placement.sdkVersion)

                    extraBuilder.mutableExtras.putAll(placement.parameters)

                    val bidderToken = placement.bidToken
                    // A missing bidder token does not abort the request. The entry is still added,
                    // just without a token, and the failure is only reported and logged.
                    if (!bidderToken.isNullOrEmpty()) {
                        extraBuilder.setToken(bidderToken)
                    } else {
                        eventReporter.reportHeaderBiddingTokenFailed(
                            gameId,
                            placementId,
                            placement.network,
                            placement.adapterVersion,
                            placement.sdkVersion,
                        )
                        Logger.severe("Unable to retrieve header bidding token for ad network: ${placement.network.name} ${placement.sdkVersion}")
                    }

                    extraBuilder.build()
                }
            builder.addAllAdUnits(adNetworkExtras)
        }

        val page = builder.build()
        var response: Response? = null
        try {
            // httpClient must be an OkHttpSender at runtime, because this cast throws
            // ClassCastException otherwise, and neither catch block handles that.
            response = (httpClient as OkHttpSender).sendSync(page, endpoint, 3, 10000L)
            if (response == null) throw IOException("Configuration http response was null.")
            // A non-success status that has a body is thrown as an IOException carrying the status
            // code and the body text. The catch below handles it, and because response is already
            // assigned, the report includes the real status code.
            if (!response.isSuccessful && response.body() != null) {
                throw IOException("Instantiation Service configuration request failed with http status code ${response.code()} and server response: ${response.body().string()}")
            }
            return AdapterConfig.parseFrom(response.body().bytes())
        } catch (exception: InvalidProtocolBufferException) {
            // This catch must stay before the IOException one, because
            // InvalidProtocolBufferException is a subclass of IOException. If the order were
            // swapped, parse failures would be reported as HTTP errors.
            eventReporter.reportInstantiationServiceParseFailed(gameId, placementId)
            throw IOException(httpErrorMessage + exception.toString())
        } catch (exception: IOException) {
            // When the failure happened before any response was assigned, such as a connection
            // error, the reported code is 0.
            eventReporter.reportInstantiationServiceHttpError(gameId, placementId, endpoint, response?.code() ?: 0)
            throw IOException(httpErrorMessage + exception.toString())
        } finally {
            // Closing in finally releases the response after a successful parse as well as after
            // either rethrow.
            response?.close()
        }
    }

    /**
     * Uses the same send, check, parse and report sequence as requestConfig but needs only the
     * game id. Failures are reported under the constant placement id string below, not a
     * caller-supplied one.
     */
    @Throws(IOException::class)
    override fun requestInitialization(gameId: String): CacheRecord {
        val endpoint = "$baseUrl/initialize"
        val httpErrorMessage = "Request to $endpoint failed due to "
        val initializationRequest =
            ApplicationInfo.getDefaultInstance().toBuilder()
                .setGameId(gameId)
                .setPlatform(Platform.ANDROID)
                .setSessionId(session.sessionId)
                .setSdkVersion("0.1.0")
                .build()

        var response: Response? = null
        try {
            response = (httpClient as OkHttpSender).sendSync(initializationRequest, endpoint, 3, 10000L)
            if (response == null) throw IOException("Configuration http response was null.")
            if (!response.isSuccessful && response.body() != null) {
                throw IOException("Instantiation Service initialization request failed with http status code ${response.code()} and server response: ${response.body().string()}")
            }
            return CacheRecord.parseFrom(response.body().bytes())
        } catch (exception: InvalidProtocolBufferException) {
            eventReporter.reportInstantiationServiceParseFailed(gameId, "00000000-0000-0000-0000-000000000000")
            throw IOException(httpErrorMessage + exception.toString())
        } catch (exception: IOException) {
            eventReporter.reportInstantiationServiceHttpError(
                gameId,
                "00000000-0000-0000-0000-000000000000",
                endpoint,
                response?.code() ?: 0,
            )
            throw IOException(httpErrorMessage + exception.toString())
        } finally {
            response?.close()
        }
    }

    /**
     * Only GRANTED and DENIED map to a definite status; null and any other ConsentStatus value
     * become unknown.
     */
    private fun ConsentStatus?.toPermissionStatus() =
        when (this) {
            null -> PermissionStatus.PERMISSION_STATUS_UNKNOWN

            ConsentStatus.GRANTED -> PermissionStatus.PERMISSION_STATUS_GIVEN
            ConsentStatus.DENIED -> PermissionStatus.PERMISSION_STATUS_REFUSED
            else -> PermissionStatus.PERMISSION_STATUS_UNKNOWN
        }
}
