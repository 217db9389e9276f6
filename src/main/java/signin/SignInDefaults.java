/*
 * Holds one shared ClientBuilder, created once when the class loads.
 */
package signin;

import builders.ClientBuilder;

public abstract class SignInDefaults {
    public static final ClientBuilder CLIENT_BUILDER = new ClientBuilder();
}
