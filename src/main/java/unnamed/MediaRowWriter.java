/*
 * Turns a list of MediaRecord rows into one or more multi-row parameterized statements and hands
 * each to the given database through addAll. A record is logged and skipped when it lacks a rowId
 * or when its flags is neither the ACTIVE code nor the TRASHED code. Each kept record binds its
 * fields as arguments on the current SqlHelper, with absent Optionals bound as NULL and booleans
 * as 0 or 1. A statement is handed over when it reaches its row limit or when the input runs out.
 */
package unnamed;

import j$.util.Optional;

import java.util.Iterator;
import java.util.List;

public final class MediaRowWriter implements DatabaseOperation {
  public final List items;

  public MediaRowWriter(List items) {
    this.items = items;
  }

  @Override
  public final void execute(SqlHelper readableDatabase) throws InterruptedException {
    SqlHelper stmtBuilder = new SqlHelper((int[]) null);
    stmtBuilder.appendSql("");
    int iIndex = 0;
    Iterator it = this.items.iterator();
    // The outer loop body returns on its first pass, so it never repeats.
    while (true) {
        while (it.hasNext()) {
          MediaRecord mediaRecord = (MediaRecord) it.next();
          Optional optional = mediaRecord.rowId;
          if (optional.isEmpty()) {
            Logger.log("MediaDao: media not inserted because it does not have a MediaStore ID.");
          } else {
            int status = mediaRecord.flags;
            // Only codes 0 and 2 pass. A PENDING_TRASH record with code 1, for example, is logged
            // and does not count toward the row limit.
            if (status == MediaStatus.ACTIVE.code || status == MediaStatus.TRASHED.code) {
              // Counts the rows in the current statement; it is reset to 0 each time a statement
              // is handed over.
              iIndex ++;
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((Long) optional.get());
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.kind);
              stmtBuilder.appendSql("");
              stmtBuilder.addStringArg(mediaRecord.key);
              stmtBuilder.appendSql("");
              Optional optional2 = mediaRecord.sizeFilter;
              if (optional2.isPresent()) {
                stmtBuilder.addLongArg((Long) optional2.get());
              } else {
                stmtBuilder.addNull();
              }
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg(mediaRecord.createdAt);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg(mediaRecord.modifiedAt);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg(mediaRecord.expiresAt);
              stmtBuilder.appendSql("");
              stmtBuilder.addStringArg(mediaRecord.displayName);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.width);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.height);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.rotation);
              stmtBuilder.appendSql("");
              stmtBuilder.addStringArg(mediaRecord.mimeType);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg(mediaRecord.sizeBytes);
              stmtBuilder.appendSql("");
              stmtBuilder.addStringArg(mediaRecord.filePath);
              stmtBuilder.appendSql("");
              Optional optional3 = mediaRecord.thumbnail;
              if (optional3.isPresent()) {
                stmtBuilder.addStringArg((String) optional3.get());
              } else {
                stmtBuilder.addNull();
              }
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.mediaType);
              stmtBuilder.appendSql("");
              // archived true binds 1 and false binds 0; autoplay below follows the same pattern.
              stmtBuilder.addLongArg(true != mediaRecord.archived ? 0L : 1L);
              stmtBuilder.appendSql("");
              Optional optional4 = mediaRecord.title;
              if (optional4.isPresent()) {
                stmtBuilder.addStringArg((String) optional4.get());
              } else {
                stmtBuilder.addNull();
              }
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg(true != mediaRecord.autoplay ? 0L : 1L);
              stmtBuilder.appendSql("");
              stmtBuilder.addLongArg((long) mediaRecord.flags);
              stmtBuilder.appendSql("");
              Optional optional5 = mediaRecord.description;
              if (optional5.isPresent()) {
                stmtBuilder.addLongArg((Long) optional5.get());
              } else {
                stmtBuilder.addNull();
              }
              // Each statement holds at most 47 rows; a new one is started after that.
              if (!it.hasNext() || iIndex == 47) {
                readableDatabase.addAll(stmtBuilder.toQuery());
                stmtBuilder = new SqlHelper((int[]) null);
                stmtBuilder.appendSql("");
                iIndex = 0;
              } else {
                stmtBuilder.appendSql("");
              }
            } else {
              Logger.log("MediaDao: media not inserted because it has an unexpected status: %d", mediaRecord.flags);
            }
          }
        }
      // Rows still held when the last items are skipped are written too.
      if (iIndex > 0) {
        readableDatabase.addAll(stmtBuilder.toQuery());
      }
      return;
      }
  }
}
