/*
 * Decodes a whole image from a URI on an AsyncTask background thread and hands the bitmap and its
 * size to a ScaleImageView. The view, context and decoder factory are held weakly, so the task
 * returns null without an error if any of them has been collected. loadImageSize picks a decode
 * path by URI prefix and stores either the bitmap or the failure in fields. onPostExecute reads
 * those fields on the main thread: a bitmap with a size goes to onImageLoaded, and a recorded
 * exception resets the view's listener. When trackedInPending is set, the task removes itself from
 * the view's pendingTasks once it completes or is cancelled.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.decoder.SkiaImageDecoder;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.List;

final class BitmapLoadTask extends AsyncTask {
	private final WeakReference viewRef;
	private final WeakReference contextRef;
	private final WeakReference decoderFactoryRef;
	private final Uri uri;
	private final boolean trackedInPending;
	/**
	 * Both fields are written on the background thread and read in onPostExecute, and AsyncTask
	 * makes those writes visible there.
	 */
	private Bitmap bitmap;
	private Exception exception;

	public BitmapLoadTask(ScaleImageView scaleImageView, Context context, ResourceHub databaseTask, Uri uri, boolean trackedInPending) {
		viewRef = new WeakReference(scaleImageView);
		contextRef = new WeakReference(context);
		decoderFactoryRef = new WeakReference(databaseTask);
		this.uri = uri;
		this.trackedInPending = trackedInPending;
	}

	protected final int[] loadImageSize() {
		try {
			Context context;

			ResourceHub databaseTask;

			ScaleImageView scaleImageView;

			Bitmap loadedBitmap;

			String uriString;
			Uri uri = this.uri;
			SkiaImageDecoder imageDecoder;
			BitmapFactory.Options options;
			uriString = uri.toString();
			context = (Context) this.contextRef.get();
			databaseTask = (ResourceHub) this.decoderFactoryRef.get();
			scaleImageView = (ScaleImageView) this.viewRef.get();
			// A collected reference ends the task with null and leaves exception unset, so
			// onPostExecute neither loads the image nor resets the listener.
			if (context == null || databaseTask == null) {
				return null;
			}
			if (scaleImageView == null) {
				return null;
			}
			imageDecoder = (SkiaImageDecoder) databaseTask.newInstance();
			final String uriStr = uri.toString();
			options = new BitmapFactory.Options();
			options.inPreferredConfig = imageDecoder.a;
			if (uriStr.startsWith("android.resource://")) {
				Resources resources;
				int res = 0;
				final String packageName = uri.getAuthority();
				// Resources for another package come from the package manager, which throws
				// NameNotFoundException for an unknown package; the catch below records that
				// exception.
				resources = context.getPackageName().equals(packageName) ? context.getResources()
						: context.getPackageManager().getResourcesForApplication(packageName);
				List<String> resIds = uri.getPathSegments();
				int segments = resIds.size();

				if (segments == 2 && resIds.get(0).equals("drawable")) {
					final String drawableName = resIds.get(1);
					res = resources.getIdentifier(drawableName, "drawable", packageName);
				} else if (segments == 1 && TextUtils.isDigitsOnly(resIds.get(0))) {
					try {
						res = Integer.parseInt(resIds.get(0));
					} catch (NumberFormatException ignored) {
					}
				}
				loadedBitmap = BitmapFactory.decodeResource(resources, res, options);
			} else if (uriStr.startsWith("file:///android_asset/")) {
				final String assetName = uriStr.substring(22);
				final InputStream inputStream = context.getAssets().open(assetName);
				try {
					loadedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
				} finally {
					try {
						inputStream.close();
					} catch (Exception e) { /* Ignore */ }
				}
			} else if (uriStr.startsWith("file://")) {
				final String file = uriStr.substring(7);
				loadedBitmap = BitmapFactory.decodeFile(file, options);
			} else {
				InputStream inputStream = null;
				try {
					final ContentResolver contentResolver = context.getContentResolver();
					inputStream = contentResolver.openInputStream(uri);
					loadedBitmap = BitmapFactory.decodeStream(inputStream, null, options);
				} finally {
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (Exception e) { /* Ignore */ }
					}
				}
			}
			// Throwing here sends a failed decode into the catch below, so exception is set and
			// onPostExecute resets the listener.
			if (loadedBitmap == null) {
				throw new RuntimeException("Skia image region decoder returned null bitmap - image format may not be supported");
			}
			bitmap = loadedBitmap;

			// The size is read separately from the original URI string and is returned only after
			// the bitmap has decoded successfully.
			return ScaleImageView.readImageSize(context, uriString);
		} catch (final Exception e) {
			Log.e(ScaleImageView.TAG, "Failed to load bitmap", e);
			exception = e;
		} catch (final OutOfMemoryError e) {
			Log.e(ScaleImageView.TAG, "Failed to load bitmap - OutOfMemoryError", e);
			// The error is wrapped so that exception is non-null here too and the listener still
			// gets reset.
			exception = new RuntimeException(e);
		}
		return null;
	}

	@Override
	protected final Object doInBackground(final Object[] objectArray) {
		return this.loadImageSize();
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

		final int[] array = (int[]) object;
		final ScaleImageView scaleImageView = (ScaleImageView) this.viewRef.get();
		if (scaleImageView != null) {
			if (this.trackedInPending) {
				scaleImageView.pendingTasks.remove(this);
			}
			// Both are required; the bitmap goes to the view together with the first two entries
			// of the size array.
			if (this.bitmap != null && array != null) {
				scaleImageView.onImageLoaded(this.bitmap, array[0], array[1], false);
			} else if (this.exception != null && scaleImageView.listener != null) {
				scaleImageView.listener.reset();
			}
		}
	}
}
