// Stand-in for the image loader's UnitTranscoder: hands the resource on unchanged.
package unnamed;

public class PassThroughTranscoder extends ResultTranscoder {
    public static final PassThroughTranscoder instance = new PassThroughTranscoder();

    public Object transcode(Object resource) {
        return resource;
    }
}
