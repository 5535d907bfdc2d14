package unnamed;

// SKELETON
public class fne {
}
