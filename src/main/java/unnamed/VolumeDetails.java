package unnamed;

// VolumeDetails.
public final class VolumeDetails {
}
