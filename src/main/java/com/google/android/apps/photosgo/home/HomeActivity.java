package com.google.android.apps.photosgo.home;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.AppComponent;
import unnamed.BindableView;
import unnamed.Checks;
import unnamed.ComponentFactory3;
import unnamed.ComponentHolder4;
import unnamed.ComponentManager2;
import unnamed.EmptyTrashLogEvent;
import unnamed.GalleryApplication;
import unnamed.GeneratedComponentActivity;
import unnamed.HomeComponent;
import unnamed.HomeComponentProvider;
import unnamed.PermissionHelper;
import unnamed.ResourceHub;
import unnamed.TrashDirectory;
import unnamed.TrashUndoHandler;
import unnamed.UiEvent;

// The launcher activity: it gets its peer (HomeComponent) from the activity graph and hands it
// its lifecycle; the screens (Home first) live in the content view. Events that the screens send
// up and nothing below takes end here.
public final class HomeActivity extends GeneratedComponentActivity implements Checks.EventSink, BindableView {
    private final Map<Class<?>, Object> handlers = new LinkedHashMap<>();
    private HomeComponent peer;

    @Override
    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    @Override
    public HomeComponent peer() {
        if (peer == null) {
            peer = ((HomeComponentProvider) generatedComponent()).getHomeComponent();
        }
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peer().onCreate(savedInstanceState);
        // The trash snackbar's Undo, sent up from the screen that shows the snackbar.
        AppComponent app = (AppComponent) ((GalleryApplication) getApplication()).generatedComponent();
        addHandler(EmptyTrashLogEvent.class, new TrashUndoHandler((TrashDirectory) app.trashDirectoryProvider.get(),
                (ResourceHub) app.changeHubProvider.get(), (Executor) app.blockingExecutorProvider.get()));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        peer().onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        peer().onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionHelper.deliverResult(this, requestCode, permissions, grantResults);
        // An empty answer to the media permissions' request is an interrupted request, not a refusal.
        if (grantResults.length > 0 || requestCode != PermissionHelper.REQUEST_CODE) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void addHandler(Class<?> type, Object handler) {
        handlers.put(type, handler);
    }

    @Override
    public ComponentHolder4 deliver(Object event) {
        for (Map.Entry<Class<?>, Object> entry : handlers.entrySet()) {
            if (entry.getKey().isInstance(event)) {
                return ((ComponentFactory3) entry.getValue()).handle((UiEvent) event);
            }
        }
        return null;
    }
}
