/*
 * Holds the views and helpers for one carousel item: it finds two image views in the item view,
 * reads a thumbnail size in pixels from resources, keeps the given image source and loader, and
 * registers a click listener for the view with the router.
 */
package unnamed;

import android.widget.ImageView;

import com.google.android.apps.photosgo.oneup.photo.carousel.CarouselItemView;

import j$.util.Optional;

public final class CarouselItemHolder {
   public final ImageView photoImage;
   public final ImageView blurImage;
   /**
    * Starts empty so that an item with no bitmap waiting can be told apart from one that has a
    * bitmap.
    */
   public Optional pendingBitmap = j$.util.Optional.empty();
   public final int thumbnailSize;
   public final ImageSource2 fixupProvider;
   public final ImageLoader dataStore;

   public CarouselItemHolder(CarouselItemView view, HostContext hostContext, ResourceRouter router, ImageSource2 fixupProvider, ImageLoader dataStore) {
      this.photoImage = (ImageView)view.findViewById(2131361933);
      this.blurImage = (ImageView)view.findViewById(2131361934);
      this.fixupProvider = fixupProvider;
      this.dataStore = dataStore;
      this.thumbnailSize = hostContext.getResources().getDimensionPixelSize(2131165284);
      router.register(view, new ClickActionListener(this, 18));
   }
}
