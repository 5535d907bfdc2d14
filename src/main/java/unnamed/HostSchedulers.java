package unnamed;

// SKELETON
public class HostSchedulers {
}
