package unnamed;

// The trace-span options of the futures mixin's callbacks; the default (a) asks for nothing
// beyond the span itself.
public final class hmf {
    public static final hmf a = new hmf();

    private hmf() {
    }
}
