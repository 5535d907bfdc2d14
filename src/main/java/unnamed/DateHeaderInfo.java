package unnamed;

// DateHeaderInfo.
public final class DateHeaderInfo {
}
