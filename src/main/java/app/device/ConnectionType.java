package app.device;

/**
 * The kind of network the device is on; the order is read by ordinal.
 */
public enum ConnectionType {
    CELLULAR,
    WIFI,
    OTHER
}
