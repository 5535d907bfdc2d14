/*
 * Runs on its own thread and asks a pooled region decoder to add one more decoder on each pass,
 * until a limit stops it. Every pass rechecks the pool, its count, a budget based on decoder.b,
 * the core-based limit from f(), and the device's low-memory flag. Any exception from the add step
 * also ends the loop.
 */
package unnamed;

import android.app.ActivityManager;

import com.davemorrissey.labs.subscaleview.decoder.SkiaPooledImageRegionDecoder;

public final class DecoderPoolThread extends Thread {
	final SkiaPooledImageRegionDecoder decoder;


	public DecoderPoolThread(SkiaPooledImageRegionDecoder decoder) {
		super();
		this.decoder = decoder;
	}

	// Keeps adding decoders to the pool while count, file size, cores and memory allow it.
	@Override
	public final void run() {
		while (true) {
			SkiaPooledImageRegionDecoder decoder = this.decoder;
			final RegionDecoderPool decoderPool = decoder.c;
			if (decoderPool == null) {
				break;
			}
			final int size2 = decoderPool.decoderCount();
			final long b = decoder.b;
			// The loop stops at four decoders, or when the count times b exceeds 20971520 (20 ×
			// 1024 × 1024). For example, with b = 8,000,000, a count of 2 gives 16,000,000 and
			// continues, while a count of 3 gives 24,000,000 and stops.
			if (size2 >= 4 || size2 * b > 20971520L) {
				break;
			}
			if (size2 >= SkiaPooledImageRegionDecoder.f()) {
				SkiaPooledImageRegionDecoder.f();
				break;
			}
			final ActivityManager activityManager = (ActivityManager) decoder.a.getSystemService("activity");
			if (activityManager == null) {
				break;
			}
			final ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
			activityManager.getMemoryInfo(memoryInfo);
			if (memoryInfo.lowMemory) {
				break;
			}
			try {
				if (decoder.c != null) {
					System.currentTimeMillis();
					decoder.e();
					System.currentTimeMillis();
				}
			} catch (Exception ex) {
				ex.getMessage();
				break;
			}
		}
	}
}
