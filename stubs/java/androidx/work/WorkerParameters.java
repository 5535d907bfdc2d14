// Stand-in for androidx WorkerParameters: what a worker is started with (its work id and input data).
package androidx.work;

import java.util.UUID;
import unnamed.WorkData;

public final class WorkerParameters {
    public final UUID a;      // work id
    public final WorkData b;  // input data

    public WorkerParameters(UUID id, WorkData input) {
        this.a = id;
        this.b = input;
    }
}
