/*
 * Empty checked exception type that NoAccountException and TokenExpiredException both extend.
 */
package lt.callelor.app.auth;

public class AuthException extends Exception {
}
