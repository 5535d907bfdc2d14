package unnamed;

// Told when a screen's data was updated (an UpdateEvent); it reloads what it shows.
public interface UpdateHandler {
    void handle(UpdateEvent event);
}
