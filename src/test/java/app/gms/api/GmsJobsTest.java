/*
 * Robolectric tests for the client-call machinery: API and listener tasks completing
 * TaskCompletionSources, call tracking, listener holders, logging calls, connection callbacks
 * routed through SignInHelper, lifecycle dispatch, a binder status callback, MapBuilder,
 * thread-local defaults and ClientKey. The tests share one recording BaseClient and its
 * ClientManager and read results straight off TaskImpl fields. Wherever work is posted they drain
 * the paused main looper with shadowOf(...).idle(), so an assertion placed before idle checks that
 * nothing ran early.
 */
package app.gms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.clearcut.LoggingCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import apiclient.ApiException;
import apiclient.ResolvableApiException;
import callbacks.StatusCallbackImpl;
import client.BaseClient;
import client.ClientSettings;
import compat.CompatActivity;
import connection.ConnectionResult;
import connection.Feature;
import fragment.FragmentHost;
import listeners.EventListener;
import mapping.ExceptionMapper;
import signinflow.SignInHelper;
import stub.LooperHandler;
import tasks.TaskCompletionSource;
import tracking.CallTracker;

/**
 * Robolectric supplies Looper, Bundle, Parcel, PendingIntent and activities on the JVM, and its
 * main looper holds posted work until it is idled.
 */
@RunWith(RobolectricTestRunner.class)
public class GmsJobsTest {
    /**
     * Overrides nothing, so every task below maps exceptions with ExceptionMapper's inherited
     * behaviour.
     */
    static final ExceptionMapper MAPPER = new ExceptionMapper() { };
    /**
     * JUnit creates a new instance for each test, so events, client and manager start fresh every
     * time.
     */
    final List<String> events = new ArrayList<>();
    /**
     * Records every reason string handed to the client; connectionTasksByType reads the disconnect
     * message from here.
     */
    final BaseClient client = reason -> events.add(reason);
    final ClientManager manager = new ClientManager(client);

    /** Throws a checked exception from a caller whose signature declares none, as a remote call does. */
    @SuppressWarnings("unchecked")
    static <E extends Throwable> void sneakyThrow(Throwable t) throws E {
        // The cast is erased, so nothing is checked at runtime and the original Throwable
        // propagates unchanged.
        throw (E) t;
    }

    /**
     * Builds a request around caller with a single feature named "f", which the first test reads
     * back.
     */
    static FeatureRequest request(RemoteCaller caller) {
        RequestBuilder builder = new RequestBuilder();
        builder.execute = caller;
        builder.features = new Feature[] {new Feature("f")};
        return builder.build();
    }

    static ApiCallTask failingCall(Throwable error, TaskCompletionSource source) {
        // Type 1, a request with a feature, and a caller that throws error; tests passing null
        // only call onFailure, so this caller never runs for them.
        return new ApiCallTask(1, request((c, cb) -> sneakyThrow(error)), source, MAPPER);
    }

