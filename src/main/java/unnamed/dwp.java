package unnamed;

// SKELETON
public class dwp {
}
