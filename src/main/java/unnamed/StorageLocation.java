package unnamed;

// Where a scanned app directory lives; code is the number stored in DirStatProto.location_.
public enum StorageLocation {
    CREDENTIAL_ENCRYPTED(1);

    public final int code;

    StorageLocation(int code) {
        this.code = code;
    }
}
