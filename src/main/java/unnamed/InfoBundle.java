package unnamed;

// The two info messages read together: the primary and the secondary one (either may be unset).
public final class InfoBundle {
    public final PrimaryInfo primary;
    public final SecondaryInfo secondary;

    public InfoBundle(PrimaryInfo primary, SecondaryInfo secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
