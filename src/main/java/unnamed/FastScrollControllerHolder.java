/*
 * Supplies a FastScrollController through a single getter.
 */
package unnamed;

public interface FastScrollControllerHolder {
    FastScrollController getFastScrollController();
}
