package unnamed;

/**
 * Packs label machine ids ("/m/0abc", "/g/11x", "/guid/...", "#hex") into a long: the id type in
 * the top 3 bits, a format version in the next 4, the value in the low 57 bits.
 */
public final class MidCodec {
    // the 32 "munch" characters; each carries 5 bits
    private static final String MUNCH = "0123456789bcdfghjklmnpqrstvwxyz_";
    private static final int[] DECODE = new int[128];
    private static final String[] PREFIXES = {"/m/", "/g/", "/t/", "/x/", "/n/", "/p/"};
    private static final int VALUE_BITS = 57;
    private static final long VALUE_MASK = (1L << VALUE_BITS) - 1;
    // touched by callers to make sure the tables are built
    public static final int initToken;

    static {
        java.util.Arrays.fill(DECODE, -1);
        for (int i = 0; i < MUNCH.length(); i++) {
            DECODE[MUNCH.charAt(i)] = i;
        }
        initToken = MUNCH.length();
    }

    private MidCodec() {}

    /** The 5-bit value of a munch character, -1 for any other character. */
    public static int decodeChar(char c) {
        return c < DECODE.length ? DECODE[c] : -1;
    }

    public static long pack(int type, long value) {
        if ((value & ~VALUE_MASK) != 0) {
            // values too wide for the packed form carry a non-zero version
            return ((long) (type & 7) << 61) | (1L << VALUE_BITS) | (value & VALUE_MASK);
        }
        return ((long) (type & 7) << 61) | value;
    }

    public static int typeOf(long id) {
        return (int) ((id >>> 61) & 7);
    }

    public static int versionOf(long id) {
        return (int) ((id >>> VALUE_BITS) & 0xF);
    }

    public static String prefixFor(int type) {
        return type >= 0 && type < PREFIXES.length ? PREFIXES[type] : "/?/";
    }

    /** A hexadecimal id (guid or '#' form) as an unsigned long. */
    public static long parseId(String hex) {
        try {
            return Long.parseUnsignedLong(hex, 16);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Invalid hex id: " + hex, e);
        }
    }
}
