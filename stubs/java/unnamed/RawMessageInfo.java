// Stand-in for protobuf's RawMessageInfo: a message's default instance, schema string and field objects.
package unnamed;

public final class RawMessageInfo {
    final GeneratedMessage defaultInstance;
    // the schema string is hidden in this code; the runtime reads the declared fields instead
    final String info;
    final Object[] objects;

    public RawMessageInfo(GeneratedMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public GeneratedMessage getDefaultInstance() {
        return defaultInstance;
    }
}
