/*
 * Checked exception carrying a message and, optionally, an underlying IOException as its cause.
 */
package app.mediation;

import java.io.IOException;

public class SdkException extends Exception {

    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, IOException e) {
        super(message, e);
    }
}
