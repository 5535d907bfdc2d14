// Stand-in for play-services' ConnectionResult: the outcome code of connecting to a service (0 is success).
package unnamed;

public final class ConnectionStatus {
    public static final int SUCCESS = 0;

    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionStatus && ((ConnectionStatus) other).errorCode == errorCode;
    }

    @Override
    public int hashCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{statusCode=" + errorCode + "}";
    }
}
