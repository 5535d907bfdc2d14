// Stand-in for androidx Insets (obfuscated): left (b), top (c), right (d) and bottom (e) in pixels.
package unnamed;

public final class rl {
    public static final rl NONE = new rl(0, 0, 0, 0);

    public final int b;
    public final int c;
    public final int d;
    public final int e;

    private rl(int left, int top, int right, int bottom) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    // Insets.of
    public static rl d(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new rl(left, top, right, bottom);
    }
}
