package unnamed;

// Entry point PresetItemEntryPoint.
public interface PresetItemEntryPoint {
}
