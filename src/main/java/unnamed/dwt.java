package unnamed;

// SKELETON
public class dwt {
}
