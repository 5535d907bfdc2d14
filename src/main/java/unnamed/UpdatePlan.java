package unnamed;

// SKELETON
public class UpdatePlan {
}
