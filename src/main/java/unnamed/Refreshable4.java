package unnamed;

/**
 * A component that can be refreshed.
 */
public interface Refreshable4 {
  /**
   * Refreshes the component.
   */
  void refresh3();
}
