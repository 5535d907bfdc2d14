package unnamed;

// SKELETON
public class DbStepTask {
}
