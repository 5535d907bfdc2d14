package unnamed;

// Where a file is kept: its storage type (which directory root it is under).
public final class FileHolder {
    public final int storageType;

    public FileHolder(int storageType) {
        this.storageType = storageType;
    }
}
