package unnamed;

// Turned on or off together with the storage volume chooser (rows and the group holding them).
public interface VolumeListener {
    void setEnabled(boolean enabled);
}
