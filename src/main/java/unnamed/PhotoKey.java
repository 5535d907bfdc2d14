/*
 * Value key for a photo at a position, with its local and motion-photo flags. equals compares all
 * four fields. hashCode mixes the same four values with the multiplier 1000003.
 */
package unnamed;

public final class PhotoKey extends AbstractRecord {
   public final MediaItem2 photo;
   public final int position;
   public final boolean isLocal;
   public final boolean isMotionPhoto;

   public PhotoKey(MediaItem2 photo, int position, boolean isLocal, boolean isMotionPhoto) {
      this.photo = photo;
      this.position = position;
      this.isLocal = isLocal;
      this.isMotionPhoto = isMotionPhoto;
   }

   public PhotoKey() {
      throw null;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PhotoKey) {
            PhotoKey key = (PhotoKey)other;
            if (this.photo.equals(key.photo) && this.position == key.position && this.isLocal == key.isLocal && this.isMotionPhoto == key.isMotionPhoto) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int photoHash;
      // When D() is true the photo's hash is computed fresh on each call; otherwise it is cached
      // in photo.C.
      if (this.photo.D()) {
         photoHash = this.photo.i();
      } else {
         // reuse the memoized hash, computing it once
         MediaItem2 photo = this.photo;
         photoHash = photo.C;
         // Zero marks the cache as unfilled, so a photo whose hash really is 0 is hashed again on
         // every call.
         if (photoHash == 0) {
            photoHash = photo.i();
            photo.C = photoHash;
         }
      }

      int localHash;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      if (this.isLocal) {
         localHash = 1231;
      } else {
         localHash = 1237;
      }

      int motionHash;
      if (this.isMotionPhoto) {
         motionHash = 1231;
      } else {
         motionHash = 1237;
      }

      // Each step XORs one field into the running value and multiplies by 1000003; for example, a
      // photo hash of 0 with position 0 gives 1000003 * 1000003 before the two flag hashes are
      // mixed in.
      return (((photoHash ^ 1000003) * 1000003 ^ this.position) * 1000003 ^ localHash) * 1000003 ^ motionHash;
   }
}
