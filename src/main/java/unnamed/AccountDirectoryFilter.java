/*
 * Filters a parent directory's entries, keeping only those named by an account id that pass the
 * optional exclude and include sets and that are writable directories on disk.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class AccountDirectoryFilter implements FilenameFilter {
    public final ItemSet excludedIds;
    public final ItemSet includedIds;

    public AccountDirectoryFilter(ItemSet itemSet, ItemSet itemSet2) {
        this.excludedIds = itemSet;
        this.includedIds = itemSet2;
    }

    // Accepts writable directories named by a non-negative account id.
    @Override
    public final boolean accept(File file, String str) {
        File candidate = new File(file, str);
        try {
            // Names such as abc or 1.5 throw here and are rejected in the catch; -3 parses but
            // fails the sign check.
            Integer id = Integer.valueOf(str);
            if (id.intValue() < 0) {
                return false;
            }
            // A null set disables that test. Exclusion runs first, so an id in both sets is
            // rejected.
            ItemSet itemSet = this.excludedIds;
            if (itemSet != null) {
                if (itemSet.contains(id)) {
                    return false;
                }
            }
            ItemSet itemSet2 = this.includedIds;
            if (!(itemSet2 == null || itemSet2.contains(id))) {
                return false;
            }
            boolean isDirectory = candidate.isDirectory();
            if (!isDirectory) {
                return false;
            }
            return candidate.canWrite();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
