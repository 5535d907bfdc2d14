package unnamed;

// SKELETON
public class ValueMapperWithPolicy {
}
