/*
 * Initialization ends in one of two outcomes: success with no data, or failure with an error code
 * and a message.
 */
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

/**
 * The app's callback for the end of SDK initialization.
 */
public interface IInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError errorCode, String message);
}
