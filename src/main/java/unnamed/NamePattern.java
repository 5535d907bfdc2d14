package unnamed;

// A file name pattern of burst shots: the device models it applies to (null: any), the name
// pattern, and which groups hold the burst id (groupIndex, required), the group key (keyIndex) and
// the lead-shot marker (leadIndex, optional). The patterns are a reading of common camera naming.
public final class NamePattern {
    public static final ArraySeq ALL = new ArraySeq(new Object[] {
        // IMG_20200101_120000_BURST20200101120000123_COVER.jpg
        new NamePattern(null, "^(?:IMG|PXL)_\\d{8}_\\d{6,9}_BURST(\\d{17})(_COVER)?\\.jpg$", 1, 1, 2),
        // 20200101_120000_001.jpg
        new NamePattern("(?i)^SM-.*", "^(\\d{8}_\\d{6})_(\\d{3})\\.jpg$", 2, 1, null),
    });

    public final String devicePattern;
    public final String namePattern;
    public final Integer groupIndex;
    public final int keyIndex;
    public final Integer leadIndex;

    public NamePattern(String devicePattern, String namePattern, Integer groupIndex, int keyIndex, Integer leadIndex) {
        this.devicePattern = devicePattern;
        this.namePattern = namePattern;
        this.groupIndex = groupIndex;
        this.keyIndex = keyIndex;
        this.leadIndex = leadIndex;
    }
}
