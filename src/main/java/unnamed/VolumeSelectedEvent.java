package unnamed;

// VolumeSelectedEvent.
public final class VolumeSelectedEvent {
}
