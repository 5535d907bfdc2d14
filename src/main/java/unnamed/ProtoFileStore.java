package unnamed;

// SKELETON
public class ProtoFileStore {
}
