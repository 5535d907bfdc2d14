// Stand-in for a Hilt entry point: the helper's result.
package unnamed;

public interface HelperResultProvider {
    Object helperResult();
}
