// Stand-in for a library tracker that a consumer marks as reached (a() records it).
package unnamed;

public interface ReachedTracker {
    void a();
}
