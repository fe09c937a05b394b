package lt.callelor.app.auth;

/**
 * Empty subclass of AuthException, catchable on its own or through its parent.
 */
public class TokenExpiredException extends AuthException {
}
