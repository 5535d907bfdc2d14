package unnamed;

/**
 * Receives each MediaEvent through handleEvent and a reset signal through onReset.
 */
public interface MediaEventListener {
  void handleEvent(MediaEvent event);
  void onReset();
}
