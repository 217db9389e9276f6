/*
 * Gives a fragment lifecycle hooks that only set called, and reaches the Activity through host,
 * which stays null until something assigns it. getActivity returns null without a host, while
 * startActivityForResult will not run without one. dump reports whether any hook has run.
 */
package fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * Base of a fragment that a FragmentHost carries. Each lifecycle method sets called, so a subclass
 * shows that it called through.
 */
public class FragmentBase {
    public boolean called;
    public FragmentHost host;

    public void onCreate(Bundle savedInstanceState) {
        // Nothing here resets called, so once any hook has run it stays true.
        this.called = true;
    }

    public void onStart() {
        this.called = true;
    }

    public void onResume() {
        this.called = true;
    }

    public void onStop() {
        this.called = true;
    }

    public void onDestroy() {
        this.called = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.print(prefix);
        // For prefix "  " in a subclass named MyFragment whose hook has run, this prints "
        // MyFragment called=true"; an anonymous subclass has an empty simple name.
        writer.println(getClass().getSimpleName() + " called=" + this.called);
    }

    public Activity getActivity() {
        return this.host == null ? null : this.host.activity;
    }

    /**
     * Starts the activity through the host's activity; a fragment with no host throws.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        if (this.host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        this.host.activity.startActivityForResult(intent, requestCode);
    }
}
