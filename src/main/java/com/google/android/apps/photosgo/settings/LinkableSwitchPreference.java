package com.google.android.apps.photosgo.settings;

// SKELETON
public class LinkableSwitchPreference {
}
