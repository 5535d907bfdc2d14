/*
 * Switches the screen between fullscreen and normal mode, and hides or shows the views of
 * registered item sources to match. Each source maps in presenters to a supplier whose a() yields
 * the list of views that setFullscreen and applyVisibility act on. Lifecycle callback c saves the
 * decor view's system UI flags and d writes them back. Callback f attaches every source,
 * subscribes to the state holder's listeners and applies the current mode at once. Callback e
 * unsubscribes and swaps every supplier for a constant one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FullscreenController implements LifecycleObserver {
   private final FullScreenHandler stateHolder;
   private final Fragment activityProvider;
   private final Animation hideAnimation;
   private final Animation showAnimation;
   private Optional savedSystemUiFlags = j$.util.Optional.empty();
   /**
    * Every value must be an ExecutorScope whose a() returns a List of Views, because setFullscreen
    * casts it that way.
    */
   public final Map presenters = new HashMap();

    /**
     * Both animations are loaded once and reused for every view; each listener is bound to this
     * controller with its own code, 3 for hide and 2 for show.
     */
    public FullscreenController(Context context, FullScreenHandler stateHolder, Fragment activityProvider) {
      this.stateHolder = stateHolder;
      this.activityProvider = activityProvider;
      this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.fullscreen_hide);
      this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.fullscreen_show);
      this.hideAnimation.setAnimationListener(new VisibilityAnimationListener(this, 3));
      this.showAnimation.setAnimationListener(new VisibilityAnimationListener(this, 2));
      // Hands this controller to activityProvider's I().a; the overridden a–f below are the LifecycleObserver
      // callbacks.
      activityProvider.I().a(this);
   }

   /**
    * With immediate set, fullscreen makes each view GONE (8) and normal mode makes it VISIBLE (0);
    * otherwise the one shared hide or show animation is started on each view.
    */
   private final void applyVisibility(boolean fullscreen, boolean immediate, List views) {
      Iterator iterator = views.iterator();

      while(iterator.hasNext()) {
         View view = (View)iterator.next();
         if (immediate) {
            byte visibility;
            if (!fullscreen) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            view.setVisibility(visibility);
         } else {
            Animation animation;
            if (fullscreen) {
               animation = this.hideAnimation;
            } else {
               animation = this.showAnimation;
            }

            view.startAnimation(animation);
         }
      }

   }

   @Override
   public final void a(LifecycleOwner owner) {
   }

   @Override
   public final void b(LifecycleOwner owner) {
   }

   @Override
   public final void c(LifecycleOwner owner) {
      // The system UI flags are kept only when a decor view exists; otherwise the empty Optional
      // itself is saved, and d then restores nothing.
      Optional decorView = this.getDecorView();
      Optional flags = decorView;
      if (decorView.isPresent()) {
         flags = j$.util.Optional.ofNullable(Integer.valueOf(((View)decorView.get()).getSystemUiVisibility()));
      }

      this.savedSystemUiFlags = flags;
   }

   @Override
   public final void d(LifecycleOwner owner) {
      // Flags are written back only when both a saved value and a decor view exist; the two
      // BoundCallback objects only carry the controller and the flags.
      Optional savedFlags = this.savedSystemUiFlags;
      BoundCallback controllerCallback = new BoundCallback(this, 18);
      if (savedFlags.isPresent()) {
         Integer flags = (Integer)savedFlags.get();
         FullscreenController controller = (FullscreenController)controllerCallback.target;
         Optional decorView = controller.getDecorView();
         BoundCallback flagsCallback = new BoundCallback(flags, 17);
         if (decorView.isPresent()) {
            int visibility = (Integer)flagsCallback.target;
            View view = (View)decorView.get();
            view.setSystemUiVisibility(visibility);
         }
      }

   }

   @Override
   public final void e() {
      ToolbarNavigationCallback callback = new ToolbarNavigationCallback(this);
      // Stops reacting to fullscreen changes from the state holder; f adds the matching listener
      // back.
      this.stateHolder.listeners.remove(callback);
      Iterator iterator = ItemSet.n(presenters.keySet()).k_2();

      while(iterator.hasNext()) {
         ItemListSource source = (ItemListSource)iterator.next();
         // Keeps each source registered but replaces its supplier with ConstantSupplier(1); f puts
         // a ResourceSupplier back later.
         presenters.put(source, new ConstantSupplier(1));
      }

   }

   @Override
   public final void f() {
      // Replacing the value of a key that is already present is not a structural change to a
      // HashMap, so the key set can be iterated while attachPresenter writes to the map.
      Iterator iterator = this.presenters.keySet().iterator();

      while(iterator.hasNext()) {
         ItemListSource source = (ItemListSource)iterator.next();
         this.attachPresenter(source);
      }

      FullScreenHandler handler = this.stateHolder;
      ToolbarNavigationCallback callback = new ToolbarNavigationCallback(this);
      handler.listeners.add(callback);
      // Applies the holder's current mode immediately, with no animation, so views match the state
      // right away.
      this.setFullscreen(handler.inFullScreen, true);
   }

    /**
     * Empty when the fragment has no activity or the activity has no window.
     */
    public final Optional getDecorView() {
        Fragment fragment = activityProvider;
        Activity activity = fragment.B();
        if (activity != null) {
           Window window = activity.getWindow();
           if (window != null) {
              return j$.util.Optional.of(window.getDecorView());
           }
        }

        return j$.util.Optional.empty();
    }

    public final void attachPresenter(ItemListSource source) {
        ResourceSupplier supplier = new ResourceSupplier(source, 6);
        presenters.put(source, supplier);
    }

   public final void refreshPresenter(ItemListSource source) {
      // Sources that were never attached or were removed are ignored, so this cannot register a
      // new source.
      if (!this.presenters.containsKey(source)) {
         return;
      }

      ResourceSupplier supplier = new ResourceSupplier(source, 6);
      this.presenters.put(source, supplier);
      // The new source's views take on the current mode at once, without animation.
      this.applyVisibility(this.stateHolder.inFullScreen, true, source.getItems());
   }

   public final void removePresenter(ItemListSource source) {
      this.presenters.remove(source);
   }

   /**
    * Window flags change only when an activity and a window exist, but the registered views are
    * updated either way.
    */
   public final void setFullscreen(boolean fullscreen, boolean immediate) {
      Activity activity = this.activityProvider.B();
      if (activity != null) {
         Window window = activity.getWindow();
         if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
               // let the content extend into the display cutout
               WindowManager.LayoutParams attributes = window.getAttributes();
               attributes.layoutInDisplayCutoutMode = 1;
               window.setAttributes(attributes);
            }

            View decorView = window.getDecorView();
            if (fullscreen) {
               // immersive sticky, hide status and navigation bars, lay out behind them
               decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x1706);
            } else {
               // clear the immersive and hiding flags, keep the stable layout flags
               decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -6151 | 1792);
            }
         }
      }

      // With immediate false, each view plays the hide or show animation rather than jumping to
      // its final visibility.
      Iterator iterator = this.presenters.values().iterator();

      while(iterator.hasNext()) {
         ExecutorScope supplier = (ExecutorScope)iterator.next();
         this.applyVisibility(fullscreen, immediate, (List)supplier.a());
      }

   }
}
