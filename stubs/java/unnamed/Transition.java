// Stand-in for the image loader's Transition: how a loaded resource is shown; results here are shown at once.
package unnamed;

public interface Transition {
    Transition NONE = new Transition() {
    };
}
