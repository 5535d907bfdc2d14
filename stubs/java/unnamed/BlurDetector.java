// Stand-in for the face blur detector: scores how sharp a detected face is, then runs the given step with the score.
package unnamed;

public interface BlurDetector {
    ListenableFuture detect(VideoClip face, BatchJobCallback onScore);
}
