// Stand-in for androidx MutableCreationExtras: creation extras that can be filled in.
package unnamed;

public class MutableCreationExtras extends CreationExtras {
    public void b(Key key, Object value) {
        values.put(key, value);
    }
}
