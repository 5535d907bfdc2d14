package unnamed;

// SKELETON
public class RecordWriteOperation {
}
