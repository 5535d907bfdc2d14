package unnamed;

// SKELETON
public class dww {
}
