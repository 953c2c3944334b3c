/*
 * Declares the configuration service's two calls: requestInitialization returns a CacheRecord for
 * a game, and requestConfig returns the AdapterConfig for one placement, given a bid token, the
 * header-bidding adapters and a consent map; failures surface as IOException.
 */
package app.config;

import app.config.proto.ConfigProto.AdapterConfig;
import app.config.proto.ConfigProto.CacheRecord;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * The configuration service: which adapters to start, and the waterfall of one placement.
 */
public interface MediationApi {
    AdapterConfig requestConfig(String gameId, String placementId, String bidToken,
                                ArrayList<PlacementRequest> placements,
                                Map<DataPrivacyLaw, ConsentStatus> consents) throws IOException;

    CacheRecord requestInitialization(String gameId) throws IOException;
}
