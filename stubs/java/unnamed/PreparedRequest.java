// Stand-in for the transport's prepared request: the serialized request and the context it is sent in.
package unnamed;

public class PreparedRequest {
    public final String accountId;
    public final byte[] payload;
    public final RequestContext context;

    public PreparedRequest(String accountId, byte[] payload, RequestContext context) {
        this.accountId = accountId;
        this.payload = payload;
        this.context = context;
    }
}
