/*
 * Gives each Session a random UUID string, fixed at construction.
 */
package app.config;

import java.util.UUID;

/**
 * One SDK session, identified by a random id that every request and event carries.
 */
public class Session {
    public final String sessionId = UUID.randomUUID().toString();
}
