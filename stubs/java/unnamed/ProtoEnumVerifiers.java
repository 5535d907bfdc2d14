// Stand-in for the generated proto enum verifiers: whether a stored number is one the enum has.
package unnamed;

public final class ProtoEnumVerifiers {
    private ProtoEnumVerifiers() {
    }

    public static final ValueTest sortMethodVerifier = number -> SortMethod.forNumber(number) != null;

    // Restore states: the seven the restore callback tells apart.
    public static final ValueTest restoreStateVerifier = number -> number >= 0 && number <= 6;
}
