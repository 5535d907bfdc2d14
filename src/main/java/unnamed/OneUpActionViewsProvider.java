/*
 * Exposes an OneUpActionViews through one getter.
 */
package unnamed;

public interface OneUpActionViewsProvider {
    OneUpActionViews getActionViews();
}
