package unnamed;

// DetectionOptions: the options of one face detection pass; the code only declares and passes
// it, no caller uses a member.
public final class DetectionOptions {
}
