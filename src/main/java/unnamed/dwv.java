package unnamed;

// SKELETON
public class dwv {
}
