package unnamed;

// SKELETON
public class ExtrasFactory {
}
