package unnamed;

import java.io.IOException;

// A media container parser (the media library's Extractor): recognises its container, then reads
// it, handing each track's format and sample times to the sink.
public interface ContainerParser {
    // Whether the input starts like this parser's container; reads only through peeks.
    boolean sniff(ExtractorSource input) throws IOException;

    void init(ExtractorSink output);

    // 0 to be called again, 1 to be called again after a seek to seekPosition, -1 at the end.
    int read(ExtractorSource input, SeekPosition seekPosition) throws IOException;
}
