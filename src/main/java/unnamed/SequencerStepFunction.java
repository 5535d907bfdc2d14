package unnamed;

// SKELETON
public class SequencerStepFunction {
}
