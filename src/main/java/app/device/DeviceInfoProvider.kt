/*
 * Gathers device and app facts for the mediation requests from Android build properties and system
 * services. Values that stay fixed for the process are read once in init and kept in fields:
 * model, manufacturer, API level, OS version, screen size, user agent, device type, Unity presence
 * and app version name. Connectivity is read again on every call to getAppInfo or
 * getDeviceDetails, and language on every call to getAppInfo. Missing values fall back to empty
 * strings, to 1 for screen dimensions, or to a per-branch default, so the returned fields are
 * never null.
 */
package app.device

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.icu.util.ULocale
import android.net.ConnectivityManager
import android.os.Build
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.unity3d.mediation.logger.Logger
import java.util.Locale

/**
 * Construction queries WebSettings, the package manager and the class loader, so all of that work
 * happens when an instance is created.
 */
open class DeviceInfoProvider(private val context: Context) : DeviceInfoSource {
    private val model: String
    private val manufacturer: String

    private val apiLevel: Int
    private val osVersion: String

    private val screenHeight: Int
    private val screenWidth: Int

    private val userAgent: String
    private val deviceType: DeviceType

    private val unityPresent: Boolean
    private val sdkVersion: String
    private val appVersion: String

    init {
        model = Build.MODEL ?: ""
        manufacturer = Build.MANUFACTURER ?: ""
        apiLevel = Build.VERSION.SDK_INT
        osVersion = Build.VERSION.RELEASE ?: ""
        // If the display metrics are unavailable, both dimensions become 1 rather than 0.
        screenHeight = Resources.getSystem()?.displayMetrics?.heightPixels ?: 1
        screenWidth = Resources.getSystem()?.displayMetrics?.widthPixels ?: 1
        userAgent = WebSettings.getDefaultUserAgent(context) ?: ""

        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        // The branches are checked in order. A TV with a large screen layout is therefore still
        // TV, and a large-layout device without telephony is TABLET rather than OTHER.
        deviceType =
            when {
                uiModeManager?.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
                // The masked size class is compared with SCREENLAYOUT_SIZE_LARGE, so large and
                // xlarge layouts count as tablets. A missing configuration yields -1, which fails
                // the comparison and falls through to the telephony check.
                context.resources?.configuration?.screenLayout?.and(
                    Configuration.SCREENLAYOUT_SIZE_MASK,
                ) ?: -1 >= Configuration.SCREENLAYOUT_SIZE_LARGE -> DeviceType.TABLET
                (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.phoneType ==
                    TelephonyManager.PHONE_TYPE_NONE -> DeviceType.OTHER
                else -> DeviceType.PHONE
            }

        // Decided once by looking the class up by name, so isMadeWithUnity reflects what was
        // loadable when this provider was constructed.
        unityPresent =
            try {
                // true when the Unity player class is on the classpath
                Class.forName("com.unity3d.player.UnityPlayer")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
        sdkVersion = "0.1.0"
        appVersion =
            try {
                // A null package manager, a null version name and a missing package all end as an
                // empty string through the elvis below.
                context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                Logger.fine("Failed to find package name for current application: $e")
                null
            } ?: ""
    }

    override fun getAppInfo(): ExtendedDeviceInfo {
        val connectionType = getConnectivityType()
        var language: String? = null
        // ULocale is used from API 24 on. If the API is older, or the tag comes back null or
        // empty, the code falls back to java.util.Locale.
        if (Build.VERSION.SDK_INT >= 24) {
            language = ULocale.getDefault()?.toLanguageTag()
        }

        if (language.isNullOrEmpty()) {
            val defaultLocale = Locale.getDefault()

            if (Build.VERSION.SDK_INT >= 21) {
                language = defaultLocale.toLanguageTag()
            } else {
                // Below API 21 the tag is built by hand: language "en" with country "US" gives
                // "en-US", and an empty country gives just "en".
                language =
                    defaultLocale.language +
                        if (defaultLocale.country.isNullOrEmpty()) {
                            ""
                        } else {
                            "-" + defaultLocale.country
                        }
            }
        }

        return ExtendedDeviceInfo(
            manufacturer,
            model,
            apiLevel,
            osVersion,
            connectionType,
            screenHeight,
            screenWidth,
            userAgent,
            language ?: "",
            deviceType,
        )
    }

    override fun isLimitAdTrackingEnabled(): Boolean {
        // Below Android 6 this returns true without querying NetworkSecurityPolicy. From Android 6
        // on, a null policy instance gives false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkSecurityPolicy.getInstance()?.isCleartextTrafficPermitted ?: false
        } else {
            // this functionality was introduced in Android 6, so we'll bypass for older OS versions
            true
        }
    }

    override fun isMadeWithUnity(): Boolean = unityPresent

    override fun getAdvertisingId(): String = appVersion

    override fun getDeviceDetails(): DeviceInfo = DeviceInfo(manufacturer, model, apiLevel, osVersion, getConnectivityType())

    override fun getSdkVersion(): String = sdkVersion

    /**
     * WIFI is checked first, so any other connected active network counts as CELLULAR. No active
     * network, or one that is not connected, gives OTHER.
     */
    open fun getConnectivityType(): ConnectionType {
        return when {
            isWifiConnected() -> ConnectionType.WIFI
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.activeNetworkInfo?.isConnected
                ?: false -> ConnectionType.CELLULAR
            else -> ConnectionType.OTHER
        }
    }

    /**
     * True only when the active network exists, is connected and has type TYPE_WIFI. A missing
     * ConnectivityManager gives false.
     */
    private fun isWifiConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.let {
                val network = it.activeNetworkInfo
                network?.takeIf { info -> info.isConnected }
                    ?.takeIf { info -> info.type == ConnectivityManager.TYPE_WIFI } != null
            }
            ?: false
}
