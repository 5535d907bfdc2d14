package unnamed;

// A clockwise display rotation in quarter turns.
public enum Rotation {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    public final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    // Any multiple of 90, negative ones included.
    public static Rotation fromDegrees(int degrees) {
        if (degrees % 90 != 0) {
            throw new IllegalArgumentException("Not a quarter turn: " + degrees);
        }
        return values()[((degrees / 90) % 4 + 4) % 4];
    }
}
