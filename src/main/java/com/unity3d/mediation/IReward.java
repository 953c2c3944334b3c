/*
 * Both values are strings, so a numeric amount stays unparsed.
 */
package com.unity3d.mediation;

/**
 * The reward the user earned from a rewarded ad, as the network gave it.
 */
public interface IReward {

    String getAmount();

    String getType();
}
