/*
 * Exposes three strings from one AdapterConfig as TrackingInfo: the adapter class name as
 * getAdUnitId, the adapter info's token-text name as getAdNetworkName, and the settings name as
 * getLineItemName. TrackingEventSender sends these as waterfall id, load call id and config
 * version.
 */
package app.diagnostics;

import app.config.proto.ConfigProto.AdapterConfig;

/**
 * Tracking info read from an adapter configuration.
 */
public class AdapterTrackingInfo implements TrackingInfo {
  public final AdapterConfig adapterConfig;

  public AdapterTrackingInfo(AdapterConfig adapterConfig) {
    this.adapterConfig = adapterConfig;
  }

  @Override
  public String getAdUnitId() {
    return this.adapterConfig.getAdapterClassName();
  }

  @Override
  public String getAdNetworkName() {
    return this.adapterConfig.getAdapterInfo().getTokenText().getName();
  }

  @Override
  public String getLineItemName() {
    return this.adapterConfig.getSettings().getName();
  }
}
