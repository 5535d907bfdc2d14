/*
 * Decodes one tile's bitmap with a RegionDecoder on an AsyncTask background thread, stores it on
 * the tile, and asks the ScaleImageView to refresh. The view, decoder and tile are held weakly. A
 * tile that is no longer visible, or a decoder that is not ready, is skipped and its loading flag
 * cleared. Unless skipLock is set, decoding holds the view's decoderLock read lock. The same flag
 * decides whether the task removes itself from the view's pendingTasks.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.util.Log;

import j$.time.Clock;
import j$.time.Duration;
import j$.time.Instant;

import java.lang.ref.WeakReference;

final class TileLoadTask extends AsyncTask {
	private final WeakReference viewRef;
	private final WeakReference decoderRef;
	private final WeakReference tileRef;
	private final boolean skipLock;
	private final Clock clock;
	private final Instant startTime;

	public TileLoadTask(ScaleImageView view, RegionDecoder decoder, Tile tile, boolean skipDecoderLock, Clock clock) {
		viewRef = new WeakReference(view);
		decoderRef = new WeakReference(decoder);
		tileRef = new WeakReference(tile);
		skipLock = skipDecoderLock;
		this.clock = clock;
		// The tile is marked as loading before the task runs. It is cleared here when the tile is
		// skipped, or in onPostExecute when the task completes.
		tile.loading = true;
		// Start time for the decode, compared with the clock when a bitmap arrives.
		startTime = clock.instant();
	}

	protected final Bitmap decodeTile() {
		try {
			ScaleImageView view;
			RegionDecoder decoder;
			Tile tile;
			view = (ScaleImageView) viewRef.get();
			decoder = (RegionDecoder) decoderRef.get();
			tile = (Tile) tileRef.get();
			// These checks are made before the lock is taken, so a skipped tile never waits on
			// decoderLock.
			if (decoder != null && tile != null && view != null && decoder.isReady() && tile.visible) {
				Rect rect;
				if (!skipLock) {
					view.decoderLock.readLock().lock();
				}

				try {
					// isReady is checked again while holding the lock, because the decoder's state
					// can change while the task waits for it.
					if (decoder.isReady()) {
						rect = tile.sourceRect;
						Rect rect2 = tile.targetRect;

						// Rotate the tile's source rectangle into the decoder's coordinates.
						if (view.getImageRotation() == 0) {
							rect2.set(rect);
						} else if (view.getImageRotation() == 90) {
							// For example, with view height 1000, the source rect (100, 200, 300,
							// 400) becomes (200, 700, 400, 900).
							rect2.set(rect.top, view.height - rect.right, rect.bottom, view.height - rect.left);
						} else if (view.getImageRotation() == 180) {
							rect2.set(view.width - rect.right, view.height - rect.bottom, view.width - rect.left, view.height - rect.top);
						} else {
							// Every rotation other than 0, 90 and 180 takes this branch.
							rect2.set(view.width - rect.bottom, rect.left, view.width - rect.top, rect.right);
						}

						final Bitmap bitmap = decoder.decodeRegion(tile.targetRect, tile.sampleSize);
						return bitmap;
					}
					// The decoder became not ready while the lock was being taken, so the tile is
					// released and the method returns null.
					tile.loading = false;
				} finally {
					if (!skipLock) {
						view.decoderLock.readLock().unlock();
					}
				}
			} else if (tile != null) {
				tile.loading = false;
			}
		} catch (final Exception e2) {
			Log.e(ScaleImageView.TAG, "Failed to decode tile", e2);
		} catch (final OutOfMemoryError e3) {
			Log.e(ScaleImageView.TAG, "Failed to decode tile - OutOfMemoryError", e3);
			new RuntimeException(e3);
		}
		return null;
	}

	@Override
	protected final Object doInBackground(final Object[] objectArray) {
		return this.decodeTile();
	}

	@Override
	protected final void onCancelled(final Object object) {
		if (this.skipLock) {
			final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
			if (scaleImageView != null) {
				scaleImageView.pendingTasks.remove(this);
			}
		}
	}

	@Override
	protected final void onPostExecute(final Object object) {

		final Bitmap bitmap = (Bitmap) object;
		final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
		final Tile tile = (Tile) this.tileRef.get();
		if (this.skipLock && scaleImageView != null) {
			scaleImageView.pendingTasks.remove(this);
		}
		if (scaleImageView != null && tile != null) {
			// A null bitmap only clears loading and does not trigger a refresh.
			if (bitmap != null) {
				tile.bitmap = bitmap;
				tile.loading = false;
				scaleImageView.refresh();
				Duration.between(this.startTime, this.clock.instant());
			} else {
				tile.loading = false;
			}
		}
	}
}
