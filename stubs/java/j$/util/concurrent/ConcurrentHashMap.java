// Stand-in for the desugared java.util.concurrent.ConcurrentHashMap (j$.util.concurrent).
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
    public ConcurrentHashMap() {
        super();
    }
}
