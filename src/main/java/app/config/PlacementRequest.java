/*
 * Holds one adapter's name, network, bid token, parameters and versions in public final fields,
 * set once in the constructor with no checks, so any of them may be null.
 */
package app.config;

import app.config.proto.EnumsProto.AdNetworkName;

import java.util.Map;

/**
 * The bidding details of one header-bidding adapter, sent with a waterfall request.
 */
public class PlacementRequest {
    public final String adapterName;
    public final AdNetworkName network;
    public final String bidToken;
    public final Map<String, String> parameters;
    public final String adapterVersion;
    public final String sdkVersion;

    public PlacementRequest(String adapterName, AdNetworkName network, String bidToken,
                            Map<String, String> parameters, String adapterVersion, String sdkVersion) {
        this.adapterName = adapterName;
        this.network = network;
        this.bidToken = bidToken;
        // The map is stored by reference, so later changes to the caller's map show through this
        // request.
        this.parameters = parameters;
        this.adapterVersion = adapterVersion;
        this.sdkVersion = sdkVersion;
    }
}
