/*
 * Constraint-layout counterpart of InfoSheetView. Construction outside edit mode injects once
 * through InfoViewInjector, and the instance must be an InfoView. The component manager is created
 * lazily and then reused.
 */
package unnamed;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import com.google.android.apps.photosgo.infosheet.InfoView;

public class InfoViewBase extends ConstraintLayout implements ComponentHost {

  private ComponentDelegate componentManager;

  private boolean injected;

  public InfoViewBase(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public InfoViewBase(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }

  public InfoViewBase(Context context, AttributeSet attributeSet, int defStyle) {
    super(context, attributeSet, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  protected final void inject() {
    // Set before injecting, so a repeated call returns at once.
    if (!injected) {
      injected = true;
      InfoViewInjector injector = (InfoViewInjector) generatedComponent();
      // Fails fast if this base is not extended by InfoView.
      InfoView view = (InfoView) this;
      injector.injectInfoView();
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
