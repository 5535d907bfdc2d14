package com.google.android.apps.photosgo.sharing.database;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.ChosenComponentHandlerProvider;
import unnamed.ComponentHost;
import unnamed.DirectExecutor;
import unnamed.ListenableFuture;

// Told by the system chooser which app the user shared to (STOCK_SHARE with CHOSEN_COMPONENT);
// hands the intent to the app's chosen-component handler, which records it for ranking.
public final class StockShareReceiver_Receiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null
                || !intent.getExtras().containsKey(Intent.EXTRA_CHOSEN_COMPONENT)) {
            return;
        }
        Object component = ((ComponentHost) context.getApplicationContext()).generatedComponent();
        PendingResult pending = goAsync();
        ListenableFuture result = ((ChosenComponentHandlerProvider) component).chosenComponentHandler().handle(intent);
        // the broadcast stays alive until the record is written
        result.addListener(() -> {
            try {
                result.get();
            } catch (Exception e) {
                Log.w("StockShareReceiver", "Failed to record the chosen share target", e);
            } finally {
                pending.finish();
            }
        }, DirectExecutor.INSTANCE);
    }
}
