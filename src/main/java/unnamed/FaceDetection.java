package unnamed;

// A face detection: the image size its box refers to (c by d pixels; 0 when the box is in
// fractions of the image), the box (e left, f top, g right, h bottom) and the face's embedding (i).
// Bits of b mark the fields set.
public final class FaceDetection extends GeneratedMessage implements MessageLite {
    public static final FaceDetection a;
    public int b;
    public int c;
    public int d;
    public float e;
    public float f;
    public float g;
    public float h;
    public ByteString i = ByteString.EMPTY;
    private static volatile Parser PARSER;

    private FaceDetection() {
    }

    public FaceDetection(int marker) {
    }

    @Override
    public Object dispatch(int what, Object messageInfo) {
        Parser parser;
        switch (what - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] infoFields = new Object[]{"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(a, "", infoFields);
            }
            case 3: {
                return new FaceDetection(0);
            }
            case 4: {
                return new MessageBuilder(a);
            }
            case 5: {
                return a;
            }
            case 6: {
                parser = PARSER;
                if (parser == null) {
                    Class type = FaceDetection.class;
                    synchronized (type) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(a);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    static {
        FaceDetection defaultInstance = new FaceDetection(0);
        a = defaultInstance;
        GeneratedMessage.registerDefaultInstance(FaceDetection.class, defaultInstance);
    }
}
