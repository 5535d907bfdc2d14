/*
 * Frame layout base that injects its members from a generated component when it is constructed
 * outside the layout editor. Each constructor calls inject(). inject() casts the component to
 * InfoSheetListViewInjector and this view to InfoSheetListView before injecting. The component
 * manager is created on first use and reused afterwards.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.infosheet.InfoSheetListView;

public class InfoSheetView extends FrameLayout implements ComponentHost {

  private ComponentDelegate componentManager;

  private boolean injected;

  public InfoSheetView(Context context) {
    super(context);
    // Skipped in edit mode, so a preview instance is never injected.
    if (!isInEditMode()) {
      inject();
    }
  }

  public InfoSheetView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }

  public InfoSheetView(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  InfoSheetView(Context context, AttributeSet attributeSet, int a, int b) {
    super(context, attributeSet, a, b);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected final void inject() {
    // The flag limits injection to once per instance, however many times inject() is called.
    if (!injected) {
      injected = true;
      InfoSheetListViewInjector injector = (InfoSheetListViewInjector) generatedComponent();
      // Fails fast if this base is not extended by InfoSheetListView.
      InfoSheetListView view = (InfoSheetListView) this;
      injector.injectInfoSheetListView();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the host's {@link ComponentDelegate}. */
  @Override
  public final ComponentDelegate getComponentManager() {
    if (componentManager == null) {
      componentManager = new ComponentDelegate(this);
    }
    return componentManager;
  }
}
