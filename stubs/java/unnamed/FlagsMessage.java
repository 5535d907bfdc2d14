// Stand-in for a flags message: a bit set of flags.
package unnamed;

public class FlagsMessage {
    public int flags;
}
