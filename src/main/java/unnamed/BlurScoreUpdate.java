package unnamed;

import android.content.ContentValues;

import java.io.IOException;

// Stores a face's blur score (ft.m, the later of its two REAL columns) once the face crop is scored.
public final class BlurScoreUpdate implements DatabaseOperation {
    private final float blurScore;
    private final long faceId;
    private final int kind;

    public BlurScoreUpdate(float blurScore, long faceId, int kind) {
        this.blurScore = blurScore;
        this.faceId = faceId;
        this.kind = kind;
    }

    @Override
    public void execute(SqlHelper database) throws IOException, InterruptedException {
        ContentValues values = new ContentValues(1);
        values.put("m", Float.valueOf(blurScore));
        // The face row must still be there; a face deleted meanwhile fails the write.
        if (database.updateWithArgs("ft", values, "a = ?", String.valueOf(faceId)) != 1) {
            throw new IOException("Failed to store the blur score of face " + faceId + " (kind " + kind + ")");
        }
    }
}
