// Stand-in for WorkManager's DependencyDao: which work waits on which.
package unnamed;

import java.util.List;

public interface DependencyDao {
    // The ids of the work that depends on this one.
    List<String> a(String workSpecId);

    // Whether every prerequisite of the work has succeeded.
    boolean b(String workSpecId);
}
