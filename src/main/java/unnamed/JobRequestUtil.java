package unnamed;

// SKELETON
public class JobRequestUtil {
}
