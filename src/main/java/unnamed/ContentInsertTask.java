package unnamed;

// SKELETON
public class ContentInsertTask {
}
