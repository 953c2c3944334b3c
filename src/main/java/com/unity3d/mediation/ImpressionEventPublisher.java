/*
 * Static registry of impression listeners. subscribe adds a listener and publish hands each
 * impression to all of them; a listener, once added, is never removed.
 */
package com.unity3d.mediation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each impression to every subscribed impression listener.
 */
public final class ImpressionEventPublisher {

    /**
     * The copy-on-write list lets subscribe run during publish without a
     * ConcurrentModificationException, because the loop iterates over a snapshot. A listener
     * subscribed twice is called twice.
     */
    private static final List<IImpressionListener> listeners = new CopyOnWriteArrayList<>();

    private ImpressionEventPublisher() {
    }

    public static void subscribe(IImpressionListener listener) {
        listeners.add(listener);
    }

    /**
     * Calls the listeners in subscription order on the calling thread.
     */
    public static void publish(String adUnitId, ImpressionData impressionData) {
        for (IImpressionListener listener : listeners) {
            listener.onImpression(adUnitId, impressionData);
        }
    }
}
