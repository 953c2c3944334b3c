/*
 * Adapter initialization reports success with onInitialized, or failure with an error kind and a
 * message.
 */
package com.unity3d.mediation.mediationadapter;

import com.unity3d.mediation.errors.AdapterInitializationError;

/**
 * A network adapter's callback for the end of its initialization.
 */
public interface IMediationInitializationListener {

    void onInitialized();

    void onFailed(AdapterInitializationError error, String message);
}
