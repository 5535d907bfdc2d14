// Stand-in for the transport's request client: fills the request, gives its context, and holds the sender and the dry-run switch.
package unnamed;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class SyncRequestClient {
    private final Consumer<MessageBuilder> filler;
    private final RequestContext context;
    // When true, allowed requests are reported as sent without sending.
    public final Supplier<Boolean> skipSend;
    public final Supplier<RequestSender> sender;

    public SyncRequestClient(Consumer<MessageBuilder> filler, RequestContext context,
            Supplier<Boolean> skipSend, Supplier<RequestSender> sender) {
        this.filler = filler;
        this.context = context;
        this.skipSend = skipSend;
        this.sender = sender;
    }

    // Writes the client's own fields into the request.
    public void populate(MessageBuilder request) {
        filler.accept(request);
    }

    public RequestContext context() {
        return context;
    }
}
