/*
 * Completes a favourite toggle for PhotoFavouriteController, where t is the requested flag. Both
 * outcomes pass the negated flag to updateFavourite, with true on success and false on failure. A
 * successful favourite also shows a snackbar, and a failure is logged.
 */
package unnamed;

class FavouriteResultCallback implements ResultCallback2 {
    final PhotoFavouriteController owner;

    public FavouriteResultCallback(PhotoFavouriteController onResult) {
        this.owner = onResult;
    }

    @Override
    public final void onFailure(Object t, Throwable th) {
        Boolean bool = (Boolean) t;
        ((ApplicationComponent) this.owner.mediaProvider.get()).updateFavourite(!bool, false);
        Logger.error(th, "PhotoGridFragment: Failed to favourite media.");
    }

    /**
     * Cancellation changes nothing.
     */
    @Override
    public final void onCancel(Object t) {
    }

    @Override
    public final void onSuccess(Object t, Object v) {
        Boolean bool = (Boolean) t;
        Void result = (Void) v;
        PhotoFavouriteController photoFavouriteController = this.owner;
        ((ApplicationComponent) photoFavouriteController.mediaProvider.get()).updateFavourite(!bool, true);
        if (bool) {
            Fragment fragment = photoFavouriteController.fragment;
            Checks.show(SnackbarMessage.withMessage(fragment.getString(2131951839)), fragment);
        }
    }
}
