// Stand-in for androidx MutableCreationExtras: creation extras that can be filled in.
package unnamed;

public class aca extends abz {
    public void b(Key key, Object value) {
        values.put(key, value);
    }
}
