/*
 * Prepares a tiled RegionDecoder for a URI on an AsyncTask background thread and reports the
 * result to a ScaleImageView. doInBackground creates the decoder from the weakly held factory,
 * calls init, and packs init's point and the two values from readImageSize into a four-element
 * array. onPostExecute passes these to onRegionLoaded or, after a recorded exception, resets the
 * view's listener. With trackedInPending set, the task leaves the view's pendingTasks when it
 * finishes or is cancelled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import java.lang.ref.WeakReference;

final class DecoderInitTask extends AsyncTask {
	private final WeakReference viewRef;
	private final WeakReference contextRef;
	private final WeakReference decoderFactoryRef;
	private final Uri uri;
	private final boolean trackedInPending;
	private RegionDecoder decoder;
	private Exception exception;

	public DecoderInitTask(ScaleImageView view, Context context, ResourceHub factory, Uri uri, boolean trackedInPending) {
		viewRef = new WeakReference(view);
		contextRef = new WeakReference(context);
		decoderFactoryRef = new WeakReference(factory);
		this.uri = uri;
		this.trackedInPending = trackedInPending;
	}

	@Override
	protected final Object doInBackground(final Object[] objectArray) {
		try {
			final Uri uri = this.uri;
			final String s = uri.toString();
			Context context = (Context) this.contextRef.get();
			ResourceHub factory = (ResourceHub) this.decoderFactoryRef.get();
			final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
			// If any weak reference has been cleared, the result is null with no exception, so
			// onPostExecute only does the pending-task removal.
			if (context != null && factory != null && scaleImageView != null) {
				decoder = (RegionDecoder) factory.newInstance();
				// trackedInPending is passed to init as well as controlling pendingTasks removal.
				final Point init = decoder.init(context, uri, this.trackedInPending);
				final int x = init.x;
				final int y = init.y;
				final int[] imageSize = ScaleImageView.readImageSize(context, s);
				// Layout: the two init point coordinates, then the two readImageSize entries. For
				// example, point (4000, 3000) with size {4000, 3000} gives {4000, 3000, 4000,
				// 3000}.
				return new int[]{x, y, imageSize[0], imageSize[1]};
			}
			return null;
		} catch (final Exception e) {
			Log.e(ScaleImageView.TAG, "Failed to initialise bitmap decoder", e);
			exception = e;
		}
		return null;
	}

	@Override
	protected final void onCancelled(final Object object) {
		if (this.trackedInPending) {
			final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
			if (scaleImageView != null) {
				scaleImageView.pendingTasks.remove(this);
			}
		}
	}

	@Override
	protected final void onPostExecute(final Object object) {

		final int[] dimensions = (int[]) object;
		final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
		if (scaleImageView != null) {
			if (this.trackedInPending) {
				scaleImageView.pendingTasks.remove(this);
			}
			// The length check guards the four indexed reads below.
			if (this.decoder != null && dimensions != null && dimensions.length == 4) {
				scaleImageView.onRegionLoaded(this.decoder, dimensions[0], dimensions[1], dimensions[2], dimensions[3]);
			} else if (this.exception != null && scaleImageView.listener != null) {
				scaleImageView.listener.reset();
			}
		}
	}
}
