package unnamed;

// SKELETON
public class ResultTranscoder {
}
