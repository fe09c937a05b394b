package lt.callelor.app.data;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lt.callelor.app.data.models.RemoteModel;

/**
 * Merges locally stored items with fetched remote ones into the list to show. Local changes are
 * pushed through upload() and newer remote copies are persisted through save().
 */
public abstract class DataListZipper<T extends RemoteModel>
        implements BiFunction<List<T>, List<T>, List<T>> {

    private final Date lastUpdatedAt;

    public DataListZipper(Date lastUpdatedAt) {
        this.lastUpdatedAt = lastUpdatedAt;
    }

    @Override
    public List<T> apply(List<T> locals, List<T> remotes) throws Exception {
        // With no remote data the local list is returned unchanged and neither hook is called.
        if (remotes == null || remotes.isEmpty()) {
            return locals;
        } else {
            // build map of <remoteId, model> for locally stored items
            List<T> dataSet = new ArrayList<>();
            List<T> dataToUpdate = new ArrayList<>();
            List<T> dataToSave = new ArrayList<>();
            // Keyed by remote id; if two locals share an id, the later one wins.
            Map<Long, T> localIdMap = new LinkedHashMap<>();
            // items without a remote id are kept and uploaded
            for (T local : locals) {
                if (local.getRemoteId() != null) {
                    localIdMap.put(local.getRemoteId(), local);
                } else {
                    dataSet.add(local);
                    dataToUpdate.add(local);
                }
            }

            // save remote items that are new or newer than the local copy
            for (T remote : remotes) {
                if (!localIdMap.containsKey(remote.getRemoteId())) {
                    dataToSave.add(remote);
                } else {
                    T local = localIdMap.get(remote.getRemoteId());
                    // On equal timestamps the local copy is kept; only a strictly newer remote
                    // replaces it.
                    if (local.getUpdatedAt().before(remote.getUpdatedAt())) {
                        localIdMap.remove(remote.getRemoteId());
                        // The newer copy is saved under the local id, so rows that refer to it
                        // keep pointing at it.
                        remote.setId(local.getId());
                        dataToSave.add(remote);
                    }
                }
            }

            // Holds only locals that were not replaced above, so no remote id appears twice in the
            // result.
            dataSet.addAll(localIdMap.values());

            // filter local items that were updated after last sync
            for (T local : localIdMap.values()) {
                // Strictly after the sync time passed to the constructor; an item updated exactly
                // at that moment is not uploaded.
                if (local.getUpdatedAt().after(lastUpdatedAt)) {
                    dataToUpdate.add(local);
                }
            }
            // upload
            if (!dataToUpdate.isEmpty()) {
                // Upload runs before save, and only when something changed.
                upload(dataToUpdate);
            }

            if (!dataToSave.isEmpty()) {
                List<T> saved = save(dataToSave);
                // The list returned by save(), not dataToSave, is what callers receive.
                dataSet.addAll(saved);
            }

            return dataSet;
        }
    }

    public abstract void upload(List<T> data);

    public abstract List<T> save(List<T> data);
}
