package unnamed;

// SKELETON
public interface LocaleAware {
}
