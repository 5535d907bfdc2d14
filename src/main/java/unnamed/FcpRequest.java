package unnamed;

// A federated compute task request: its type (1 runs without asking the server first).
public final class FcpRequest {
    public final int type;

    public FcpRequest(int type) {
        this.type = type;
    }
}
