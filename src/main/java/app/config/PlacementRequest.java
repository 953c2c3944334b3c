package app.config;

import app.config.proto.EnumsProto.AdNetworkName;

import java.util.Map;

/**
 * The bidding details of one header-bidding adapter, sent with a waterfall request.
 */
public class PlacementRequest {
    public final String placementId;
    public final AdNetworkName network;
    public final String bidToken;
    public final Map<String, String> parameters;
    public final String gameId;
    public final String appId;

    public PlacementRequest(String placementId, AdNetworkName network, String bidToken,
                            Map<String, String> parameters, String gameId, String appId) {
        this.placementId = placementId;
        this.network = network;
        this.bidToken = bidToken;
        this.parameters = parameters;
        this.gameId = gameId;
        this.appId = appId;
    }
}
