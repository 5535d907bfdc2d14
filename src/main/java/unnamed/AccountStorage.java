/*
 * Resolves per-account storage paths. The constructor refuses id -1, getAccountDirectoryName gives
 * accounts/<id>, and openAccountFile wraps a StoreConfig for a named file in that directory in a
 * SqlHelper. storageRoots lists the Context directories under which AccountWorkCallable places
 * these directories.
 */
package unnamed;

import java.io.File;

public final class AccountStorage {
    public static final Options DEFAULT_OPTIONS = new Options(2);
    private final AccountId accountId;
    private final ContextHolder contextHolder;

    public AccountStorage(ContextHolder contextHolder, AccountId accountId) {
        this.contextHolder = contextHolder;
        this.accountId = accountId;
        // Only -1 is refused; other negative ids pass this check.
        boolean valid = true;
        if (accountId.a == -1) {
            valid = false;
        }
        Checks.bo(valid, "Account Id is invalid");
    }

    static String getAccountDirectoryName(AccountId accountId) {
        StringBuilder stringBuilder = new StringBuilder("accounts");
        stringBuilder.append(File.separator);
        stringBuilder.append(accountId.a);
        return stringBuilder.toString();
    }

    public final SqlHelper openAccountFile(Options options, String str) {
        String accountDirectoryName = getAccountDirectoryName(this.accountId);
        // The 25 extra slots are only a capacity hint, and longer names just grow the builder. For
        // id 7 and name cache.db the path is accounts/7/cache.db on a '/' separator.
        StringBuilder stringBuilder = new StringBuilder(accountDirectoryName.length() + 25 + str.length());
        stringBuilder.append(accountDirectoryName);
        stringBuilder.append(File.separator);
        stringBuilder.append(str);
        return new SqlHelper(new StoreConfig(options, this.contextHolder, stringBuilder.toString(), null));
    }

    // The directories that hold per-account data (files, no-backup files and cache); empty when
    // no context is given.
    public static java.util.List<File> storageRoots(Object context) {
        java.util.List<File> roots = new java.util.ArrayList<>();
        if (context instanceof android.content.Context) {
            android.content.Context c = (android.content.Context) context;
            roots.add(c.getFilesDir());
            roots.add(c.getNoBackupFilesDir());
            roots.add(c.getCacheDir());
        }
        return roots;
    }
}
