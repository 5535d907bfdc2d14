package unnamed;

// SKELETON
public class DeviceCapabilities {
}
