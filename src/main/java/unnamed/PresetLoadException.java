/*
 * Checked exception that carries only a wrapped cause.
 */
package unnamed;

public final class PresetLoadException extends Exception {
    public PresetLoadException(Throwable e) {
        super(e);
    }
}
