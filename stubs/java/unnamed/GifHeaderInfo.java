// Stand-in for the GIF decoder's GifHeader: what the header and frame scan found.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GifHeaderInfo {
    public static final int STATUS_OK = 0, STATUS_FORMAT_ERROR = 1, STATUS_OPEN_ERROR = 2;

    public int status = STATUS_OK;
    public int frameCount;
    public int width;
    public int height;
    public boolean gctFlag;
    public int gctSize;
    public int bgIndex;
    public int loopCount = -1;
    public int[] gct;
    public final List<Object> frames = new ArrayList<>();
}
