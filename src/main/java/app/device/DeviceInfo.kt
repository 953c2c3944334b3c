package app.device

/**
 * Simple struct with basic information about current device specs and current environment.
 */
open class DeviceInfo(
    // device manufacturer
    val make: String,
    // device model
    val model: String,
    // current API level
    val apiLevel: Int,
    // OS version name
    val osVersion: String,
    // connectivity type
    val deviceConnectivityType: ConnectionType
)
