/*
 * Pairs a mutable scale with a center point whose reference is fixed.
 */
package unnamed;

import android.graphics.PointF;

final class ScaleCenter {
	public float scale;
	public final PointF center;

	public ScaleCenter(float scale, PointF center) {
		this.scale = scale;
		this.center = center;
	}
}
