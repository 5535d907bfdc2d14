/*
 * Keeps the selected storage volume in step across the row holders in volumeViews. The selected id
 * falls back to the default volume UUID whenever volumes has no key for it. refresh pushes the
 * resolved id to every holder but skips the pass when it equals appliedId, the id last pushed.
 */
package unnamed;

import j$.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VolumeSelectionGroup implements VolumeListener {
    public final Set volumeViews;
    public String selectedId;
    /**
     * Empty until the first refresh, so that first call always reaches the holders.
     */
    private Optional appliedId;
    public FlagMap volumes;

    public VolumeSelectionGroup() {
        this.volumeViews = new HashSet();
        this.selectedId = StorageVolumeManager.defaultUuid;
        this.appliedId = Optional.empty();
        this.volumes = EmptyFlagMap.b;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Iterator iterator = this.volumeViews.iterator();
        while(true) {
            if (!iterator.hasNext()) {
                return;
            }
            ((VolumeViewHolder)iterator.next()).setEnabled(enabled);
        }
    }


    /**
     * Example: if selectedId names a volume that is absent from volumes, the default UUID is
     * returned, so the selection falls back to the default volume.
     */
    final String resolveSelectedId() {
        if (volumes.containsKey(selectedId)) {
            return selectedId;
        }
        return StorageVolumeManager.defaultUuid;
    }

    public final void refresh() {
        String selectedId = this.resolveSelectedId();
        // The skip does not miss rows bound later, because bindView calls updateSelection itself.
        if (this.appliedId.isPresent() && ((String) this.appliedId.get()).equals(selectedId)) {
            return;
        }
        Iterator<VolumeViewHolder> it = volumeViews.iterator();
        while (it.hasNext()) {
            it.next().updateSelection(selectedId);
        }
        appliedId = Optional.of(selectedId);
    }

    /**
     * Assigning the id and refreshing in one step keeps the holders consistent with selectedId.
     */
    final void setSelectedId(String id) {
        this.selectedId = id;
        this.refresh();
    }

}
