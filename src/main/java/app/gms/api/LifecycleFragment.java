/*
 * Fragment that fans its lifecycle events out to LifecycleCallbacks kept under String keys. Each
 * event records a stage number in state (1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed)
 * and then calls every callback. Saved state is split per callback: onSaveInstanceState writes
 * each callback's Bundle under its key, and onCreate hands each callback the Bundle stored under
 * that same key. getActivity returns the host's activity, or null while there is no host.
 */
package app.gms.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import compat.CompatActivity;
import fragment.FragmentBase;
import fragment.FragmentHost;

public final class LifecycleFragment extends FragmentBase implements ActivityHost {
    static {
        new WeakHashMap<>();
    }

    /**
     * Keys double as Bundle keys in saved state, so each key must be unique and the same after
     * recreation for a callback to get its own state back.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    public int state = 0;
    /**
     * Keeps the Bundle passed to onCreate, which is null on a first creation.
     */
    public Bundle savedBundle;

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args) {
        super.dump(str, fileDescriptor, printWriter, args);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.state = 1;
        this.savedBundle = savedInstanceState;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onResume() {
        // Sets the inherited called flag directly instead of calling super.onResume; onStart,
        // onStop and onDestroy do the same.
        this.called = true;
        this.state = 3;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            // A fresh Bundle per callback keeps one callback from overwriting another's values.
            Bundle callbackState = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(callbackState);
            outState.putBundle((String) entry.getKey(), callbackState);
        }
    }

    @Override
    public final void onStart() {
        this.called = true;
        this.state = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        this.called = true;
        this.state = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }

    @Override
    public final void onDestroy() {
        this.called = true;
        this.state = 5;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final Activity getActivity() {
        FragmentHost host = this.host;
        // A host whose activity is not a CompatActivity makes this cast throw ClassCastException.
        return host == null ? null : (CompatActivity) host.activity;
    }
}
