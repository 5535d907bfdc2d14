// Stand-in for the transport's request factory: serializes a request builder for a target.
package unnamed;

public final class RequestFactory {
    private RequestFactory() {
    }

    public static PreparedRequest create(SyncTarget target, MessageBuilder builder, RequestContext context) {
        GeneratedMessage request = builder.build();
        return new PreparedRequest(target.accountId, request.toByteArray(), context);
    }
}
