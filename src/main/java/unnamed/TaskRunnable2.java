/*
 * Runnable that does one of several actions on its target, chosen by the opcode given to the
 * constructor. Both constructors only store the target and the opcode, so the target's type must
 * match the opcode or the cast in run throws ClassCastException. Opcodes 0 to 19 each have their
 * own case, and any other value falls to the default, which treats the target as a
 * ToolbarNavigationCallback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskRunnable2 implements Runnable {
   public final Object target;
   private final int opcode;

   public TaskRunnable2(Object target, int opcode) {
      this.opcode = opcode;
      this.target = target;
   }

   public TaskRunnable2(ToolbarNavigationCallback callback, int opcode) {
      this.opcode = opcode;
      this.target = callback;
   }

   @Override
   public final void run() {
      // the opcode selects which action runs on the target
      switch (this.opcode) {
         case 0:
            ((MediaLoader)this.target).load();
            return;
         // Load success logs the event and hides the progress view; opcode 4 is the matching
         // failure path, which logs and shows the fallback view.
         case 1: {
            AutoEnhanceController2 controller = (AutoEnhanceController2)this.target;
            ((ApplicationComponent)controller.componentProvider.get()).logLoadSucceeded(MediaType.IMAGE.name());
            AutoEnhanceController2.hide(controller.progressView);
            return;
         }
         // Opcodes 2 and 3 each do one half of a result on its own, showing the fallback view or
         // hiding progress, and log nothing.
         case 2:
            ((AutoEnhanceController2)this.target).getFallbackView().setVisibility(View.VISIBLE);
            return;
         case 3:
            AutoEnhanceController2.hide(((AutoEnhanceController2)this.target).progressView);
            return;
         case 4: {
            AutoEnhanceController2 controller = (AutoEnhanceController2)this.target;
            ((ApplicationComponent)controller.componentProvider.get()).logLoadFailed(MediaType.IMAGE.name());
            controller.getFallbackView().setVisibility(View.VISIBLE);
            return;
         }
         case 5: {
            PreloadNotifier notifier = (PreloadNotifier)this.target;
            TraceSpan span = notifier.tracer.beginSection("PreloadNotifier#notifyPreloaded", 170);

            // Closes the trace span on both paths; if closing fails while an error is already in
            // flight, that failure is attached to the error as suppressed and the first error is
            // rethrown.
            try {
               notifier.preloadedFuture.set(null);
               notifier.dataSources.notifyChanged(Futures.G(null), "PRELOAD_NOTIFIER_KEY");
            } catch (Throwable e) {
               try {
                  span.close();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }

               throw e;
            }

            span.close();
            return;
         }
         case 6: {
            PreloadTrigger trigger = (PreloadTrigger)this.target;
            Optional recorder = trigger.traceRecorder;
            if (recorder.isPresent()) {
               ((TraceRecorder)recorder.get()).mark(OneUpTraceTags.photoPreviewLoaded);
            }

            PreloadNotifier notifier = trigger.preloadNotifier;
            // getAndSet makes the notification task get submitted at most once per notifier,
            // however many times this opcode runs.
            if (!notifier.notified.getAndSet(true)) {
               // Runs opcode 5 on the notifier's executor; a failure of the submitted future is
               // reported with the given message.
               Logger.e(((Executor2)notifier.executor).submit(new TaskRunnable2(notifier, 5)), "Notify local state change failed somehow.");
            }
            break;
         }
         // Pauses only when the player is playing; otherwise nothing happens. Opcode 9 does the
         // same for a VideoController.
         case 7: {
            VideoPlayer player = (VideoPlayer)this.target;
            if (player.isPlaying()) {
               player.pause();
               return;
            }
            break;
         }
         case 8: {
            // If playing, pauses the player; otherwise seeks to the position it reports and plays.
            VideoPlayer player = (VideoPlayer)this.target;
            if (player.isPlaying()) {
               player.pause();
               return;
            }

            player.seekAndPlay(player.getPosition2());
            return;
         }
         case 9: {
            VideoController controller = (VideoController)this.target;
            if (controller.isPlaying()) {
               controller.pause();
               return;
            }
            break;
         }
         // Toggles the controller: a playing one is paused, a paused one is played.
         case 10: {
            VideoController controller = (VideoController)this.target;
            if (controller.isPlaying()) {
               controller.pause();
               return;
            }

            controller.play();
            return;
         }
         case 11:
            ((VideoController)this.target).notifyProgress();
            return;
         case 12:
            ((MediaPlayer)this.target).release();
            return;
         // The target is a list of listeners, and each one is told that buffering has stopped.
         case 13: {
            Iterator iterator = ((List)this.target).iterator();

            while(iterator.hasNext()) {
               ((PlaybackListener)iterator.next()).onBufferingChanged(false);
            }
            break;
         }
         case 14:
            ((MediaPeer)this.target).resetGridData();
            return;
         case 15:
            ((VideoController)this.target).release();
            return;
         case 16: {
            SortFoldersPresenter presenter = (SortFoldersPresenter)((ComponentProvider2)this.target).get();
            ((LazyComponent)((ApplicationComponent)((ComponentProvider2)presenter.executor).get()).lazyDependency.get()).initialize();
            // The sort order state is replaced with a new cached loader before the data change is
            // announced, so that listeners reload against the new loader.
            presenter.sortOrderState = new CachedLoader(new FolderLoadTask(presenter, 1), (ListeningScheduledExecutorService)presenter.folderList);
            ((ContextHolder)presenter.sortAdapter).notifyDataChanged(Futures.G(null), "SHARING_DATA_SERVICE");
            return;
         }
         case 17:
            ((DeferredAction)((ComponentProvider2)this.target).get()).execute();
            return;
         case 18:
            ((ResourceHub)this.target).runAll();
            return;
         case 19:
            ((ResourceHub)((ChooserIntentHandler)this.target).cache.get()).runAll();
            return;
         default: {
            // The disconnect reason begins with the client's class name, for example "X
            // disconnecting because it was signed out." for a client class named X.
            RemoteClient client = ((AccountClientHolder)((ToolbarNavigationCallback)this.target).target).client;
            client.disconnect(String.valueOf(client.getClass().getName()).concat(" disconnecting because it was signed out."));
            return;
         }
      }
   }
}
