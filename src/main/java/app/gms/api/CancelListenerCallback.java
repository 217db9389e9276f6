/*
 * LifecycleCallback that also receives dialog cancel events; subclasses supply onCancel.
 */
package app.gms.api;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public abstract class CancelListenerCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
}
