// Stand-in for the media player's PlayerMessage.Target: receives messages sent to a renderer.
package unnamed;

public interface PlayerMessageTarget {
    // handleMessage
    void q(int messageType, Object payload);
}
