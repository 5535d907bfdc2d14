// Stand-in for the image loader's Encoder: writes source data to a cache file.
package unnamed;

import java.io.File;

public interface SourceEncoder {
    boolean encode(Object data, File file, Object options);
}
