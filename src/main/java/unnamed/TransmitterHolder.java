package unnamed;

// SKELETON
public class TransmitterHolder {
}
