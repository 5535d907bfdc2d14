// Stand-in for the framework's @CustomMainProcess binding: the app-private suffix (":name") of the process to treat as main.
package unnamed;

public interface CustomMainProcess {
    String value();
}
