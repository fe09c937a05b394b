/*
 * Declares no members, so it defines no requests as it stands.
 */
package lt.callelor.app.network.services;

public interface ApiService {

}
