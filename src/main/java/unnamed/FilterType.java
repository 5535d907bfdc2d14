package unnamed;

// The editor's presets in strip order; groups start at RT_WARM1, RT_BW1 and WEST. index is the
// renderer's preset number.
public enum FilterType {
    ORIGINAL(0),
    RT_WARM1(1),
    RT_VIVID1(4),
    RT_BW1(2),
    RT_SEPIA1(6),
    WEST(3),
    WEST_FADED(5);

    public final int index;

    FilterType(int index) {
        this.index = index;
    }

    public static FilterType forIndex(int index) {
        for (FilterType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return ORIGINAL;
    }
}
