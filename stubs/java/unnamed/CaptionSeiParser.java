// Stand-in for the TS extractor's SeiReader: the closed caption formats found in SEI messages.
package unnamed;

import java.util.List;

public class CaptionSeiParser {
    public final List<Format> formats;

    public CaptionSeiParser(List<Format> formats) {
        this.formats = formats;
    }
}
