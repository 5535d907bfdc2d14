package unnamed;

// Work run against the database inside a database task: gets the task and one input (a cursor,
// a row ...) and returns its result.
public interface DatabaseCallback {
    Object apply(ResourceHub task, Object input);
}