    @Test
    public void apiCallTaskCompletesWithTheCallersResult() throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        // The caller completes its callback with the client it receives, so the result shows that
        // run handed it the manager's client and this source.
        FeatureRequest request = request((c, cb) -> ((TaskCompletionSource) cb).setResult(c));
        ApiCallTask task = new ApiCallTask(1, request, source, MAPPER);
        task.run(manager);
        assertSame(client, source.task.result);
        // Type 1 with a non-empty feature list is expected to auto-resolve; requestRules covers
        // type 2.
        assertTrue(task.shouldAutoResolve(manager));
        assertEquals("f", task.getFeatures(manager)[0].name);
    }

    @Test
    public void apiCallTaskErrors() throws Exception {
        TaskCompletionSource source = new TaskCompletionSource();
        // A RemoteException reaches the source as an ApiException whose message is the simple
        // class name, a colon and the original message.
        failingCall(new RemoteException("boom"), source).run(manager);
        ApiException e = (ApiException) source.task.exception;
        assertEquals(19, e.status.code);
        assertEquals("RemoteException: boom", e.status.message);

        source = new TaskCompletionSource();
        failingCall(new IllegalStateException("bad"), source).run(manager);
        // A runtime exception reaches the source keeping its own message.
        assertEquals("bad", source.task.exception.getMessage());

        // DeadObjectException, a RemoteException subtype, is rethrown from run instead of going to
        // the source.
        assertThrows(DeadObjectException.class, () -> failingCall(new DeadObjectException(), new TaskCompletionSource()).run(manager));

        // Serves only as a non-null resolution for the status below.
        PendingIntent resolution = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        source = new TaskCompletionSource();
        // A status carrying a resolution becomes a ResolvableApiException; the same code without
        // one does not.
        failingCall(null, source).onFailure(new Status(6, "resolve", resolution, null));
        assertTrue(source.task.exception instanceof ResolvableApiException);
        TaskCompletionSource plain = new TaskCompletionSource();
        failingCall(null, plain).onFailure(new Status(6, "plain", null, null));
        assertFalse(plain.task.exception instanceof ResolvableApiException);
        // plain was already completed above, so TaskCompletionSource.complete throws on this
        // second failure.
        assertThrows(IllegalStateException.class, () -> failingCall(null, plain).onFailure(new Status(7, "again", null, null)));
    }

    @Test
    public void requestRules() {
        // A request without an execute caller is refused at build time with this exact message.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new RequestBuilder().build());
        assertEquals("execute parameter required", e.getMessage());
        FeatureRequest autoResolving = request((c, cb) -> { });
        // Type 2 with features is refused at construction; the same type with no features is
        // accepted and does not auto-resolve.
        assertThrows(IllegalArgumentException.class, () -> new ApiCallTask(2, autoResolving, new TaskCompletionSource(), MAPPER));
        RequestBuilder noFeatures = new RequestBuilder();
        noFeatures.execute = (RemoteCaller) (c, cb) -> { };
        assertFalse(new ApiCallTask(2, noFeatures.build(), new TaskCompletionSource(), MAPPER).shouldAutoResolve(manager));
    }

    @Test
    public void pendingTaskLeavesTheTrackerOnceCompleteAndTheMainLooperRuns() {
        CallTracker tracker = new CallTracker();
        TaskCompletionSource source = new TaskCompletionSource();
        // Registering with true records the source in pendingTasks under TRUE.
        new ApiCallTask(1, request((c, cb) -> { }), source, MAPPER).registerListener(tracker, true);
        assertEquals(Boolean.TRUE, tracker.pendingTasks.get(source));
        source.setResult("x");
        // The task is complete, but the removal listener is expected to wait for the main looper,
        // so the entry stays until idle runs it.
        assertTrue(tracker.pendingTasks.containsKey(source));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.pendingTasks.isEmpty());
    }

    @Test
    public void listenerTaskRegistersAndUnregisters() throws Exception {
        EventListener listener = new EventListener() { };
        Registration registration = new Registration();
        // head runs when registering and tail when unregistering; tail reports TRUE through its
        // callback source.
        registration.head = (c, cb) -> events.add("head");
        registration.tail = (c, cb) -> ((TaskCompletionSource) cb).setResult(Boolean.TRUE);
        ListenerHolder holder = new ListenerHolder(Looper.getMainLooper(), listener, "tag");
        // The record pairs a MapBuilder over registration and holder with an UnregisterMethod; the
        // key below matches the holder's listener and tag.
        RegistrationRecord record = new RegistrationRecord(new MapBuilder(registration, holder, 0), new UnregisterMethod(registration));
        ClientKey key = new ClientKey(listener, "tag");

        // Registering runs head and stores the record in manager.registrations under the
        // listener-and-tag key.
        new ListenerTask(record, new TaskCompletionSource()).run(manager);
        assertEquals(List.of("head"), events);
        assertSame(record, manager.registrations.get(key));

        TaskCompletionSource unregistered = new TaskCompletionSource();
        // Unregistering by key runs tail, drops the record, and clears the holder's listener and
        // key.
        new ListenerTask(key, unregistered).run(manager);
        assertEquals(Boolean.TRUE, unregistered.task.result);
        assertTrue(manager.registrations.isEmpty());
        assertNull(holder.listener);
        assertNull(holder.key);

        TaskCompletionSource unknown = new TaskCompletionSource();
        // The key is already gone, so a second unregistering completes with FALSE instead of
        // failing.
        new ListenerTask(key, unknown).run(manager);
        assertEquals(Boolean.FALSE, unknown.task.result);

        // head is read when the task runs, so swapping it makes the same record fail, and the
        // RemoteException arrives as an ApiException.
        registration.head = (c, cb) -> sneakyThrow(new RemoteException("down"));
        TaskCompletionSource failed = new TaskCompletionSource();
        new ListenerTask(record, failed).run(manager);
        assertEquals(19, ((ApiException) failed.task.exception).status.code);
    }

    @Test
    public void listenerHolderNotifiesOnItsLooperWhileTheListenerIsSet() {
        EventListener listener = new EventListener() { };
        List<Object> notified = new ArrayList<>();
        ListenerHolder holder = new ListenerHolder(Looper.getMainLooper(), listener, "tag");
        // post queues the notifier on the holder's looper, and nothing is delivered before idle.
        holder.post(notified::add);
        assertTrue(notified.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(listener), notified);

        holder.post(notified::add);
        // Clearing the listener before the looper runs cancels the pending notification, so only
        // the first delivery counts.
        holder.listener = null;
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, notified.size());
        // An empty tag is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new ListenerHolder(Looper.getMainLooper(), listener, ""));
    }

    /**
     * A LoggingCall whose failed result is the Status itself, so tests read code and message from
     * call.result, and whose execution throws the configured error through sneakyThrow.
     */
    static final class ThrowingLoggingCall extends LoggingCall {
        Throwable error;

        @Override
        public Object createFailedResult(Status status) {
            return status;
        }

        @Override
        public void doExecute(BaseClient client) throws RemoteException {
            sneakyThrow(this.error);
        }
    }

    @Test
    public void clearcutCallReportsFailures() throws Exception {
        ThrowingLoggingCall call = new ThrowingLoggingCall();
        call.error = new RemoteException("offline");
        ClearcutCall clearcut = new ClearcutCall(call);
        CallTracker tracker = new CallTracker();
        // Registering with false puts the call in pendingResults before it runs.
        clearcut.registerListener(tracker, false);
        assertTrue(tracker.pendingResults.containsKey(call));
        clearcut.run(manager);
        // A RemoteException gives a failed result with the exception's bare message, unlike
        // ApiCallTask's class-prefixed one, and the tracker entry is cleared.
        assertEquals(8, ((Status) call.result).code);
        assertEquals("offline", ((Status) call.result).message);
        assertTrue(tracker.pendingResults.isEmpty());
        // A second report on a set result is logged, not thrown.
        clearcut.run(manager);
        assertEquals("offline", ((Status) call.result).message);
        // Registering a call that already has a result adds nothing to the tracker.
        clearcut.registerListener(tracker, false);
        assertTrue(tracker.pendingResults.isEmpty());

        ThrowingLoggingCall dead = new ThrowingLoggingCall();
        dead.error = new DeadObjectException("gone");
        // A DeadObjectException still sets the failed result before it is rethrown.
        assertThrows(DeadObjectException.class, () -> new ClearcutCall(dead).run(manager));
        assertEquals(8, ((Status) dead.result).code);

        ThrowingLoggingCall broken = new ThrowingLoggingCall();
        broken.error = new IllegalStateException("bad");
        new ClearcutCall(broken).run(manager);
        // Other exceptions get a different code and a class-prefixed message.
        assertEquals(10, ((Status) broken.result).code);
        assertEquals("IllegalStateException: bad", ((Status) broken.result).message);

        PassthroughResult passthrough = new PassthroughResult();
        Status status = new Status(3, "s", null, null);
        // setFailedResult stores the given Status object itself.
        passthrough.setFailedResult(status);
        assertSame(status, passthrough.result);
    }

    @Test
    public void connectionEventsReachTheClientsManager() {
        ClientRegistry registry = new ClientRegistry();
        ClientId id = new ClientId();
        // The manager is registered under id so that SignInHelper.reportFailure can find it.
        registry.clients.put(id, manager);
        ApiConnectionImpl connection = new ApiConnectionImpl(RuntimeEnvironment.getApplication(),
                new LooperHandler(Looper.getMainLooper()), new ClientSettings(Collections.emptySet()));
        connection.pendingCallback = new SignInHelper(registry, id);
        List<Object> signIns = new ArrayList<>();
        // signInClient is a method reference; the callback passed to signIn lands in signIns,
        // showing that onConnected passes the connection itself.
        connection.signInClient = signIns::add;

        connection.onConnected(new Bundle());
        assertEquals(List.of(connection), signIns);
        // Failures travel through pendingCallback to the registered manager.
        connection.onConnectionFailed(new ConnectionResult(7));
        assertEquals(7, manager.failure.statusCode);
        // A first suspension only marks the manager as resuming; a second one while resuming
        // records a failure.
        connection.onConnectionSuspended(1);
        assertTrue(manager.resuming);
        connection.onConnectionSuspended(1);
        assertEquals(17, manager.failure.statusCode);

        // This id is not in the registry, so reportFailure finds no manager, and these calls must
        // finish with no effect and no exception.
        connection.pendingCallback = new SignInHelper(registry, new ClientId());
        connection.onConnectionSuspended(1);
        connection.onConnectionFailed(new ConnectionResult(7));
    }

    @Test
    public void connectionTasksByType() {
        ClientRegistry registry = new ClientRegistry();
        ClientId id = new ClientId();
        registry.clients.put(id, manager);
        // A null context, handler and feature set are enough here.
        ApiConnectionImpl connection = new ApiConnectionImpl(null, null, new ClientSettings(null));
        connection.pendingCallback = new SignInHelper(registry, id);
        // Type 0 on a connection ends in a failure on the manager, type 1 on a manager leaves it
        // connected and no longer resuming, and type 2 on a ClientWrapper disconnects the client
        // with a signed-out message.
        new ConnectionTask(connection, 0).run();
        assertEquals(4, manager.failure.statusCode);
        manager.onConnectionSuspended(2);
        new ConnectionTask(manager, 1).run();
        assertTrue(manager.connected);
        assertFalse(manager.resuming);
        new ConnectionTask(new ClientWrapper(manager), 2).run();
        assertEquals(List.of(client.getClass().getName() + " disconnecting because it was signed out."), events);

        // HandlerExecutor posts rather than running inline, so the event appears only after the
        // looper is idled.
        new HandlerExecutor(new LooperHandler(Looper.getMainLooper())).execute(() -> events.add("later"));
        assertEquals(1, events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("later", events.get(1));
    }

    @Test
    public void lifecycleFragmentDispatchesToCallbacks() {
        LifecycleFragment fragment = new LifecycleFragment();
        List<String> seen = new ArrayList<>();
        // Two callbacks are registered, a then b, and every dispatch below is expected in that
        // order.
        for (String key : new String[] {"a", "b"}) {
            fragment.callbacks.put(key, new LifecycleCallback() {
                @Override public void onCreate(Bundle saved) { seen.add(key + " create " + (saved == null ? null : saved.getString("v"))); }
                @Override public void onResume() { seen.add(key + " resume"); }
                @Override public void onSaveInstanceState(Bundle out) { out.putString("v", key + "!"); }
                @Override public void onStart() { seen.add(key + " start"); }
                @Override public void onStop() { seen.add(key + " stop"); }
                @Override public void onActivityResult(int request, int result, Intent data) { seen.add(key + " result " + request); }
            });
        }
        Bundle saved = new Bundle();
        // Saving gives each callback its own sub-bundle under its key, and onCreate hands each one
        // back its own, so a sees "a!".
        fragment.onSaveInstanceState(saved);
        assertEquals("b!", saved.getBundle("b").getString("v"));
        fragment.onCreate(saved);
        // state steps from 1 to 5 through create, start, resume, stop and destroy; no callback
        // overrides onDestroy, so seen has no destroy entry.
        assertEquals(1, fragment.state);
        fragment.onStart();
        assertEquals(2, fragment.state);
        fragment.onResume();
        assertEquals(3, fragment.state);
        fragment.onActivityResult(9, 0, null);
        fragment.onStop();
        assertEquals(4, fragment.state);
        fragment.onDestroy();
        assertEquals(5, fragment.state);
        assertEquals(List.of("a create a!", "b create b!", "a start", "b start", "a resume", "b resume",
                "a result 9", "b result 9", "a stop", "b stop"), seen);

        // Without a host there is no activity; with a FragmentHost, getActivity and
        // startActivityForResult go through the host's activity.
        assertNull(fragment.getActivity());
        CompatActivity activity = Robolectric.buildActivity(CompatActivity.class).setup().get();
        fragment.host = new FragmentHost(activity);
        assertSame(activity, fragment.getActivity());
        fragment.startActivityForResult(new Intent("open"), 5);
        assertEquals("open", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    /**
     * Builds the call parcel: the IStatusCallback interface token, then 1 to mark a present status
     * as ParcelUtil.readTyped expects, then the status; transact runs locally with no reply
     * parcel.
     */
    static boolean deliver(StatusCallbackImpl callback, int code, Status status) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.api.internal.IStatusCallback");
        data.writeInt(1);
        status.writeToParcel(data, 0);
        return callback.transact(code, data, null, 0);
    }

    @Test
    public void statusCallbackCompletesItsSourceFromABinderCall() throws Exception {
        TaskCompletionSource ok = new TaskCompletionSource();
        // Code 1 with status code 0 completes the source with the value the callback was built
        // with.
        assertTrue(deliver(new StatusCallbackImpl("done", ok), 1, new Status(0, null, null, null)));
        assertEquals("done", ok.task.result);

        TaskCompletionSource failed = new TaskCompletionSource();
        // Status 13 arrives as an ApiException carrying the same message and connection result.
        assertTrue(deliver(new StatusCallbackImpl("done", failed), 1, new Status(13, "error", null, new ConnectionResult(2))));
        Status status = ((ApiException) failed.task.exception).status;
        assertEquals("error", status.message);
        assertEquals(2, status.connectionResult.statusCode);

        TaskCompletionSource other = new TaskCompletionSource();
        // Code 2 is declined: transact returns false and the source stays incomplete.
        assertFalse(deliver(new StatusCallbackImpl("done", other), 2, new Status(0, null, null, null)));
        assertFalse(other.task.complete);
    }

    @Test
    public void mapBuilderKeepsOrderAndRejectsBadEntries() {
        // Starts with room for one entry, so the three puts must grow the storage.
        MapBuilder builder = new MapBuilder(1);
        builder.put("b", 1);
        builder.put("a", 2);
        builder.put("c", 3);
        // Entries keep insertion order, and the built map is unmodifiable.
        assertEquals(List.of("b", "a", "c"), new ArrayList<>(builder.build().keySet()));
        assertThrows(UnsupportedOperationException.class, () -> builder.build().put("d", 4));

        // Null values and null keys are refused at put, and size stays at 3.
        NullPointerException e = assertThrows(NullPointerException.class, () -> builder.put("d", null));
        assertTrue(e.getMessage().contains("null value"));
        assertThrows(NullPointerException.class, () -> builder.put(null, 1));
        assertEquals(3, builder.size);

        // put accepts a duplicate key; only build catches it, with a message naming both entries.
        builder.put("a", 5);
        IllegalArgumentException duplicate = assertThrows(IllegalArgumentException.class, builder::build);
        assertTrue(duplicate.getMessage().contains("a=2 and a=5"));
    }

    @Test
    public void threadLocalDefaultsAndClientKeys() throws Exception {
        // Holder kinds 0 and 1 yield FALSE and 0L on a first get.
        assertEquals(Boolean.FALSE, new ThreadLocalHolder(0).get());
        assertEquals(0L, new ThreadLocalHolder(1).get());
        ThreadLocalHolder randoms = new ThreadLocalHolder(2);
        Object[] other = new Object[1];
        // Kind 2 gives each thread its own value, so the other thread's value differs from this
        // thread's.
        Thread thread = new Thread(() -> other[0] = randoms.get());
        thread.start();
        thread.join();
        assertNotEquals(other[0], randoms.get());

        Object target = new Object();
        // Keys are equal only with the same target and the same tag; toDebugString is the tag,
        // "@", and the target's identity hash code.
        assertEquals(new ClientKey(target, "t"), new ClientKey(target, "t"));
        assertNotEquals(new ClientKey(target, "t"), new ClientKey(target, "u"));
        assertNotEquals(new ClientKey(target, "t"), new ClientKey(new Object(), "t"));
        assertEquals("t@" + System.identityHashCode(target), new ClientKey(target, "t").toDebugString());
    }
}
