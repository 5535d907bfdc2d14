/*
 * Exposes a VolumeViewHolder from an implementing object through getViewHolder.
 */
package unnamed;

public interface ViewHolderProvider {
    VolumeViewHolder getViewHolder();
}
