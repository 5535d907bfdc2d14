package unnamed;

// Event: the user chose a storage volume for a new folder.
public final class VolumeSelectedEvent implements UiEvent {
    public final String volumeId;
    public final String volumeName;

    public VolumeSelectedEvent(String volumeId, String volumeName) {
        this.volumeId = volumeId;
        this.volumeName = volumeName;
    }
}
