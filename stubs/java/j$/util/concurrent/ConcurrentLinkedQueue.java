// Stand-in for the desugared java.util.concurrent.ConcurrentLinkedQueue (j$.util.concurrent).
package j$.util.concurrent;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
    public ConcurrentLinkedQueue() {
        super();
    }
}
