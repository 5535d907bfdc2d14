package unnamed;

import android.content.ContentValues;
import java.util.Collections;
import java.util.List;

// A write of one value: kind 1 updates a media row (mt), 12 updates a pt row, 6 clears the
// pending trash state of the listed media rows (back to ACTIVE), 7 deletes the listed media rows.
public final class StoreTask implements DatabaseOperation {
    private final Object value;
    private final int kind;

    public StoreTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        switch (kind) {
            case 1:
                ResourceHub.updateMedia(database, (MediaRecord) value);
                return;
            case 12:
                ResourceHub.updatePtRows(database, Collections.singletonList(value));
                return;
            case 6: {
                ContentValues values = new ContentValues();
                values.put("am", MediaStatus.ACTIVE.code);
                database.updateWithArgs("mt", values, "a IN (" + joinIds(((MediaIdList) value).ids) + ")");
                return;
            }
            case 7: {
                SqlHelper delete = SqlHelper.deleteFrom("mt");
                delete.where("a IN (" + joinIds(((MediaIdList) value).ids) + ")");
                database.deleteRows(delete.buildQuery());
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown store task kind " + kind);
        }
    }

    // The ids as SQL number literals; ids are longs, so nothing else can get into the statement.
    private static String joinIds(List<Long> ids) {
        StringBuilder text = new StringBuilder();
        for (Long id : ids) {
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(id.longValue());
        }
        return text.toString();
    }
}
