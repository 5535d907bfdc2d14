package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Write operations on the share-target history table "at", picked by kind:
 * 5 and 6 - delete the rows of the given records (matched by activity class and package name);
 * 7 - delete the rows with the given row ids.
 * The table's other column names are blanked in this code, so no operation writes them.
 */
public final class UpdateCommand implements DatabaseOperation {
    private final List items;
    private final int kind;

    public UpdateCommand(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void execute(SqlHelper database) throws InterruptedException {
        switch (kind) {
            case 5:
            case 6:
                for (Object item : items) {
                    FolderRecord record = (FolderRecord) item;
                    database.deleteRows(new SqlHelper(new WhereArgs("at", "activity_class_name = ? AND package_name = ?",
                            new String[] {record.activityClassName, record.packageName})));
                }
                return;
            case 7: {
                if (items.isEmpty()) {
                    return;
                }
                List<String> args = new ArrayList<>();
                StringBuilder marks = new StringBuilder();
                for (Object id : items) {
                    marks.append(marks.length() == 0 ? "?" : ", ?");
                    args.add(String.valueOf(id));
                }
                database.deleteRows(new SqlHelper(new WhereArgs("at", "rowid IN (" + marks + ")",
                        args.toArray(new String[0]))));
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
