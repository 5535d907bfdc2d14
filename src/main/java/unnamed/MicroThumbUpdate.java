/*
 * Database operation that writes both byte arrays and the value 1 into table "mt" for the row
 * whose column "a" equals mediaTableId.
 */
package unnamed;

import android.content.ContentValues;

public final class MicroThumbUpdate implements DatabaseOperation {

    public final long mediaTableId;
    public final byte[] thumbnailBytes;
    public final byte[] microThumbBytes;

    public MicroThumbUpdate(long mediaTableId, byte[] thumbnailBytes, byte[] microThumbBytes) {
        this.mediaTableId = mediaTableId;
        this.thumbnailBytes = thumbnailBytes;
        this.microThumbBytes = microThumbBytes;
    }

    @Override
    public final void updateRow(SqlHelper database) throws InterruptedException {
        ContentValues contentValues = new ContentValues(2);
        contentValues.put("o", this.thumbnailBytes);
        contentValues.put("w", 1);
        contentValues.put("ag", this.microThumbBytes);
        // The id fills the "?" placeholder as a bound string argument instead of being written
        // into the clause.
        database.updateWithArgs("mt", contentValues, "a = ?", String.valueOf(this.mediaTableId));
    }

}
