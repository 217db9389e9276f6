/*
 * Its one operation disconnects the client and gives a reason string.
 */
package client;

/**
 * A connected service client.
 */
public interface BaseClient {
    void disconnect(String reason);
}
