package unnamed;

// SKELETON
public class ServiceBase {
}
