package unnamed;

// Whether one sync item is switched on.
public interface ItemSetting {
    boolean isEnabled();
}
