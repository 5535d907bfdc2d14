package unnamed;

// A table's data access: inserter writes one entity into the table on an open connection.
public final class EntityDao {
    // Writes one entity (insert or replace) on the connection.
    public interface Inserter {
        void insert(DbConnection db, Object entity);
    }

    public final Inserter inserter;

    public EntityDao(Inserter inserter) {
        this.inserter = inserter;
    }
}
