/*
 * Declares one accessor through which callers obtain a TrashUtils instance.
 */
package unnamed;

public interface TrashUtilsProvider {
  TrashUtils getTrashUtils();
}
