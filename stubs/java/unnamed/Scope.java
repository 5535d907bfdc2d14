// Stand-in for a coroutine-style scope marker implemented by dispatchers (no member of it is called).
package unnamed;

public interface Scope {
}
