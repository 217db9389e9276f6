package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Play services lifecycle callback. Each hook does nothing here; callers override
 * the ones they need.
 */
public class LifecycleCallback {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
