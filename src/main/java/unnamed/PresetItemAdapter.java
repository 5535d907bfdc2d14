package unnamed;

// SKELETON
public class PresetItemAdapter {
}
