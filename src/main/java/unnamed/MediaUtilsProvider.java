package unnamed;

/**
 * Provides a {@link MediaUtils2}.
 */
public interface MediaUtilsProvider {
  /**
   * Returns the MediaUtils2 instance for callers that take it from a host.
   */
  MediaUtils2 getMediaUtils();
}
