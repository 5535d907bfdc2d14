// Stand-in for the framework's AccountId: a value naming one account by its int id (-1 for none).
package unnamed;

public final class AccountId {
    // Obfuscated field name, read directly by callers.
    public final int a;

    private AccountId(int id) {
        this.a = id;
    }

    public static AccountId create(int id) {
        return new AccountId(id);
    }

    // Obfuscated name of create.
    public static AccountId a(int id) {
        return create(id);
    }

    public static AccountId forSyncType(int id) {
        return create(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountId && ((AccountId) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "AccountId{" + a + "}";
    }
}
