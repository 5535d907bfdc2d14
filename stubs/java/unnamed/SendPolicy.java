// Stand-in for the transport's send policy: holds back blocked accounts and too frequent sends.
package unnamed;

import java.util.Map;

public class SendPolicy {
    private final long minIntervalMs;
    private final Map<String, Long> lastSent = new java.util.HashMap<>();

    public SendPolicy(long minIntervalMs) {
        this.minIntervalMs = minIntervalMs;
    }

    // blocked: account id -> Boolean.TRUE for accounts that must not send. A request is also held
    // back when the same account sent less than minIntervalMs ago.
    public synchronized boolean allows(Map blocked, PreparedRequest request) {
        if (blocked != null && Boolean.TRUE.equals(blocked.get(request.accountId))) {
            return false;
        }
        long now = System.currentTimeMillis();
        Long last = lastSent.get(request.accountId);
        if (last != null && now - last < minIntervalMs) {
            return false;
        }
        lastSent.put(request.accountId, now);
        return true;
    }
}
