/*
 * Functional interface, so a lambda or method reference can stand in for the service.
 */
package signin;

import signinstub.SignInCallbackStub;

/**
 * The sign-in service; it reports back to the callback.
 */
public interface SignInClient {
    void signIn(SignInCallbackStub callback);
}
