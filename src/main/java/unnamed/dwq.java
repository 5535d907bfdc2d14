package unnamed;

// SKELETON
public class dwq {
}
