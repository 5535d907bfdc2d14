// Stand-in for the media player's data-source factory side: what a progressive source reads its media through.
package unnamed;

public interface ahw {
}
