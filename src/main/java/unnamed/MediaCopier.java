package unnamed;

import android.database.Cursor;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// One step of a media chain, picked by kind, applied to the previous step's result.
public final class MediaCopier implements DataList {
    private final Object payload;
    private final int kind;

    public MediaCopier(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public Object apply(Object in) {
        switch (this.kind) {
            case 0:
                // The copy is done: the result is the list of items that were copied.
                return this.payload;
            case 9: {
                // A batch of rows joins the rows gathered so far.
                List all = (List) this.payload;
                all.addAll((Collection) in);
                return all;
            }
            case 10: {
                // The first row of the lookup, if any, as column values.
                Cursor cursor = (Cursor) in;
                if (!cursor.moveToFirst()) {
                    return Optional.empty();
                }
                android.content.ContentValues row = new android.content.ContentValues();
                android.database.DatabaseUtils.cursorRowToContentValues(cursor, row);
                return Optional.of(row);
            }
            case 11: {
                // Every file's outcome is in: the outcomes in the order of the files.
                List outcomes = new ArrayList((List) in);
                if (outcomes.size() != ((List) this.payload).size()) {
                    throw new IllegalStateException("missing outcome for some files");
                }
                return outcomes;
            }
            case 12:
                // The delete chain ended: every batch went (a failed batch fails the chain).
                return ResultStatus.SUCCESS;
            case 13:
                // The file operation's result is what the writer reports.
                return in;
            case 14:
                // The default folder if one was found, else the folder of the request.
                return ((Optional) in).isPresent() ? ((Optional) in).get() : this.payload;
            case 15:
                return sortFolders((List) in, (SortOrder) this.payload);
            case 17:
                // A document URI that could not be resolved resolves to nothing.
                return Optional.empty();
            case 18: {
                // Reconciliation stats with the count of missing rows.
                Cursor cursor = (Cursor) in;
                ReconciliationDbStatsProto stats = (ReconciliationDbStatsProto) this.payload;
                ReconciliationDbStatsBuilder out = new ReconciliationDbStatsBuilder();
                out.setNumMissing(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                out.setTotalDeleted(stats.totalDeleted);
                out.setTotalMissing(stats.totalMissing);
                out.setTotalReconciled(stats.totalReconciled);
                return out;
            }
            case 19:
                // How many rows the delete task removed.
                return ((AtomicInteger) this.payload).get();
            case 20:
                // The lookup's answer holds only if the caller asked for it.
                return ((Boolean) this.payload) && Boolean.TRUE.equals(in);
            default:
                throw new IllegalArgumentException("unknown step " + this.kind);
        }
    }

    // Folders by name, last change of the folder or size (largest first); the other orders keep the
    // loaded order (newest photo first).
    private static List sortFolders(List folders, SortOrder order) {
        List<FolderKey> out = new ArrayList(folders);
        switch (order) {
            case NAME_A_Z:
                out.sort((a, b) -> a.folder.name.compareToIgnoreCase(b.folder.name));
                break;
            case NAME_Z_A:
                out.sort((a, b) -> b.folder.name.compareToIgnoreCase(a.folder.name));
                break;
            case LAST_MODIFIED:
                out.sort((a, b) -> Long.compare(new java.io.File(b.folder.path).lastModified(), new java.io.File(a.folder.path).lastModified()));
                break;
            case SIZE:
                out.sort((a, b) -> Long.compare(b.size, a.size));
                break;
            default:
                break;
        }
        return out;
    }
}
