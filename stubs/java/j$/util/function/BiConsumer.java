// Stand-in for the desugared java.util.function.BiConsumer (j$.util.function.BiConsumer).
package j$.util.function;

// Extends the platform interface, so a value of this type goes wherever a BiConsumer is expected.
public interface BiConsumer<T, U> extends java.util.function.BiConsumer<T, U> {
}
