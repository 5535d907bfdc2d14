package unnamed;

// SKELETON
public class StatusSource {
}
