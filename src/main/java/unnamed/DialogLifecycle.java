package unnamed;

// A dialog fragment that knows the locale its texts are shown in.
public interface DialogLifecycle {
    java.util.Locale getLocale();
}
