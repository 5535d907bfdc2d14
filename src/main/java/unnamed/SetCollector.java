package unnamed;

// SKELETON
public class SetCollector {
}
