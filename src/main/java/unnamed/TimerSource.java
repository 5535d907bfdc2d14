package unnamed;

// SKELETON
public class TimerSource {
}
