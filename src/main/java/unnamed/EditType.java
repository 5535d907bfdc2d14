/*
 * Four kinds of image result: auto-enhanced, edited, original, compressed original.
 */
package unnamed;

public enum EditType {
  AUTO_ENHANCE,
  EDIT,
  ORIGINAL,
  COMPRESSED_ORIGINAL;
}
