/*
 * Holds one load outcome that is shared between the loading thread and a waiting thread. The
 * volatile fields publish the values, and the one-count latch releases whoever waits on it.
 */
package app.mediation.loading;

import com.unity3d.mediation.errors.AdapterLoadError;

import java.util.concurrent.CountDownLatch;

/**
 * The outcome of one load: the loaded ad, or the adapter's error. The latch is counted down
 * once the outcome is written.
 */
public class AdLoadResult<T> {
    public volatile boolean loaded;
    public volatile T ad;
    public volatile AdapterLoadError error;
    public volatile String errorDescription;
    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * Writes both error fields before counting down, so a thread released by the latch sees them.
     * It leaves loaded as it was, and a second call cannot release anyone again.
     */
    public void fail(AdapterLoadError error, String description) {
        this.error = error;
        this.errorDescription = description;
        latch.countDown();
    }
}
