/*
 * Wraps two clocks: SystemClock.elapsedRealtime, counted from boot and unaffected by wall-clock
 * changes, for durations, and System.currentTimeMillis for wall-time Timestamps.
 */
package app.config;

import android.os.SystemClock;

import com.google.protobuf.Timestamp;

/**
 * Clock helpers shared by the Java and Kotlin code.
 */
public final class ApiUtils {
    private ApiUtils() {
    }

    /**
     * Milliseconds since boot, from the same clock that durations are measured on.
     */
    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Milliseconds from the given elapsedRealtime value until now.
     */
    public static long elapsedSince(long startMs) {
        return SystemClock.elapsedRealtime() - startMs;
    }

    /**
     * The wall clock now, as a protobuf Timestamp.
     */
    public static Timestamp currentTimestamp() {
        long millis = System.currentTimeMillis();
        // Splits milliseconds into seconds and nanos, e.g. 1234 ms gives seconds 1 and nanos
        // 234000000.
        return Timestamp.newBuilder()
                .setSeconds(millis / 1000)
                .setNanos((int) (millis % 1000) * 1000000)
                .build();
    }
}
