package unnamed;

// Whether a snapshot or log upload was sent.
public final class SendResult {
    public final boolean sent;

    public SendResult(boolean sent) {
        this.sent = sent;
    }
}
