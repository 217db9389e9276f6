package builders;

/**
 * Builds the client an API connection uses.
 */
public final class ClientBuilder {
}
