package unnamed;

// SKELETON
public class dwn {
}
