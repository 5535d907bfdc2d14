/*
 * Gives access to the AutoEnhanceController2 that serves as the photo fragment.
 */
package unnamed;

public interface PhotoHost {
   AutoEnhanceController2 getPhotoFragment();
}
