/*
 * Lists media lifecycle states, each with a fixed int code from 0 to 4, and maps a code back to
 * its state.
 */
package unnamed;

public enum MediaStatus {
  ACTIVE(0),
  PENDING_TRASH(1),
  TRASHED(2),
  PENDING_RESTORE(3),
  MISSING(4);

  public final int code;

  MediaStatus(int code) {
    this.code = code;
  }

  public static MediaStatus fromCode(int code) {
    if (code == 0) {
      return ACTIVE;
    }
    if (code == 1) {
      return PENDING_TRASH;
    }
    if (code == 2) {
      return TRASHED;
    }
    if (code == 3) {
      return PENDING_RESTORE;
    }
    if (code == 4) {
      return MISSING;
    }
    // Any other code, such as 5 or -1, is logged and treated as ACTIVE instead of throwing.
    Logger.log("Status: Unknown statusNum %d: returning ACTIVE for safety.", code);
    return ACTIVE;
  }
}
