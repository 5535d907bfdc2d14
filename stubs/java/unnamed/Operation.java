// Stand-in for androidx SpecialEffectsController.Operation: one pending change of a fragment's view (its final state) with the effects that run it.
package unnamed;

import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class Operation {
    // Final states: 1 removed, 2 visible, 3 gone, 4 invisible. Lifecycle impact: 1 none, 2 adding, 3 removing.
    public int finalState;
    public int visibility;
    public int lifecycleImpact;
    public final Fragment fragment;
    public final List effects = new ArrayList();
    public boolean isCanceled;
    public boolean isComplete;
    public boolean isSeeking;
    public boolean isStarted;
    public boolean awaitingContainerChanges = true;
    private final List<Runnable> completionListeners = new ArrayList<>();

    public Operation(int finalState, int lifecycleImpact, Fragment fragment) {
        this.finalState = finalState;
        this.visibility = finalState;
        this.lifecycleImpact = lifecycleImpact;
        this.fragment = fragment;
    }

    public final void addCompletionListener(Runnable listener) {
        completionListeners.add(listener);
    }

    public final void addEffect(Object effect) {
        effects.add(effect);
    }

    public void start() {
        isStarted = true;
    }

    // A canceled operation is done: its listeners run.
    public final void cancel(ViewGroup container) {
        isStarted = false;
        if (isCanceled) {
            return;
        }
        isCanceled = true;
        complete();
    }

    public final void markContainerChangesApplied() {
        awaitingContainerChanges = false;
    }

    // Folds a newer request for the same fragment into this one.
    public final void mergeWith(int newFinalState, int newImpact) {
        if (newImpact == 2) {
            if (finalState == 1) {
                setFinalState(2);
                lifecycleImpact = 2;
                awaitingContainerChanges = true;
            }
        } else if (newImpact == 3) {
            setFinalState(1);
            lifecycleImpact = 3;
            awaitingContainerChanges = true;
        } else if (finalState != 1) {
            setFinalState(newFinalState);
        }
    }

    private void setFinalState(int state) {
        finalState = state;
        visibility = state;
    }

    // One of the operation's effects is done (androidx completeEffect): the operation completes with
    // its last effect.
    public final void f(Object effect) {
        effects.remove(effect);
        if (effects.isEmpty()) {
            complete();
        }
    }

    public void complete() {
        isStarted = false;
        if (isComplete) {
            return;
        }
        isComplete = true;
        for (Runnable listener : new ArrayList<>(completionListeners)) {
            listener.run();
        }
    }
}
