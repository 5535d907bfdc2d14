package unnamed;

// StepOptions: the options a scheduled step runs with; callers only pass it through to the step.
public final class StepOptions {
}
