// Stand-in for the desugared java.nio.file.StandardCopyOption (j$.nio.file).
package j$.nio.file;

/**
 * Lacks REPLACE_EXISTING and COPY_ATTRIBUTES, unlike the library enum.
 */
public enum StandardCopyOption {
    ATOMIC_MOVE(java.nio.file.StandardCopyOption.ATOMIC_MOVE);

    final java.nio.file.StandardCopyOption option;

    StandardCopyOption(java.nio.file.StandardCopyOption option) {
        this.option = option;
    }
}
