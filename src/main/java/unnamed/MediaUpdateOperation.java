/*
 * Applies one change to rows keyed by the stored id, chosen by the operation value. Value 0 sets
 * aw to 1 on its mt row, 1 increments av on mt, 2 increments n on ft, and any other value sets f
 * to 0 on pt rows whose b matches. Only case 0 checks how many rows changed.
 */
package unnamed;

import android.content.ContentValues;

import java.io.IOException;

public final class MediaUpdateOperation implements DatabaseOperation {

	private final int operation;
    public final long mediaId;

    public MediaUpdateOperation(long j, int operation) {
		this.operation = operation;
        this.mediaId = j;
    }

    @Override
    public final void apply(SqlHelper queryBuilder) throws IOException, InterruptedException {
		SqlHelper builder;
		switch (operation) {
			case 0:
				ContentValues contentValues0 = new ContentValues();
                contentValues0.put("aw", Integer.valueOf(1));
                int rowsAffected = queryBuilder.updateWithArgs("mt", contentValues0, "a = ?", String.valueOf(this.mediaId));
                // A missing row (0 changed) and several matching rows both throw, so success means
                // exactly one row was flagged.
                if (rowsAffected != 1) {
                    throw new IOException("Failed to update collage status.");
                }
                return;
			case 1:
				builder = new SqlHelper((int[]) null);
                builder.appendSql("UPDATE mt");
                builder.appendSql(" SET av");
                // Plain addition, so in SQL a NULL av stays NULL rather than becoming 1.
                builder.appendSql(" = av + 1 ");
                builder.appendSql(" WHERE a = ? ");
                builder.addStringArg(String.valueOf(this.mediaId));
				queryBuilder.addAll(builder.toQuery());
                return;
			case 2:
				builder = new SqlHelper((int[]) null);
				builder.appendSql("UPDATE ft");
				builder.appendSql(" SET n");
				builder.appendSql(" = n + 1 ");
				builder.appendSql(" WHERE a = ? ");
				builder.addStringArg(String.valueOf(this.mediaId));
				queryBuilder.addAll(builder.toQuery());
				return;
			default:
				contentValues0 = new ContentValues(1);
				contentValues0.put("f", Integer.valueOf(0));
				// Zero matching rows is not treated as an error here.
				queryBuilder.updateWithArgs("pt", contentValues0, "b = ?", String.valueOf(this.mediaId));
		}
	}
}
