/*
 * Lets an implementer hand out the MediaUtils2 instance it holds.
 */
package unnamed;

public interface HasMediaInfoUtils {
	MediaUtils2 getMediaInfoUtils();
}
