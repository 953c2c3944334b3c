/*
 * A reward an adapter reports: its type and an amount kept as a string.
 */
package com.unity3d.mediation.mediationadapter.rewarded;

/**
 * A reward as a network adapter reports it.
 */
public interface IMediationReward {

    String getType();

    String getAmount();
}
