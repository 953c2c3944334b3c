/*
 * Coarse device classes, with OTHER for any device kind not listed here.
 */
package app.device;

public enum DeviceType {
    PHONE,
    TABLET,
    TV,
    OTHER
}
