package unnamed;

// One step of a media task: turns the previous step's value into a query of the saved result.
public interface MediaTaskHandler {
    ContentQuery apply(ResourceHub databaseTask, Object input);
}
