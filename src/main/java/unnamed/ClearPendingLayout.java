package unnamed;

/**
 * When the animation ends, it drops the host's pending layout and asks the view to lay out again,
 * so the next pass runs without it.
 */
final class ClearPendingLayout extends AnimatorListenerAdapter2 {
  final PendingLayoutHost host;

  public ClearPendingLayout(PendingLayoutHost host) {
    super();
    this.host = host;
  }

  @Override
  public final void onAnimationEnd() {
    PendingLayoutHost host = this.host;
    host.pendingLayout = null;
    host.view.requestLayout();
  }
}
