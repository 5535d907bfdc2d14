package unnamed;

// The user interaction being logged (a tap, a view); the loggers take it as is.
public interface exg {
}
