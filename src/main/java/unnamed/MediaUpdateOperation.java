package unnamed;

import android.content.ContentValues;

import java.io.IOException;

/**
 * Edits a single row, chosen by mediaId. The operation id picks the table and the column.
 */
public final class MediaUpdateOperation implements DatabaseOperation {

	private final int operation;
    public final long mediaId;

    public MediaUpdateOperation(long j, int operation) {
		this.operation = operation;
        this.mediaId = j;
    }

    @Override
    public final void apply(QueryBuilder queryBuilder) throws IOException, InterruptedException {
		QueryBuilder builder;
		switch (operation) {
			case 0:
				ContentValues contentValues0 = new ContentValues();
                contentValues0.put("aw", Integer.valueOf(1));
                // Exactly one row must match. If no row matches, or more than one does, the
                // operation fails with an IOException.
                int rowsAffected = queryBuilder.updateWithArgs("mt", contentValues0, "a = ?", String.valueOf(this.mediaId));
                if (rowsAffected != 1) {
                    throw new IOException("Failed to update collage status.");
                }
                return;
			case 1:
				builder = new QueryBuilder((int[]) null);
                builder.append2("UPDATE mt");
                builder.append2(" SET av");
                // A NULL av stays NULL after this increment.
                builder.append2(" = av + 1 ");
                builder.append2(" WHERE a = ? ");
                builder.addStringArg(String.valueOf(this.mediaId));
				queryBuilder.addAll(builder.toQuery());
                return;
			case 2:
				builder = new QueryBuilder((int[]) null);
				builder.append2("UPDATE ft");
				builder.append2(" SET n");
				// This statement works on table ft, not mt, with the same id as its key.
				builder.append2(" = n + 1 ");
				builder.append2(" WHERE a = ? ");
				builder.addStringArg(String.valueOf(this.mediaId));
				queryBuilder.addAll(builder.toQuery());
				return;
			// Every id other than 0, 1 and 2 ends up here.
			default:
				contentValues0 = new ContentValues(1);
				contentValues0.put("f", Integer.valueOf(0));
				// The row count is not checked here, so having no matching row is not an error.
				queryBuilder.updateWithArgs("pt", contentValues0, "b = ?", String.valueOf(this.mediaId));
		}
	}
}
