/*
 * FrameLayout base for the one-up video view. It creates its ComponentDelegate on first use, and
 * every constructor outside the layout editor injects the component once. getComponent goes
 * through that delegate, and injectDependencies casts the result and calls attach on it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.oneup.video.OneUpVideoView;

public class OneUpVideoLayout extends FrameLayout implements ComponentHost {
  private ComponentDelegate componentHolder;
  private boolean injected;

  @Override
  public final Object getComponent() {
    return getComponentHolder().get();
  }

  @Override
  public final ComponentDelegate getComponentHolder() {
    if (componentHolder == null) {
      componentHolder = new ComponentDelegate(this);
    }
    return componentHolder;
  }

  /**
   * The injected flag lets repeated calls attach only once. At runtime this must be a
   * OneUpVideoView, or the cast throws ClassCastException.
   */
  protected final void injectDependencies() {
    if (!injected) {
      injected = true;
      OneUpVideoComponent component = (OneUpVideoComponent) getComponent();
      OneUpVideoView view = (OneUpVideoView) this;
      component.attach();
    }
  }

  public OneUpVideoLayout(Context context) {
    super(context);
    // isInEditMode is true in layout-editor previews, where no component exists, so injection is
    // skipped there.
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public OneUpVideoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public OneUpVideoLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  OneUpVideoLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }
}
