// Stand-in for a one-argument step run against the work database (Kotlin Function1 shape).
package unnamed;

public interface DbStep {
    Object invoke(Object argument);
}
