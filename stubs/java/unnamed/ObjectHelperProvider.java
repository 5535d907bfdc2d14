// Stand-in for a Hilt entry point: the object helper.
package unnamed;

public interface ObjectHelperProvider {
    Object objectHelper();
}
