// Stand-in for the native face detector: finds skin-toned regions of the image and reports their boxes as faces.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {
    private static final int GRID = 16;
    private boolean closed;

    /** Boxes of skin-toned blocks grouped into connected regions covering at least 2% of the image. */
    public List<Rect> detect(Bitmap bitmap) {
        if (closed) {
            throw new IllegalStateException("FaceDetector is closed");
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cellW = Math.max(1, w / GRID);
        int cellH = Math.max(1, h / GRID);
        int cols = w / cellW;
        int rows = h / cellH;
        boolean[][] skin = new boolean[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                int p = bitmap.getPixel(c * cellW + cellW / 2, r * cellH + cellH / 2);
                skin[r][c] = isSkin((p >> 16) & 0xFF, (p >> 8) & 0xFF, p & 0xFF);
            }
        }
        List<Rect> faces = new ArrayList<>();
        boolean[][] seen = new boolean[rows][cols];
        int minCells = Math.max(1, rows * cols / 50);
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (!skin[r][c] || seen[r][c]) {
                    continue;
                }
                Rect box = new Rect(c, r, c + 1, r + 1);
                int cells = flood(skin, seen, r, c, box);
                if (cells >= minCells) {
                    faces.add(new Rect(box.left * cellW, box.top * cellH, box.right * cellW, box.bottom * cellH));
                }
            }
        }
        return faces;
    }

    private static int flood(boolean[][] skin, boolean[][] seen, int r0, int c0, Rect box) {
        int count = 0;
        ArrayList<int[]> stack = new ArrayList<>();
        stack.add(new int[] {r0, c0});
        seen[r0][c0] = true;
        while (!stack.isEmpty()) {
            int[] cell = stack.remove(stack.size() - 1);
            count++;
            box.union(cell[1], cell[0], cell[1] + 1, cell[0] + 1);
            int[][] next = {{cell[0] + 1, cell[1]}, {cell[0] - 1, cell[1]}, {cell[0], cell[1] + 1}, {cell[0], cell[1] - 1}};
            for (int[] n : next) {
                if (n[0] >= 0 && n[0] < skin.length && n[1] >= 0 && n[1] < skin[0].length && skin[n[0]][n[1]] && !seen[n[0]][n[1]]) {
                    seen[n[0]][n[1]] = true;
                    stack.add(n);
                }
            }
        }
        return count;
    }

    // The classic RGB skin rule.
    private static boolean isSkin(int r, int g, int b) {
        return r > 95 && g > 40 && b > 20 && r > g && r > b && Math.abs(r - g) > 15
                && Math.max(r, Math.max(g, b)) - Math.min(r, Math.min(g, b)) > 15;
    }

    @Override
    public void close() {
        closed = true;
    }
}
