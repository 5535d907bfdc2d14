package unnamed;

// SKELETON
public class dus {
}
