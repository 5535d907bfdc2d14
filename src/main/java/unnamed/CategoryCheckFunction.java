package unnamed;

// SKELETON
public class CategoryCheckFunction {
}
