package com.google.android.gms.common.api.internal;

import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Play services lifecycle callback: c create, d resume, e save, f start, g stop.
 * Each does nothing here; callers override the ones they need.
 */
public class LifecycleCallback {
    public void c(Bundle savedInstanceState) {
    }

    public void d() {
    }

    public void e(Bundle outState) {
    }

    public void f() {
    }

    public void g() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
