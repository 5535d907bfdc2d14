// Stand-in for an obfuscated value computation run as a task (a Callable under another name).
package unnamed;

public interface ValueTask {
    Object a() throws Exception;
}
