package unnamed;

// SKELETON
public class dwu {
}
