// Stand-in for the TS extractor's UserDataReader: the closed caption formats carried in user data.
package unnamed;

import java.util.List;

public class CaptionDataReader {
    public final List<Format> formats;

    public CaptionDataReader(List<Format> formats) {
        this.formats = formats;
    }
}
