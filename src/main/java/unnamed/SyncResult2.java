/*
 * Pairs a sync result with an AccountData as a value, with equals, hashCode and toString in the
 * generated value-class style. accountData is required, while result has no null check.
 */
package unnamed;

import java.util.Map;

public final class SyncResult2 {
    public final Object result;
    public final AccountData accountData;

    public SyncResult2(Object result, AccountData accountData) {
        this.result = result;
        if (accountData == null) {
            throw new NullPointerException("Null accountData");
        }
        this.accountData = accountData;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof SyncResult2) {
            SyncResult2 syncResult2 = (SyncResult2) object;
            // The result side is compared through Checks.H with this result cast to Map, and the
            // message side with its own equals.
            if (Checks.H((Map) this.result, syncResult2.result) && this.accountData.equals(syncResult2.accountData)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.result.hashCode() ^ 1000003;
        GeneratedMessage message = this.accountData;
        int messageHash;
        // When D() is true the hash is recomputed every time; otherwise C caches it, and 0 means
        // not yet computed, so a true hash of 0 is recomputed on each call.
        if (message.D()) {
            messageHash = message.i();
        } else {
            // Memoized hash code of the message.
            messageHash = message.C;
            if (messageHash == 0) {
                messageHash = message.i();
                message.C = messageHash;
            }
        }
        // Multiplication binds first: (result hash ^ 1000003) * 1000003, then XOR with the message
        // hash.
        return messageHash ^ i * 1000003;
    }

    @Override
    public final String toString() {
        String resultText = String.valueOf(this.result);
        AccountData accountData = this.accountData;
        String accountDataText = accountData.toString();
        // The fixed text is 43 characters (28 + 14 + 1), so 48 extra slots cover it; a result of
        // {a=1} gives ResultAndAccountData{result={a=1}, accountData=...}.
        StringBuilder stringBuilder = new StringBuilder(resultText.length() + 48 + accountDataText.length());
        stringBuilder.append("ResultAndAccountData{result=");
        stringBuilder.append(resultText);
        stringBuilder.append(", accountData=");
        stringBuilder.append(accountDataText);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public SyncResult2() {
        throw null;
    }
}
