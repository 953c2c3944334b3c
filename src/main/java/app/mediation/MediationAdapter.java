/*
 * Contract for one network adapter: initialize it with network settings and a listener, then read
 * its bidding token, last configuration, network type, name and versions.
 */
package app.mediation;

import app.config.proto.EnumsProto.AdNetworkName;

import com.unity3d.mediation.mediationadapter.IMediationInitializationListener;

import java.util.Map;

public interface MediationAdapter {
    void initialize(IMediationInitializationListener listener, Map<String, String> network);

    String getHeaderBiddingToken();

    Map<String, String> getConfiguration();

    AdNetworkName getAdapterType();

    String getAdapterName();

    String getSdkVersion();

    String getAdapterVersion();
}
