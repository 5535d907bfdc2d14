/*
 * Frame layout that sets up its dependency component when it is built. Each constructor calls
 * inject unless the view is shown in an edit-mode preview. inject runs at most once, gets the
 * component through a ComponentDelegate made on first use, casts it to ReadyListener and calls
 * onReady.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.photosgo.oneup.photo.OneUpPhotoView;

public class OneUpPhotoLayout extends FrameLayout implements ComponentHost {
   private boolean injected;
   private ComponentDelegate componentManager;

   public OneUpPhotoLayout(Context context) {
      super(context);
      // In edit mode there is no component to reach, so injection is skipped there.
      if (!this.isInEditMode()) {
         this.inject();
      }

   }

   public OneUpPhotoLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      if (!this.isInEditMode()) {
         this.inject();
      }

   }

   public OneUpPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      if (!this.isInEditMode()) {
         this.inject();
      }

   }

   OneUpPhotoLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      if (!this.isInEditMode()) {
         this.inject();
      }

   }

   @Override
   public final Object getComponent() {
      return this.getComponentManager().getComponent();
   }

   @Override
   public final ComponentDelegate getComponentManager() {
      // Made on first use, so getComponent works even when it is called before any constructor has
      // finished injecting.
      if (this.componentManager == null) {
         this.componentManager = new ComponentDelegate(this);
      }

      return this.componentManager;
   }

   protected final void inject() {
      // The flag keeps onReady from running twice if inject is called again.
      if (!this.injected) {
         this.injected = true;
         // The component must implement ReadyListener, or the cast throws ClassCastException.
         ReadyListener listener = (ReadyListener)this.getComponent();
         OneUpPhotoView photoView = (OneUpPhotoView)this;
         listener.onReady();
      }
   }
}
