package unnamed;

// Moves a screen between its numbered states (0 initial, 1 active, ...).
public interface StateController {
    void setState(int state);
}
