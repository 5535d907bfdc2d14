/*
 * Returns an InfoSheetPresenter from provide().
 */
package unnamed;

public interface ObjectProvider {
  InfoSheetPresenter provide();
}
