/*
 * Queues fragment operations for one container ViewGroup and runs their visual effects. enqueue
 * merges a request into an existing pending or running operation for the same fragment, or else
 * adds a new one. updatePostponedState decides whether the last entering fragment holds execution
 * back. executePendingOperations moves pending operations into the running list, completes or
 * cancels the previously running ones, and builds animation and transition info. It then attaches
 * animator or animation effects and either starts and commits them or only starts them for
 * seeking. The pendingOperations list also serves as the lock for every change to both lists.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class SpecialEffectsController {
    public final ViewGroup container;
    /**
     * Also used as the monitor in every synchronized block, so enqueue and execution never
     * interleave.
     */
    public final List pendingOperations = new ArrayList();
    public final List runningOperations = new ArrayList();
    /**
     * Read once in each execution pass to choose pop or normal transitions, then reset to false.
     */
    public boolean isPop;
    /**
     * Set by updatePostponedState; while true, executePendingOperations returns at once.
     */
    public boolean isPostponed;
    /**
     * Set when every fragment is transitioning and no seeking starts. The next pass then completes
     * rather than cancels its previously running operations.
     */
    private boolean completeOnNextRun;

    public SpecialEffectsController(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    /**
     * Both arguments are null-checked by getClass, and creation is delegated to ExecutorSupport
     * with the manager's controller factory.
     */
    public static final SpecialEffectsController getOrCreateController(ViewGroup viewGroup, FragmentManager fragmentManager) {
        viewGroup.getClass();
        ExecutorSupport factory = fragmentManager.getControllerFactory();
        factory.getClass();
        return ExecutorSupport.createController(viewGroup, factory);
    }

    /**
     * Only operations with lifecycleImpact 2 are touched; each is merged with a final state
     * derived from its view's current visibility, using impact 1.
     */
    private final void updateFinalState() {
        for (Operation operation : (List<Operation>) this.pendingOperations) {
            if (operation.lifecycleImpact == 2) {
                operation.mergeWith(
                        ExecutorSupport.finalStateFromVisibility(operation.fragment.requireView().getVisibility()), 1);
            }
        }
    }

    /**
     * Returns the first pending operation for this fragment that is not canceled, or null.
     */
    public final Operation findPendingOperation(Fragment fragment) {
        Object obj;
        Iterator it = this.pendingOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Operation operation = (Operation) obj;
            if (Preconditions.areEqual(operation.fragment, fragment) && !operation.isCanceled) {
                break;
            }
        }
        return (Operation) obj;
    }

    /**
     * Same search as findPendingOperation, but over runningOperations.
     */
    public final Operation findRunningOperation(Fragment fragment) {
        Object obj;
        Iterator it = this.runningOperations.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            Operation operation = (Operation) obj;
            if (Preconditions.areEqual(operation.fragment, fragment) && !operation.isCanceled) {
                break;
            }
        }
        return (Operation) obj;
    }

    public final void applyContainerChanges(Operation operation) {
        operation.getClass();
        // Container changes are applied only to operations still waiting for them, and each such
        // operation is marked as applied.
        if (operation.awaitingContainerChanges) {
            ExecutorSupport.applyState(operation.finalState, operation.fragment.requireView(), this.container);
            operation.markContainerChangesApplied();
        }
    }

    /**
     * Commits effects, applies container changes, then completes operations that have no effects.
     */
    public final void commitEffects(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Preconditions.addAll(arrayList, ((Operation) it.next()).effects);
        }
        // Goes through a set, so an effect shared by several operations is committed only once.
        List distinctEffects = Preconditions.toList(Preconditions.toSet(arrayList));
        int size = distinctEffects.size();
        for (int i = 0; i < size; i++) {
            ((Effect) distinctEffects.get(i)).commit(this.container);
        }
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            applyContainerChanges((Operation) list.get(i2));
        }
        List operations = Preconditions.toList(list);
        int size3 = operations.size();
        for (int i3 = 0; i3 < size3; i3++) {
            Operation operation = (Operation) operations.get(i3);
            // Operations without effects complete at once; the rest are left to their effects.
            if (operation.effects.isEmpty()) {
                operation.complete();
            }
        }
    }

    public final void executePendingOperations() {
        // A postponed container runs nothing until updatePostponedState clears the flag.
        if (this.isPostponed) {
            return;
        }
        ViewGroup viewGroup = this.container;
        // A detached container cannot animate, so every operation is force-finished and the pop
        // flag is reset.
        if (!viewGroup.isAttachedToWindow()) {
            forceCompleteAllOperations();
            this.isPop = false;
            return;
        }
        List list = this.pendingOperations;
        synchronized (list) {
            List list2 = this.runningOperations;
            List previouslyRunning = Preconditions.toMutableList(list2);
            list2.clear();
            Iterator it = previouslyRunning.iterator();
            while (it.hasNext()) {
                Operation operation = (Operation) it.next();
                // A previously running operation seeks only if new operations are waiting and its
                // fragment is transitioning.
                operation.isSeeking = !list.isEmpty() && operation.fragment.transitioning;
            }
            Iterator it2 = previouslyRunning.iterator();
            while (it2.hasNext()) {
                Operation operation = (Operation) it2.next();
                if (this.completeOnNextRun) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(operation);
                    }
                    operation.complete();
                } else {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(operation);
                    }
                    operation.cancel(viewGroup);
                }
                // The flag is cleared inside the loop, so only the first previously running
                // operation can be completed; the later ones are canceled.
                this.completeOnNextRun = false;
                // Operations that are not yet complete after cancel stay in the running list.
                if (!operation.isComplete) {
                    list2.add(operation);
                }
            }
            if (!list.isEmpty()) {
                // Final states are refreshed from view visibility before pending operations are
                // handed over.
                updateFinalState();
                List operations = Preconditions.toMutableList(list);
                if (!operations.isEmpty()) {
                    // Pending operations move into the running list in their queued order.
                    list.clear();
                    list2.addAll(operations);
                    boolean isPop = this.isPop;
                    // firstOut is the earliest operation whose view is in state 2 but whose final
                    // state is not; lastIn, found from the end, is the reverse case.
                    Operation firstOut = null;
                    for (Operation operation : (List<Operation>) operations) {
                        View view = operation.fragment.view;
                        view.getClass();
                        if (ExecutorSupport.stateOfView(view) == 2 && operation.finalState != 2) {
                            firstOut = operation;
                            break;
                        }
                    }
                    Operation lastIn = null;
                    ListIterator it3 = operations.listIterator(operations.size());
                    while (it3.hasPrevious()) {
                        Operation operation = (Operation) it3.previous();
                        View view = operation.fragment.view;
                        view.getClass();
                        if (ExecutorSupport.stateOfView(view) != 2 && operation.finalState == 2) {
                            lastIn = operation;
                            break;
                        }
                    }
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Objects.toString(firstOut);
                        Objects.toString(lastIn);
                    }
                    ArrayList<AnimationEffectInfo> arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    // Every operation takes all four animation resources from the last operation's
                    // fragment. Example: with three operations, the first two copy enter, exit,
                    // popEnter and popExit from the third.
                    Fragment lastFragment = ((Operation) Preconditions.last(operations)).fragment;
                    for (Operation operation : (List<Operation>) operations) {
                        FragmentAnimInfo animInfo = operation.fragment.animationInfo;
                        FragmentAnimInfo lastAnimInfo = lastFragment.animationInfo;
                        animInfo.enterAnim = lastAnimInfo.enterAnim;
                        animInfo.exitAnim = lastAnimInfo.exitAnim;
                        animInfo.popEnterAnim = lastAnimInfo.popEnterAnim;
                        animInfo.popExitAnim = lastAnimInfo.popExitAnim;
                    }
                    for (Operation operation : (List<Operation>) operations) {
                        arrayList.add(new AnimationEffectInfo(operation, isPop));
                        // The transition info's boolean is true only for firstOut when popping,
                        // and only for lastIn otherwise.
                        arrayList2.add(new TransitionEffectInfo(operation, isPop,
                                isPop ? operation == firstOut : operation == lastIn));
                        operation.addCompletionListener(new TaskRunnable(this, operation, 1));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : arrayList2) {
                        // Transition infos whose visibility changes are completed in the loop
                        // below.
                        if (!((TransitionEffectInfo) obj2).isVisibilityUnchanged()) {
                            arrayList3.add(obj2);
                        }
                    }
                    Iterable arrayList4 = new ArrayList();
                    Iterator it4 = arrayList3.iterator();
                    while (it4.hasNext()) {
                        ((TransitionEffectInfo) it4.next()).complete();
                    }
                    for (TransitionEffectInfo transitionInfo : (Iterable<TransitionEffectInfo>) arrayList4) {
                        transitionInfo.complete();
                    }
                    ArrayList<AnimationEffectInfo> arrayList5 = new ArrayList();
                    Collection collection = new ArrayList();
                    for (AnimationEffectInfo animationInfo : arrayList) {
                        Preconditions.addAll(collection, animationInfo.operation.effects);
                    }
                    // Taken before this pass adds anything; it records whether any operation
                    // already carried effects.
                    boolean isEmpty = collection.isEmpty();
                    Iterator it5 = arrayList.iterator();
                    boolean startedAnimator = false;
                    while (it5.hasNext()) {
                        AnimationEffectInfo animationInfo = (AnimationEffectInfo) it5.next();
                        Operation operation = animationInfo.operation;
                        Context context = viewGroup.getContext();
                        context.getClass();
                        ChannelHolder animation = animationInfo.getAnimation(context);
                        if (animation != null) {
                            // An animation without an animator is deferred to the plain-animation
                            // pass that follows.
                            if (animation.animator == null) {
                                arrayList5.add(animationInfo);
                                continue;
                            }
                            Fragment fragment = operation.fragment;
                            // Operations that already have effects get no animator.
                            if (!operation.effects.isEmpty()) {
                                if (FragmentManager.isLoggingEnabled(2)) {
                                    Objects.toString(fragment);
                                }
                                continue;
                            }
                            // For final state 3, container changes are marked as applied before
                            // the animator effect is added.
                            if (operation.finalState == 3) {
                                operation.markContainerChangesApplied();
                            }
                            operation.addEffect(new AnimatorEffect(animationInfo));
                            startedAnimator = true;
                        }
                    }
                    for (AnimationEffectInfo animationInfo : arrayList5) {
                        Operation operation = animationInfo.operation;
                        Fragment fragment2 = operation.fragment;
                        // A plain animation is added only if no operation had effects and no
                        // animator was started in this pass.
                        if (!isEmpty) {
                            if (FragmentManager.isLoggingEnabled(2)) {
                                Objects.toString(fragment2);
                            }
                        } else if (startedAnimator) {
                            if (FragmentManager.isLoggingEnabled(2)) {
                                Objects.toString(fragment2);
                            }
                        } else {
                            operation.addEffect(new AnimationEffect(animationInfo));
                        }
                    }
                    // Each operation overwrites the flag, so the last one decides it
                    boolean allSeekable = true;
                    for (Operation operation : (List<Operation>) operations) {
                        List effects = operation.effects;
                        allSeekable = !effects.isEmpty();
                        for (Effect effect : (List<Effect>) effects) {
                            if (!effect.isSeekingSupported()) {
                                allSeekable = false;
                                break;
                            }
                        }
                    }
                    boolean startSeeking;
                    // Seeking needs every counted operation to support seeking and at least one
                    // effect to exist.
                    if (allSeekable) {
                        Collection seekableEffects = new ArrayList();
                        Iterator it6 = operations.iterator();
                        while (it6.hasNext()) {
                            Preconditions.addAll(seekableEffects, ((Operation) it6.next()).effects);
                        }
                        startSeeking = !seekableEffects.isEmpty();
                    } else {
                        startSeeking = false;
                    }
                    Iterator it7 = operations.iterator();
                    // Starts true and stays true only if every operation's fragment is
                    // transitioning.
                    boolean allTransitioning = true;
                    while (it7.hasNext()) {
                        allTransitioning &= ((Operation) it7.next()).fragment.transitioning;
                    }
                    // Not all transitioning: start and commit. All transitioning with seeking:
                    // start and apply container changes without committing. All transitioning
                    // without seeking: nothing starts now, and the next pass completes.
                    this.completeOnNextRun = allTransitioning && !startSeeking;
                    if (!allTransitioning) {
                        startEffects(operations);
                        commitEffects(operations);
                    } else if (startSeeking) {
                        startEffects(operations);
                        int size2 = operations.size();
                        for (int i3 = 0; i3 < size2; i3++) {
                            applyContainerChanges((Operation) operations.get(i3));
                        }
                    }
                    // The pop flag is consumed, so each later pass starts as non-pop unless it is
                    // set again.
                    this.isPop = false;
                }
            }
        }
    }

    public final void forceCompleteAllOperations() {
        ViewGroup viewGroup = this.container;
        // Read once so the log messages inside the loops reflect the attachment state at entry.
        boolean isAttachedToWindow = viewGroup.isAttachedToWindow();
        List list = this.pendingOperations;
        synchronized (list) {
            updateFinalState();
            // Pending effects are started before cancel, so cancel acts on effects that have
            // already been started.
            startEffects(list);
            // Iterates over copies from toMutableList, so list changes made by cancel callbacks do
            // not disturb the loop.
            List running = Preconditions.toMutableList(this.runningOperations);
            Iterator it = running.iterator();
            while (it.hasNext()) {
                ((Operation) it.next()).isSeeking = false;
            }
            Iterator it2 = running.iterator();
            while (it2.hasNext()) {
                Operation operation = (Operation) it2.next();
                if (FragmentManager.isLoggingEnabled(2)) {
                    if (!isAttachedToWindow) {
                        ExecutorSupport.buildMessage(viewGroup, "Container ", " is not attached to window. ");
                    }
                    Objects.toString(operation);
                }
                // Each running operation is canceled first, then each pending one.
                operation.cancel(viewGroup);
            }
            List pending = Preconditions.toMutableList(list);
            Iterator it3 = pending.iterator();
            while (it3.hasNext()) {
                ((Operation) it3.next()).isSeeking = false;
            }
            Iterator it4 = pending.iterator();
            while (it4.hasNext()) {
                Operation operation2 = (Operation) it4.next();
                if (FragmentManager.isLoggingEnabled(2)) {
                    if (!isAttachedToWindow) {
                        ExecutorSupport.buildMessage(viewGroup, "Container ", " is not attached to window. ");
                    }
                    Objects.toString(operation2);
                }
                operation2.cancel(viewGroup);
            }
        }
    }

    public final void updatePostponedState() {
        List list = this.pendingOperations;
        synchronized (list) {
            // Final states are refreshed first, so the search below sees the current view
            // visibility.
            updateFinalState();
            ListIterator it = list.listIterator(list.size());
            Operation lastEntering = null;
            // Searches from the end for the last operation that will be in state 2 while its view
            // is not.
            while (it.hasPrevious()) {
                Operation operation = (Operation) it.previous();
                View view = operation.fragment.view;
                view.getClass();
                int state = ExecutorSupport.stateOfView(view);
                if (operation.finalState == 2 && state != 2) {
                    lastEntering = operation;
                    break;
                }
            }
            // No entering operation, or a fragment with no animationInfo, leaves postponed false.
            Fragment fragment = lastEntering != null ? lastEntering.fragment : null;
            boolean postponed = false;
            if (fragment != null) {
                FragmentAnimInfo animInfo = fragment.animationInfo;
                if (animInfo != null) {
                    postponed = animInfo.postponed;
                }
            }
            this.isPostponed = postponed;
        }
    }

    public final void startEffects(List list) {
        int size = list.size();
        // Every operation is started first, then its effects.
        for (int i = 0; i < size; i++) {
            ((Operation) list.get(i)).start();
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Preconditions.addAll(arrayList, ((Operation) it.next()).effects);
        }
        // After deduplication, the started flag keeps an effect from being started again on a
        // later call.
        List distinctEffects = Preconditions.toList(Preconditions.toSet(arrayList));
        int size2 = distinctEffects.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Effect effect = (Effect) distinctEffects.get(i2);
            ViewGroup viewGroup = this.container;
            if (!effect.started) {
                effect.start(viewGroup);
            }
            effect.started = true;
        }
    }

    public final void enqueue(int finalState, int lifecycleImpact, FragmentHolder fragmentHolder) {
        List list = this.pendingOperations;
        synchronized (list) {
            Fragment fragment = fragmentHolder.fragment;
            fragment.getClass();
            // An operation already pending for the fragment takes priority over a running one.
            Operation existing = findPendingOperation(fragment);
            if (existing == null) {
                // A running operation is reused only while the fragment is transitioning or being
                // removed.
                if (fragment.transitioning || fragment.removing) {
                    fragment.getClass();
                    existing = findRunningOperation(fragment);
                } else {
                    existing = null;
                }
            }
            if (existing != null) {
                // A matching operation absorbs the new final state and lifecycle impact, and no
                // second entry is queued.
                existing.mergeWith(finalState, lifecycleImpact);
            } else {
                Operation operation = new FragmentOperation(finalState, lifecycleImpact, fragmentHolder);
                list.add(operation);
                // Each new operation gets two completion callbacks, with TaskRunnable modes 0 and
                // 2.
                operation.addCompletionListener(new TaskRunnable(this, operation, 0));
                operation.addCompletionListener(new TaskRunnable(this, operation, 2));
            }
        }
    }
}
