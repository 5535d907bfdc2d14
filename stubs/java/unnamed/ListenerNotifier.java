// Stand-in for play-services' ListenerHolder.Notifier: delivers one notification to a held listener.
package unnamed;

public interface ListenerNotifier {
    void notifyListener(Object listener);
}
