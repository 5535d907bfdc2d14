/*
 * Glide-style custom target that puts a loaded bitmap into the host's scale photo view. Nothing is
 * done when the load is cleared.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.apps.photosgo.oneup.photo.ScalePhotoView;

public final class PhotoLoadTarget extends CustomTarget {
   final AutoEnhanceController2 host;

   public PhotoLoadTarget(AutoEnhanceController2 host) {
      this.host = host;
   }

   @Override
   public final void dk(Drawable placeholder) {
   }

   @Override
   public final void dn(Object resource, Transition transition) {
      Bitmap bitmap = (Bitmap)resource;
      AutoEnhanceController2 controller = this.host;
      // ignore results of a load that was replaced by a newer one
      if (controller.currentTarget != this) {
         return;
      }

      // The bitmap is kept as the preview and also wrapped as a ScaleImageSource for the view to
      // display.
      ScalePhotoView photoView = controller.scalePhotoView;
      photoView.previewBitmap = bitmap;
      photoView.s(new ScaleImageSource(bitmap));
   }
}
