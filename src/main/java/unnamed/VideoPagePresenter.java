/*
 * Page presenter for a paired media item. It remembers the display mode, default 1, and applies it
 * to the page state after the parent's settings.
 */
package unnamed;

import j$.util.Optional;

public final class VideoPagePresenter extends PairedMediaItem {
  private int displayMode = 1;

  public VideoPagePresenter(MediaItem2 mediaItem2, MediaItem2 mediaItem3, DialogConfig dialogConfig) {
    super(mediaItem2, mediaItem3, dialogConfig);
  }

  @Override
  public final void applyTo(PageState pageState) {
    super.applyTo(pageState);
    pageState.setDisplayMode(displayMode);
  }

  @Override
  public final void setAudioEnabled(boolean z) {
    Optional optional = this.pageState;
    if (true == optional.isPresent()) {
      ((PageState) optional.get()).setAudio(z);
    }
  }

  @Override
  public final void setDisplayMode(int i) {
    Optional optional = this.pageState;
    // displayMode is stored even when there is no page state, so the next applyTo still applies
    // it.
    IntValue intValue = new IntValue(i, 2);
    if (true == optional.isPresent()) {
      ((PageState) optional.get()).setDisplayMode(intValue.value);
    }
    this.displayMode = i;
  }
}
