/*
 * Pairs one network's string settings with the user's consent status for each privacy law, for
 * handing to an adapter. The constructor keeps the caller's maps and the getters return those same
 * maps. A change made to them later by the caller or by the adapter therefore shows through to
 * everyone holding them.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.ConsentStatus;
import com.unity3d.mediation.DataPrivacyLaw;

import java.util.Map;

/**
 * What a network adapter is handed: the network's settings and the user's consents.
 */
public class MediationAdapterConfiguration {

    private final Map<String, String> network;
    private final Map<DataPrivacyLaw, ConsentStatus> consents;

    /**
     * Keeps both maps as given, without copying them.
     */
    public MediationAdapterConfiguration(Map<String, String> network,
                                         Map<DataPrivacyLaw, ConsentStatus> consents) {
        this.network = network;
        this.consents = consents;
    }

    public Map<String, String> getNetwork() {
        return network;
    }

    public Map<DataPrivacyLaw, ConsentStatus> getConsents() {
        return consents;
    }
}
