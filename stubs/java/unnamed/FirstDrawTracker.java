// Stand-in for the startup-metrics library's first-draw tracker: the draw state it fills in.
package unnamed;

public class FirstDrawTracker {
    public final FirstDrawState b = new FirstDrawState();
}
