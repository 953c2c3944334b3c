/*
 * Three fixed connection kinds; any network that is neither cellular nor Wi-Fi is OTHER.
 */
package app.device;

/**
 * The kind of network the device is on.
 */
public enum ConnectionType {
    CELLULAR,
    WIFI,
    OTHER
}
