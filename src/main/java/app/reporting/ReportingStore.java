/*
 * Holds one token, volatile so a token set on one thread is seen by readers on other threads.
 */
package app.reporting;

/**
 * Keeps the token that waterfall requests send.
 */
public class ReportingStore {
    private volatile String token;

    /**
     * The kept token, or null while none is kept.
     */
    public String getToken() {
        return token;
    }

    /**
     * Passing null clears the token.
     */
    public void setToken(String token) {
        this.token = token;
    }
}
