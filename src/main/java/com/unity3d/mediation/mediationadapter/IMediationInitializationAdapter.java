/*
 * Contract through which the SDK starts a network adapter and later asks it for a bidding token
 * and version strings. The SDK hands it a context, a completion listener and the network's
 * configuration.
 */
package com.unity3d.mediation.mediationadapter;

import android.content.Context;

/**
 * What a network adapter implements to be started, and to report its bidding token and versions.
 */
public interface IMediationInitializationAdapter {

    void initialize(Context context, IMediationInitializationListener listener,
                    MediationAdapterConfiguration configuration);

    /**
     * The network's header-bidding token, or null when it has none.
     */
    String getHeaderBiddingToken(Context context);

    String getSdkVersion();

    String getAdapterVersion();
}
