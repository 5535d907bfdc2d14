package unnamed;

import j$.util.Optional;

// What a device folders load delivers: the folders (FolderKey list) and the sort order, each when known.
public final class DeviceFoldersData {
    public final Optional folders;
    public final Optional sortOrder;

    public DeviceFoldersData(Optional folders, Optional sortOrder) {
        this.folders = folders;
        this.sortOrder = sortOrder;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DeviceFoldersData && ((DeviceFoldersData) o).folders.equals(folders)
                && ((DeviceFoldersData) o).sortOrder.equals(sortOrder);
    }

    @Override
    public int hashCode() {
        return folders.hashCode() * 31 + sortOrder.hashCode();
    }
}
