package unnamed;

// Told when a delete the user confirmed has begun.
public interface DeleteListener {

    void onDeleteStarted();
}
