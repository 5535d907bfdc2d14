package unnamed;

// What an interaction is logged against (a screen or one of its views); the loggers take it as
// is, no caller reads a member.
public interface iqc {
}
