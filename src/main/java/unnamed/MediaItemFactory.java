package unnamed;

// Makes the items of one media's page from its settings (caption, type).
public final class MediaItemFactory extends ItemFactory {
    public final LocaleSettings settings;

    public MediaItemFactory(LocaleSettings settings) {
        super(1);
        this.settings = settings;
    }
}
