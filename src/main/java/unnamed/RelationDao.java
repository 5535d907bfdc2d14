package unnamed;

// A relation table's data access (work tags, names, dependencies): inserter writes one row.
public final class RelationDao {
    public final EntityDao.Inserter inserter;

    public RelationDao(EntityDao.Inserter inserter) {
        this.inserter = inserter;
    }
}
