package unnamed;

// A lifecycle callback of a host that has no connection of its own: told when the host resumes (k).
public abstract class ResumeCallback {
    public void k() {
    }
}
