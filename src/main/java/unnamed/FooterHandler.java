package unnamed;

// SKELETON
public class FooterHandler {
}
