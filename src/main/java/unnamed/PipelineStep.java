package unnamed;

// SKELETON
public class PipelineStep {
}
