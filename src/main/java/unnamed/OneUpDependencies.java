package unnamed;

/**
 * Holds 24 lazily resolved dependencies in constructor order. Only providers 1, 7, 8, 10, 14, 18
 * and 19 are null-checked through getClass(), so a null among those fails at construction. The
 * others are stored as given, null included.
 */
public final class OneUpDependencies {
    public final LazyValue3 provider0;
    public final LazyValue3 provider1;
    public final LazyValue3 provider2;
    public final LazyValue3 provider3;
    public final LazyValue3 provider4;
    public final LazyValue3 provider5;
    public final LazyValue3 provider6;
    public final LazyValue3 provider7;
    public final LazyValue3 provider8;
    public final LazyValue3 provider9;
    public final LazyValue3 provider10;
    public final LazyValue3 provider11;
    public final LazyValue3 provider12;
    public final LazyValue3 provider13;
    public final LazyValue3 provider14;
    public final LazyValue3 provider15;
    public final LazyValue3 provider16;
    public final LazyValue3 provider17;
    public final LazyValue3 provider18;
    public final LazyValue3 provider19;
    public final LazyValue3 provider20;
    public final LazyValue3 provider21;
    public final LazyValue3 provider22;
    public final LazyValue3 provider23;

    public OneUpDependencies(LazyValue3 provider0, LazyValue3 provider1, LazyValue3 provider2, LazyValue3 provider3, LazyValue3 provider4, LazyValue3 provider5, LazyValue3 provider6, LazyValue3 provider7, LazyValue3 provider8, LazyValue3 provider9, LazyValue3 provider10, LazyValue3 provider11, LazyValue3 provider12, LazyValue3 provider13, LazyValue3 provider14, LazyValue3 provider15, LazyValue3 provider16, LazyValue3 provider17, LazyValue3 provider18, LazyValue3 provider19, LazyValue3 provider20, LazyValue3 provider21, LazyValue3 provider22, LazyValue3 provider23) {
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
