package unnamed;

// SKELETON
public class PipelineContext {
}
