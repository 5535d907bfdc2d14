// Stand-in for the desugared java.util.function.Consumer (j$.util.function.Consumer).
package j$.util.function;

// Extends the platform interface, so a value of this type goes wherever a Consumer is expected.
public interface Consumer<T> extends java.util.function.Consumer<T> {
}
