/*
 * A Predicate whose test is chosen by the kind number fixed at construction. Kinds 0 to 6 classify
 * a Throwable: missing file, security or resolver errors, no space left, quota exceeded and file
 * too large. Kind 7 accepts any GridEntry, kind 8 checks a flag bit on a FlagsMessage, and any
 * other kind checks a StatusMessage status. and, negate and or build composed predicates through
 * the desugared default helpers, with the same call in every branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.net.Uri;
import android.system.ErrnoException;
import android.system.OsConstants;

import j$.util.function.Predicate$_CC;

import java.io.FileNotFoundException;
import java.util.function.Predicate;

public final class ErrorClassifier implements Predicate
{
    /**
     * Chooses the branch of test(); any value outside 0 to 8 falls to the StatusMessage check.
     */
    private final int kind;

    public ErrorClassifier(int kind)
    {
        this.kind = kind;
    }

    /**
     * Every branch makes the same call, so the composed predicate is built the same way whatever
     * the kind is.
     */
    @Override
    public final Predicate and(Predicate predicate)
    {
        switch (kind)
        {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    @Override
    public final Predicate negate()
    {
        switch (kind)
        {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override
    public final Predicate or(Predicate predicate)
    {
        switch (kind)
        {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj)
    {
        switch (kind)
        {
            // Kinds 0 and 1 run the same test; a null obj gives false, since instanceof is false
            // for null.
            case 0:
                return (Throwable) obj instanceof FileNotFoundException;
            case 1:
                return (Throwable) obj instanceof FileNotFoundException;
            case 2:
                // Matches SecurityException and any of its subclasses.
                Throwable th = (Throwable) obj;
                Uri uri = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                return th instanceof SecurityException;
            case 3:
                Throwable th2 = (Throwable) obj;
                Uri uri2 = FreeableSpaceBuckets.FREEABLE_SPACE_URI;
                return th2 instanceof ResolverException;
            case 4:
                Throwable th3 = (Throwable) obj;
                // Kind 4 counts three cases as out of storage: an ErrnoException with ENOSPC, an
                // SQLiteDiskIOException whose message names SQLITE_IOERR_SHMSIZE, and any
                // SQLiteFullException. Any other SQLite disk error gives false.
                if (th3 instanceof ErrnoException)
                {
                    return ((ErrnoException) th3).errno == OsConstants.ENOSPC;
                }
                else if (th3 instanceof SQLiteDiskIOException)
                {
                    String message = th3.getMessage();
                    // A null message gives false rather than throwing.
                    return message != null && message.contains("SQLITE_IOERR_SHMSIZE");
                }
                else return th3 instanceof SQLiteFullException;
            case 5:
                Throwable th4 = (Throwable) obj;
                // Kinds 5 and 6 test only the throwable itself, so a wrapper whose cause is a
                // matching ErrnoException still gives false.
                return th4 instanceof ErrnoException && ((ErrnoException) th4).errno == OsConstants.EDQUOT;
            case 6:
                Throwable th5 = (Throwable) obj;
                return th5 instanceof ErrnoException && ((ErrnoException) th5).errno == OsConstants.EFBIG;
            case 7:
                GridEntry entry = (GridEntry) obj;
                // Kind 7 matches every GridEntry; the cast still rejects other types.
                return true;
            case 8:
                // Tests bit 0x800 alone; for example, flags 0x801 gives true and 0x400 gives
                // false.
                return (((FlagsMessage) obj).flags & 0x800) != 0;
            default:
                // True only when the status maps to 3; a status of 0 or any other value gives
                // false.
                int statusValue = EnumSupport.toEnumValue(((StatusMessage) obj).status);
                return statusValue != 0 && statusValue == 3;
        }
    }
}
