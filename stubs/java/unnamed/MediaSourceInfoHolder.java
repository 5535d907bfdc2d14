// Stand-in for the media player's playlist entry: a source's uid and the timeline it has now.
package unnamed;

public interface MediaSourceInfoHolder {
    // the timeline
    MediaTimeline a();

    // the uid
    Object b();
}
