// Stand-in for a library resource that a consumer releases once it is done with it (c() releases it).
package unnamed;

public interface ReleasableResource {
    void c();
}
