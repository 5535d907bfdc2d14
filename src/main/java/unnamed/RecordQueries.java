package unnamed;

// SKELETON
public class RecordQueries {
}
