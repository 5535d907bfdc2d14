/*
 * A Runnable that carries two untyped operands and a task id set at construction. run switches on
 * the id and casts first and second to whatever that branch expects. The branches handle fragment
 * special-effect operations, item-animator batches, lifecycle events, reflective activity stops,
 * typeface callbacks, observable values and a connectivity receiver. Any throwable, checked ones
 * included, leaves run unchanged through rethrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch of run. Any id with no case, negative ids included, goes to the
   * connectivity default.
   */
  private final int taskId;
  public final Object first;
  public final Object second;

  /**
   * Stores the hub as first and the typeface as second, which matches the casts in branch 12.
   */
  public TaskRunnable(ResourceHub resourceHub, Typeface typeface, int taskId) {
    this.taskId = taskId;
    this.first = resourceHub;
    this.second = typeface;
  }

  @Override
  public final void run() {
    try {
      switch (taskId) {
        case 0: {
          SpecialEffectsController controller = (SpecialEffectsController) this.first;
          // The visibility is applied only while the operation is still pending, so an operation
          // that branch 2 has already removed leaves the view untouched.
          if (controller.pendingOperations.contains(second)) {
            Operation operation = (Operation) second;
            int finalState = operation.visibility;
            View view = operation.fragment.view;
            view.getClass();
            ViewUtils.applyVisibility(finalState, view, controller.container);
          }
          break;
        }
        case 1: {
          ((SpecialEffectsController) first).applyContainerChanges((Operation) second);
          break;
        }
        case 2: {
          SpecialEffectsController controller = (SpecialEffectsController) first;
          controller.pendingOperations.remove(second);
          controller.runningOperations.remove(second);
          break;
        }
        case 3: {
          // The finally releases the lock even when the runnable throws; the return means the
          // branch never reaches a break.
          try {
            ((Runnable) first).run();
            return;
          } finally {
            ((SyncLock) second).release();
          }
        }
        case 4: {
          for (int i = 0, size1 = ((List<MoveInfo>) first).size(); i < size1; i++) {
            MoveInfo moveInfo = ((List<MoveInfo>) first).get(i);
            final RecyclerViewHolder holder = moveInfo.holder;
            final int fromX = moveInfo.fromLeft;
            final int fromY = moveInfo.fromTop;
            int toX = moveInfo.toLeft;
            int toY = moveInfo.toTop;
            final View view = holder.itemView;
            final int deltaX = toX - fromX, deltaY = toY - fromY;
            // An axis whose start and end coincide is skipped. For example, fromX 10 and toX 10
            // give deltaX 0, so no X translation is set.
            if (deltaX != 0) {
              view.animate().translationX(0);
            }
            if (deltaY != 0) {
              view.animate().translationY(0);
            }
            final ViewPropertyAnimator animator = view.animate();
            ((SimpleItemAnimator) second).pendingRemovals.add(moveInfo.holder);
            animator.setDuration(250L)
              .setListener(new RemoveAnimatorListener((SimpleItemAnimator) second, holder, deltaX, view, deltaY, animator)).start();
          }
          ((ArrayList) first).clear();
          ((SimpleItemAnimator) second).removalsAnimations.remove(first);
          break;
        }
        case 5: {
          for (int i = 0, size1 = ((List<ChangeInfo>) first).size(); i < size1; i++) {
            final ChangeInfo changeInfo = ((List<ChangeInfo>) first).get(i);
            // Either holder may be null, and each side is animated only when its view exists.
            View view = changeInfo.oldHolder == null ? null : changeInfo.oldHolder.itemView;
            final View newView = changeInfo.newHolder != null ? changeInfo.newHolder.itemView : null;
            if (view != null) {
              final ViewPropertyAnimator objectAnimator = view.animate().setDuration(250L);
              ((SimpleItemAnimator) second).pendingChanges.add(changeInfo.oldHolder);
              // The old view slides by the full offset while fading to alpha 0; for example, fromX
              // 0 and toX 40 give translationX 40. The new view returns to zero offset and alpha
              // 1.
              objectAnimator.translationX(changeInfo.toX - changeInfo.fromX);
              objectAnimator.translationY(changeInfo.toY - changeInfo.fromY);
              objectAnimator.alpha(0).setListener(new ChangeOldListener((SimpleItemAnimator) second, changeInfo, objectAnimator, view)).start();
            }
            if (newView != null) {
              final ViewPropertyAnimator objectAnimator = newView.animate();
              ((SimpleItemAnimator) second).pendingChanges.add(changeInfo.newHolder);
              objectAnimator.translationX(0).translationY(0).setDuration(250L)
                .alpha(1).setListener(new ChangeNewListener((SimpleItemAnimator) second, changeInfo, objectAnimator, newView)).start();
            }
          }
          ((ArrayList) first).clear();
          ((SimpleItemAnimator) second).changeAnimations.remove(first);
          break;
        }
        case 6: {
          for (int i = 0, size1 = ((List<RecyclerViewHolder>) first).size(); i < size1; i++) {
            final RecyclerViewHolder holder = ((List<RecyclerViewHolder>) first).get(i);
            View view = holder.itemView;
            final ViewPropertyAnimator animation = view.animate();
            ((SimpleItemAnimator) second).pendingAdditions.add(holder);
            // Additions fade in over the animator's add duration instead of the fixed 250 ms that
            // the move and change batches use.
            animation.alpha(1).setDuration(((ItemAnimator) second).getAddDuration())
              .setListener(new AddAnimatorListener((SimpleItemAnimator) second, holder, view, animation)).start();
          }
          ((ArrayList) first).clear();
          ((SimpleItemAnimator) second).additionsAnimations.remove(first);
          break;
        }
        case 7: {
          ((LifecycleRegistry) second).handleLifecycleEvent((LifecycleEvent) first);
          break;
        }
        case 8: {
          ((ValueHolder) second).value = first;
          break;
        }
        case 9: {
          ((Application) second).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) first);
          break;
        }
        case 10: {
          try {
            // When the stored Method exists, performStop is called with a reason string; otherwise
            // the fallback is invoked without one.
            Method performStopActivity = ActivityRecreator.performStopMethod;
            if (performStopActivity != null) {
              performStopActivity.invoke(second, first, false, "AppCompat recreation");
            } else {
              ActivityRecreator.performStopFallback.invoke(second, first, false);
            }
          } catch (RuntimeException e) {
            // Only a plain RuntimeException whose message starts with Unable to stop is rethrown.
            // Other runtime exceptions are dropped, and any other throwable is logged.
            if (e.getClass() == RuntimeException.class && e.getMessage() != null &&
              e.getMessage().startsWith("Unable to stop")) {
              throw e;
            }
          } catch (Throwable t) {
            Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
          }
          break;
        }
        case 11: {
          ((TypefaceCallback) first).apply((Typeface) second);
          break;
        }
        // Unlike branch 11, the callback is read from the hub's delegate and is skipped when the
        // delegate is null.
        case 12: {
          Object delegate = ((ResourceHub) first).delegate;
          if (delegate != null) {
            ((TypefaceCallback) delegate).apply((Typeface) second);
          }
          break;
        }
        case 13: {
          ((Acceptor) second).accept(first);
          break;
        }
        case 14: {
          int unused = StrictModeSettings.flags;
          // The violation is thrown after logging and passes through the outer catch unchanged.
          String message = "Policy violation with PENALTY_DEATH in ".concat(String.valueOf(first));
          Throwable violation = (Throwable) second;
          Log.e("FragmentStrictMode", message, violation);
          throw violation;
        }
        case 15: {
          PendingDelivery delivery = (PendingDelivery) second;
          if (delivery.isCancelled()) {
            delivery.finishCancelled();
          } else {
            delivery.deliver(first);
          }
          delivery.state = 3;
          break;
        }
        case 16: {
          AudioFocusHelper.audioManager = (AudioManager) ((Context) second).getSystemService("audio");
          ((MediaInitializer) first).initialize();
          break;
        }
        case 17: {
          Object target = second;
          ObservableValue observable = (ObservableValue) target;
          Object current = observable.value;
          observable.value = ((ValueTransform) first).apply(current);
          Object updated = observable.value;
          // The char[] constructor takes second first, so the observable becomes second and the
          // updated value first, as branch 19 reads them.
          observable.post(new TaskRunnable(target, updated, 19, (char[]) null));
          break;
        }
        case 18: {
          ObservableValue observable = (ObservableValue) second;
          // Dispatches only when nothing is counted as active; branch 19 decrements the count
          // before it checks.
          if (observable.activeCount == 0) {
            observable.dispatchValue(first);
          }
          break;
        }
        case 19: {
          ObservableValue observable = (ObservableValue) second;
          // For example, with activeCount 2 the first run leaves 1 and dispatches nothing, and the
          // next run reaches 0 and dispatches its value.
          if (--observable.activeCount == 0) {
            observable.dispatchValue(first);
          }
          break;
        }
        default: {
          // The receiver wraps first as its listener and is registered on the second operand, a
          // Context, for connectivity-change broadcasts.
          IntentFilter filter = new IntentFilter();
          filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
          ConnectivityReceiver receiver = new ConnectivityReceiver((ConnectivityListener) first);
          ((Context) second).registerReceiver(receiver, filter);
          break;
        }
      }
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public TaskRunnable(Object first, Object second, int taskId) {
    this.taskId = taskId;
    this.first = first;
    this.second = second;
  }

  /**
   * The parameters come in the order second, then first; the array argument only selects this
   * overload and is not stored.
   */
  public TaskRunnable(Object second, Object first, int taskId, byte[] ignored) {
    this.taskId = taskId;
    this.second = second;
    this.first = first;
  }

  /**
   * Uses the same swapped order as the byte[] form, and branch 17 builds its follow-up with it.
   */
  public TaskRunnable(Object second, Object first, int taskId, char[] ignored) {
    this.taskId = taskId;
    this.second = second;
    this.first = first;
  }

  /**
   * Because of erasure the cast to T is not checked at runtime, so the original throwable, checked
   * or not, is thrown as it is.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T)e;
  }
}
