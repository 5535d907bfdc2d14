package unnamed;

// SKELETON
public class exj {
}
