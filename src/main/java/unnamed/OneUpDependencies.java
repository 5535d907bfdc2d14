/*
 * Bundles twenty-four ExecutorScope values in numbered slots. The constructor assigns them in
 * parameter order, so the order of arguments at the call site decides what each field holds. Seven
 * slots (1, 7, 8, 10, 14, 18 and 19) are null-checked on construction; the others accept null.
 */
package unnamed;

public final class OneUpDependencies {
    public final ExecutorScope provider0;
    public final ExecutorScope provider1;
    public final ExecutorScope provider2;
    public final ExecutorScope provider3;
    public final ExecutorScope provider4;
    public final ExecutorScope provider5;
    public final ExecutorScope provider6;
    public final ExecutorScope provider7;
    public final ExecutorScope provider8;
    public final ExecutorScope provider9;
    public final ExecutorScope provider10;
    public final ExecutorScope provider11;
    public final ExecutorScope provider12;
    public final ExecutorScope provider13;
    public final ExecutorScope provider14;
    public final ExecutorScope provider15;
    public final ExecutorScope provider16;
    public final ExecutorScope provider17;
    public final ExecutorScope provider18;
    public final ExecutorScope provider19;
    public final ExecutorScope provider20;
    public final ExecutorScope provider21;
    public final ExecutorScope provider22;
    public final ExecutorScope provider23;

    /**
     * getClass() on a null argument throws NullPointerException during construction, so a missing
     * required scope fails here rather than at first use. Because all parameters share one type,
     * swapped arguments compile without error and are not detected.
     */
    public OneUpDependencies(ExecutorScope provider0, ExecutorScope provider1, ExecutorScope provider2, ExecutorScope provider3, ExecutorScope provider4, ExecutorScope provider5, ExecutorScope provider6, ExecutorScope provider7, ExecutorScope provider8, ExecutorScope provider9, ExecutorScope provider10, ExecutorScope provider11, ExecutorScope provider12, ExecutorScope provider13, ExecutorScope provider14, ExecutorScope provider15, ExecutorScope provider16, ExecutorScope provider17, ExecutorScope provider18, ExecutorScope provider19, ExecutorScope provider20, ExecutorScope provider21, ExecutorScope provider22, ExecutorScope provider23) {
        this.provider0 = provider0;
        provider1.getClass();
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        provider7.getClass();
        this.provider7 = provider7;
        provider8.getClass();
        this.provider8 = provider8;
        this.provider9 = provider9;
        provider10.getClass();
        this.provider10 = provider10;
        this.provider11 = provider11;
        this.provider12 = provider12;
        this.provider13 = provider13;
        provider14.getClass();
        this.provider14 = provider14;
        this.provider15 = provider15;
        this.provider16 = provider16;
        this.provider17 = provider17;
        provider18.getClass();
        this.provider18 = provider18;
        provider19.getClass();
        this.provider19 = provider19;
        this.provider20 = provider20;
        this.provider21 = provider21;
        this.provider22 = provider22;
        this.provider23 = provider23;
    }
}
