package unnamed;

// SKELETON
public class SerialQueue {
}
