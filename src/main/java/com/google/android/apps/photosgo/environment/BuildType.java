package com.google.android.apps.photosgo.environment;

// The build flavours; callers treat DEV and TEST as strict, DOGFOOD and RELEASE as lenient.
public enum BuildType {
    DEV,
    TEST,
    DOGFOOD,
    RELEASE
}
