// Stand-in for the data store's update step: kind 0 writes the updated value through the sequencer.
package unnamed;

public class SequencerStepFunction implements AsyncFunction {
    private final Object sequencer;
    private final Object source;
    private final int kind;

    // source: the future the updated value comes from.
    public SequencerStepFunction(Object sequencer, Object source, int kind) {
        this.sequencer = sequencer;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object value) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown sequencer step " + kind);
        }
        return ((UpdateSequencer) sequencer).write(value);
    }
}
