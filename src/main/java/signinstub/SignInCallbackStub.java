package signinstub;

/**
 * Receiving end of the sign-in service's reports.
 */
public abstract class SignInCallbackStub {
}
