/*
 * FrameLayout base for the video controls view. Outside layout-editor previews, its constructors
 * get the component through a ComponentDelegate built on first use and call onVideoControlsReady
 * on it exactly once.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.oneup.video.VideoControlsView;

public class VideoControlsLayout extends FrameLayout implements ComponentHost {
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
   * Runs its body only on the first call, guarded by injected. The cast requires this instance to
   * be a VideoControlsView.
   */
  protected final void injectDependencies() {
    if (!injected) {
      injected = true;
      VideoControlsCallback callback = (VideoControlsCallback) getComponent();
      VideoControlsView view = (VideoControlsView) this;
      callback.onVideoControlsReady();
    }
  }

  public VideoControlsLayout(Context context) {
    super(context);
    // Skipped in edit mode, because layout previews have no component to fetch.
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public VideoControlsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public VideoControlsLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  VideoControlsLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
    super(context, attrs, defStyle, defStyleRes);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }
}
