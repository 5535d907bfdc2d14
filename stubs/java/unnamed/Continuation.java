// Stand-in for the Tasks library's Continuation: maps a completed task to a value (or to a further task).
package unnamed;

public interface Continuation {
    Object then(TaskBase task) throws Exception;
}
