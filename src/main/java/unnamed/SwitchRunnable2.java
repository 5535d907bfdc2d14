/*
 * Packs twenty small UI and lifecycle actions into one Runnable: the constructor's kind picks a
 * branch in run, and target is cast to the type that branch expects, so a kind paired with the
 * wrong target type fails with ClassCastException only when run. The branches check or cancel
 * futures, clear flags and cached state, drive the rotation animation, finish sessions and
 * register completed futures under tags. Any kind without its own case falls to the default
 * branch, which loads a font from the target's context.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchRunnable2 implements Runnable
{
    public final Object target;
    private final int kind;
    
    public SwitchRunnable2(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public void run()
    {
        switch (kind)
        {
            // This branch only logs: a cancelled future is reported as a warning and nothing else
            // changes.
            case 0:
                boolean warnCancelled = false;
                if (((ListenableFuture) target).isCancelled())
                {
                    warnCancelled = true;
                }
                if (warnCancelled)
                {
                    Logger.warn("Close: Future should not have been cancelled but was.");
                    break;
                }
                break;
            
            case 1:
                ((TaskRunner) target).run();
                break;
            
            case 2:
                // cancel(true) may interrupt a task that is running; returning on success and
                // breaking otherwise both end run in the same way.
                if (((ListenableFuture) target).cancel(true))
                {
                    return;
                }
                break;
            
            case 3:
                // Clears two flags kept on the peer; SwitchTask kind 2 polls the executor flag for
                // cancellation, so clearing it lets a later trash pass run to the end.
                MediaPeer peer = (MediaPeer) target;
                AtomicBoolean eventBus = (AtomicBoolean) peer.eventBus;
                eventBus.set(false);
                
                AtomicBoolean rateLimiter = (AtomicBoolean) peer.executor;
                rateLimiter.set(false);
                break;
            
            // Kinds 4, 17 and 19 all just finish the target session.
            case 4:
                ((TaskSession) target).finish();
                break;
            
            case 5:
                ((ResourceHub) target).runAll();
                break;
            
            case 6:
                PhotoEventHandler handler6 = (PhotoEventHandler) target;
                
                // Only an active handler changes state; the new state is true unless locked is set
                // and reversed is not, and any rotation animation in progress is stopped.
                if (handler6.active)
                {
                    handler6.setState(!handler6.locked || handler6.config.reversed);
                    handler6.rotateAnimation.cancel();
                }
                break;
            
            case 7:
                PhotoEventHandler handler7 = (PhotoEventHandler) target;
                
                // While the rotation animation runs the handler moves to state 9; otherwise its
                // state is reset.
                if (handler7.rotateAnimation.isRunning())
                {
                    handler7.transitionTo(9);
                }
                else
                {
                    handler7.resetState();
                }
                break;
            
            case 8:
                PhotoEventHandler handler8 = (PhotoEventHandler) target;
                
                if (handler8.active)
                {
                    handler8.setState(handler8.config.reversed);
                    
                    // Advance by a quarter turn, wrapping within 0..3
                    handler8.rotation = (handler8.rotation + 1) & 0x03;
                    
                    // The announcement reports rotation times 90, e.g. 270 after stepping from 2
                    // to 3, and 0 after the wrap from 3.
                    View view8 = handler8.host.rootView;
                    view8.announceForAccessibility(MessageFormats.format(handler8.context, 2131951808, "rotation_position",
                            handler8.rotation * 90));
                    
                    AnimationController rotateAnim = handler8.rotateAnimation;
                    rotateAnim.cancel();
                    // The target angle is -rotation·π/2, so rotation 1 animates to about -1.571
                    // and rotation 0 back to 0; cancelling first drops any animation still in
                    // flight.
                    rotateAnim.animate(AnimationProperty.ROTATION, (float) (-(handler8.rotation * Math.PI) / 2));
                    
                    // The shared animator is reconfigured with the default interpolator and a 300
                    // ms duration before every start.
                    AnimationRunner handlerAnimator = handler8.animator;
                    handlerAnimator.interpolator = PhotoEventHandler.DEFAULT_INTERPOLATOR;
                    handlerAnimator.duration = 300L;
                    handlerAnimator.start();
                }
                // finishRotation runs even when the handler is inactive.
                handler8.finishRotation();
                break;
            
            case 9:
                // Refreshes the handler behind each callback in the list, in list order.
                List<ToolbarNavigationCallback> list9 = ((ListHolder) target).items;
                Iterator<ToolbarNavigationCallback> it9 = list9.iterator();
                while (it9.hasNext())
                {
                    PhotoEventHandler handler9 = (PhotoEventHandler) it9.next().target;
                    handler9.refresh();
                }
                break;
            
            case 10:
                ((NativeRenderer)((RendererContext) target).renderer).computeEditingData(true);
                break;
            
            case 11:
                ((AnimationController) target).cancel();
                break;
            
            case 12:
                ((AnimationController) target).start();
                break;
            
            case 13:
                // Kinds 13 and 14 register an already-completed null future, differing only in the
                // tag string.
                ListenableFuture future13 = FutureUtils.immediateFuture(null);
                ContextHolder contextScope13 = (ContextHolder) target;
                contextScope13.register(future13, "PERSON_SRC");
                break;
            
            case 14:
                ListenableFuture future14 = FutureUtils.immediateFuture(null);
                ContextHolder contextScope14 = (ContextHolder) target;
                contextScope14.register(future14, "FACE_SRC");
                break;
            
            case 15:
                ((AtomicReference)((RegionDecoderPool) target).primary).set(null);
                break;
            
            case 16:
                FastScrollController controller16 = (FastScrollController) target;
                controller16.stateMachine.dispatch(FastScrollEvent.HIDE_FAST_SCROLL);
                break;
            
            case 17:
                ((TaskSession) target).finish();
                break;
            
            case 18:
                StorageVolumeManager manager18 = (StorageVolumeManager) target;
                // The cached volumes are emptied before the completed future is registered under
                // the service tag.
                manager18.dataService.cachedVolumes.set(Optional.empty());
                
                ListenableFuture future18 = FutureUtils.immediateFuture(null);
                manager18.futureTracker.register(future18, "storage_volume_data_service");
                break;
            
            case 19:
                ((TaskSession) target).finish();
                break;
            
            default:
                ((PreloadState) target).context.getResources().getFont(2131296256);
                break;
        }
    }
}
