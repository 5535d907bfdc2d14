/*
 * Bundles many unrelated single-argument functions behind one apply method, with case_id fixed at
 * construction picking which one runs. Several cases ignore their input and return null or a fixed
 * result object, serving as continuation steps; for example, case 0 follows account reconciliation
 * and case 3 follows a timed sync run. Cases 13, 14 and the default each look up a process name
 * lazily and cache it in a static field of their config class, so the cache is shared by every
 * instance.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Function whose behaviour is selected by case_id.
public final class DispatchFunction3 implements DataList {
    /**
     * Fixed per instance; any value not matched by a case selects the default process-name lookup.
     */
    private final int case_id;

    public DispatchFunction3(int case_id) {
        this.case_id = case_id;
    }

    @Override
    public final Object apply(Object obj) {
        // Shared by the three process-name cases.
        String cachedName;
        switch (case_id) {
            case (0): {
                Void input = (Void) obj;
                return null;
            }
            case (1): {
                List list = (List) obj;
                return null;
            }
            case (2): {
                List list = (List) obj;
                // Collects the account IDs of the events, leaving out those whose account type is
                // "incognito". Duplicates collapse in the set, and an empty list gives an empty
                // set.
                HashSet hashSet = new HashSet();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ClearcutEvent clearcutEvent = (ClearcutEvent) it.next();
                    if (!clearcutEvent.account.type.equals("incognito")) {
                        hashSet.add(clearcutEvent.accountId);
                    }
                }
                return hashSet;
            }
            // Cases 3 and 4 break out of the switch and reach the final return null.
            case (3):
                break;

            case (4): {
                Set set = (Set) obj;
                break;
            }

            case (5): {
                Void input = (Void) obj;
                return new SuccessResult();
            }

            case (6): {
                Void input = (Void) obj;
                // Case 6 maps a completed step to a SuccessResult and case 7 maps any Throwable to
                // a FailureResult, so callers get a result value either way.
                LogTag logTag = SyncLogger.tag;
                return new SuccessResult();
            }

            case (7): {
                Throwable th = (Throwable) obj;
                LogTag logTag = SyncLogger.tag;
                return new FailureResult();
            }

            case (8): {
                Void input = (Void) obj;
                return null;
            }

            case (9): {
                View view = (View) obj;
                return ViewResult.INSTANCE;
            }

            case (10):
                // Returns a fresh iterator over the given Iterable.
                return ((Iterable) obj).iterator();

            case (11): {
                AsyncResult asyncResult = (AsyncResult) obj;
                Tag tag = AsyncResult.tag;
                // The step's own future, which the gathering waits for.
                return asyncResult.future;
            }

            // Logging callback for logging to Clearcut.
            case (12): {
                // Logs the failure and returns null, so the callback completes normally.
                Log.e("ClientLoggingBackend", "Logging to Clearcut failed.", (Exception) obj);
                return null;
            }

            case (13): {
                // On the fast path, a non-null cached name skips the lock. Otherwise the name is
                // reread under the class lock, so only the first caller runs findProcessName with
                // the given Context. A null result is not cached and is looked up again on the
                // next call.
                cachedName = ClearcutConfig.cachedName;

                if (cachedName == null) {
                    synchronized (ClearcutConfig.class) {
                        // Check cachedName again in case it was already loaded by another thread sharing the cached value.
                        cachedName = ClearcutConfig.cachedName;

                        if (cachedName == null) {

                            cachedName =
                                    ProcessUtil.findProcessName((Context) obj, "com.google.android.gms.clearcut_client");
                            ClearcutConfig.cachedName = cachedName;
                        }
                        return cachedName;
                    }
                }
                return cachedName;
            }

            case (14): {
                // Same lazy lookup as case 13, cached in ConsentVerifierConfig under that class's
                // own lock.
                cachedName = ConsentVerifierConfig.cachedName;

                if (cachedName == null) {
                    synchronized (ConsentVerifierConfig.class) {
                        // Check cachedName again in case it was already loaded by another thread sharing the cached value.
                        cachedName = ConsentVerifierConfig.cachedName;

                        if (cachedName == null) {

                            cachedName =
                                    ProcessUtil.findProcessName((Context) obj, "com.google.android.libraries.consentverifier");
                            ConsentVerifierConfig.cachedName = cachedName;
                        }
                        return cachedName;
                    }
                }
                return cachedName;
            }

            default: {
                // Same lazy lookup, cached in PrimesConfig; reached by every case_id not matched
                // above.
                cachedName = PrimesConfig.cachedName;

                if (cachedName == null) {
                    synchronized (PrimesConfig.class) {
                        // Check cachedName again in case it was already loaded by another thread sharing the cached value.
                        cachedName = PrimesConfig.cachedName;

                        if (cachedName == null) {

                            cachedName =
                                    ProcessUtil.findProcessName((Context) obj, "com.google.android.libraries.performance.primes");
                            PrimesConfig.cachedName = cachedName;
                        }
                        return cachedName;
                    }
                }
                return cachedName;
            }
        }
        // Reached only by cases 3 and 4.
        return null;
    }
}
