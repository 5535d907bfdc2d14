// Stand-in for Hilt's generated-component marker: implemented by every component class.
package unnamed;

public interface ComponentMarker {
}
