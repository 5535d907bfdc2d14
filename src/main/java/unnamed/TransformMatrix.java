package unnamed;

// The 3x3 display matrix of an MP4 track header: a b u / c d v / x y w.
public final class TransformMatrix {
    public static final TransformMatrix ROTATE_0 = new TransformMatrix(1, 0, 0, 1, 0, 0, 1, 0, 0);
    public static final TransformMatrix ROTATE_90 = new TransformMatrix(0, 1, -1, 0, 0, 0, 1, 0, 0);
    public static final TransformMatrix ROTATE_180 = new TransformMatrix(-1, 0, 0, -1, 0, 0, 1, 0, 0);
    public static final TransformMatrix ROTATE_270 = new TransformMatrix(0, -1, 1, 0, 0, 0, 1, 0, 0);

    public final double m00;
    public final double m01;
    public final double m10;
    public final double m11;
    public final double u;
    public final double v;
    public final double w;
    public final double x;
    public final double y;

    public TransformMatrix(double m00, double m01, double m10, double m11, double u, double v, double w, double x, double y) {
        this.m00 = m00;
        this.m01 = m01;
        this.m10 = m10;
        this.m11 = m11;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TransformMatrix)) {
            return false;
        }
        TransformMatrix t = (TransformMatrix) o;
        return Double.compare(m00, t.m00) == 0 && Double.compare(m01, t.m01) == 0
                && Double.compare(m10, t.m10) == 0 && Double.compare(m11, t.m11) == 0
                && Double.compare(u, t.u) == 0 && Double.compare(v, t.v) == 0
                && Double.compare(w, t.w) == 0 && Double.compare(x, t.x) == 0
                && Double.compare(y, t.y) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {m00, m01, m10, m11, u, v, w, x, y});
    }

    @Override
    public String toString() {
        return "[" + m00 + ", " + m01 + ", " + u + "; " + m10 + ", " + m11 + ", " + v + "; " + x + ", " + y + ", " + w + "]";
    }
}
