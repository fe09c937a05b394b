/*
 * Common accessors for locally stored records that also carry a server id and sync timestamps.
 */
package lt.callelor.app.data.models;

public interface RemoteModel {

    Long getId();

    void setId(Long id);

    Long getRemoteId();

    SqlDateTime getDeletedAt();

    SqlDateTime getUpdatedAt();

    SqlDateTime getCreatedAt();
}
