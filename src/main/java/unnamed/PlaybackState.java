/*
 * States of VideoController. Their ordinals (SETUP 1, PAUSE 2, PLAY 3) decide which listener
 * callback is sent.
 */
package unnamed;

enum PlaybackState {
    UNINITIALIZED,
    SETUP,
    PAUSE,
    PLAY;
}
