// Stand-in for a library task that a consumer starts (a() runs it).
package unnamed;

public interface StartableTask {
    void a();
}
