package unnamed;

// SKELETON
public class ServiceHost {
}
