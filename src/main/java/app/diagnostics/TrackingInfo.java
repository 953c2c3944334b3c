/*
 * Supplies the three strings that each waterfall and line-item event sends as waterfall id, load
 * call id and config version.
 */
package app.diagnostics;

public interface TrackingInfo {
  String getAdUnitId();

  String getAdNetworkName();

  String getLineItemName();
}
