package unnamed;

// SKELETON
public class BlurScoreUpdate {
}
