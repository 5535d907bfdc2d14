/*
 * A provider interface that returns DeviceFoldersRowViews.
 */
package unnamed;

public interface DeviceFoldersRowViewsProvider {
    DeviceFoldersRowViews getRowViews();
}
