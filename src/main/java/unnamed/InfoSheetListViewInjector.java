/*
 * Injection entry point that InfoSheetView calls once on its generated component.
 */
package unnamed;

public interface InfoSheetListViewInjector {
  void injectInfoSheetListView();
}
