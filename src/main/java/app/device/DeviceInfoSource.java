/*
 * Read-only contract that supplies app, device, ad-tracking and SDK details; it keeps no state of
 * its own.
 */
package app.device;

/**
 * The device and SDK description that requests and events carry.
 */
public interface DeviceInfoSource {
    ExtendedDeviceInfo getAppInfo();

    DeviceInfo getDeviceDetails();

    boolean isLimitAdTrackingEnabled();

    boolean isMadeWithUnity();

    String getAdvertisingId();

    String getSdkVersion();
}
