// Stand-in for a consumer interface (Guava/Java Consumer shape): accept(value) acts on one value.
package unnamed;

public interface Acceptor {

    void accept(Object value);
}
