// Stand-in for androidx Insets (obfuscated): left (b), top (c), right (d) and bottom (e) in pixels.
package unnamed;

public final class CompatInsets {
    public static final CompatInsets NONE = new CompatInsets(0, 0, 0, 0);

    public final int b;
    public final int c;
    public final int d;
    public final int e;

    private CompatInsets(int left, int top, int right, int bottom) {
        this.b = left;
        this.c = top;
        this.d = right;
        this.e = bottom;
    }

    // Insets.of
    public static CompatInsets d(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new CompatInsets(left, top, right, bottom);
    }
}
