package unnamed;

/**
 * 인잭션을 담당하는 인터페이스
 */
public interface InfoViewInjector {
  /**
   * Called from InfoViewBase.inject, which lets it run at most once per view.
   */
  void injectInfoView();
}
