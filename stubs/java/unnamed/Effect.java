// Stand-in for androidx's fragment Operation.Effect: one visual effect (animation, animator, transition) that runs operations.
package unnamed;

import android.view.ViewGroup;

public abstract class Effect {
    // Set once start has run, so a shared effect starts only once.
    public boolean started;

    // Whether the effect can follow a predictive back gesture.
    public boolean isSeekingSupported() {
        return false;
    }

    public void start(ViewGroup container) {
    }

    public void commit(ViewGroup container) {
    }

    public void cancel(ViewGroup container) {
    }
}
