// Stand-in for the media player's ColorInfo: color space, transfer function and range of video frames.
package unnamed;

/**
 * Unlike ExoPlayer's ColorInfo, this stub doesn't override equals, so two instances with the same
 * fields are not equal.
 */
public final class ColorSetting {
    public static final int SPACE_BT709 = 1, SPACE_BT2020 = 6;
    public static final int TRANSFER_SDR = 3, TRANSFER_ST2084 = 6, TRANSFER_HLG = 7;
    public static final int RANGE_LIMITED = 2, RANGE_FULL = 1;
    public static final ColorSetting SDR_BT709_LIMITED = new ColorSetting(SPACE_BT709, RANGE_LIMITED, TRANSFER_SDR);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;

    public ColorSetting(int colorSpace, int colorRange, int colorTransfer) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
    }

    public boolean isHdr() {
        return colorTransfer == TRANSFER_ST2084 || colorTransfer == TRANSFER_HLG;
    }
}
