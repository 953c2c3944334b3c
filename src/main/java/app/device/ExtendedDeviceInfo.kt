package app.device

/**
 * Adds screen size, user agent, language tag and device type to the base device fields.
 */
class ExtendedDeviceInfo(
    make: String,
    model: String,
    apiLevel: Int,
    osVersion: String,
    deviceConnectivityType: ConnectionType,
    // screen height in pixels
    val screenHeight: Int,
    // screen width in pixels
    val screenWidth: Int,
    // HTTP user agent
    val userAgent: String,
    // Language tag
    val language: String,
    // Device type
    val deviceType: DeviceType
) : DeviceInfo(make, model, apiLevel, osVersion, deviceConnectivityType)
