/*
 * Registers or unregisters a listener on a ClientManager and settles a TaskCompletionSource. Mode
 * 0, built from a RegistrationRecord with version 3, sends the register call and then stores the
 * record under its listener key in manager.registrations. Mode 1, built from a ClientKey with
 * version 4, removes that entry and sends the unregister call. Feature and auto-resolve queries
 * read the record's registerMethod, looking the record up by key in mode 1.
 */
package app.gms.api;

import client.BaseClient;
import connection.Feature;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;
import tracking.CallTracker;

public final class ListenerTask extends TaskApiCall {
    public final int mode;
    public final Object target;

    public ListenerTask(ClientKey key, TaskCompletionSource resultCompletionSource) {
        super(4, resultCompletionSource);
        this.mode = 1;
        this.target = key;
    }

    public ListenerTask(RegistrationRecord registrationRecord, TaskCompletionSource resultCompletionSource) {
        super(3, resultCompletionSource);
        this.mode = 0;
        this.target = registrationRecord;
    }

    @Override
    public final void registerListener(CallTracker registrationHandler, boolean completed) {
    }

    @Override
    public final boolean shouldAutoResolve(ClientManager manager) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                return ((RegistrationRecord) obj).registerMethod.sorted;
            default:
                // A key with no record gives false here and null from getFeatures.
                RegistrationRecord record = (RegistrationRecord) manager.registrations.get((ClientKey) obj);
                return record != null && record.registerMethod.sorted;
        }
    }

    @Override
    public final Feature[] getFeatures(ClientManager manager) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                return (Feature[]) ((RegistrationRecord) obj).registerMethod.entries;
            default:
                RegistrationRecord record = (RegistrationRecord) manager.registrations.get((ClientKey) obj);
                if (record == null) {
                    return null;
                }
                return (Feature[]) record.registerMethod.entries;
        }
    }

    @Override
    public final void doExecute(ClientManager manager) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                RegistrationRecord record = (RegistrationRecord) obj;
                MapBuilder mapBuilder = record.registerMethod;
                BaseClient client = manager.client;
                ((Registration) mapBuilder.error).head.accept(client, this.completionSource);
                ClientKey key = record.registerMethod.comparator.key;
                // A holder whose key was already cleared is not stored, so it cannot be
                // unregistered by key later.
                if (key != null) {
                    manager.registrations.put(key, record);
                    return;
                }
                return;
            default:
                ClientKey key2 = (ClientKey) obj;
                RegistrationRecord unregister = (RegistrationRecord) manager.registrations.remove(key2);
                if (unregister != null) {
                    BaseClient client2 = manager.client;
                    ((Registration) unregister.unregisterMethod.target).tail.accept(client2, this.completionSource);
                    ListenerHolder holder = unregister.registerMethod.comparator;
                    // Cleared only after tail.accept returns; if that call throws, the holder
                    // keeps its listener and key although the record is already removed.
                    holder.listener = null;
                    holder.key = null;
                    return;
                }
                // No record for the key, for example a second unregister of the same key: the task
                // completes with Boolean.FALSE and no remote call is made.
                TaskImpl task = this.completionSource.task;
                synchronized (task.lock) {
                    // A task that is already complete keeps its result, and its listeners are not
                    // flushed again here.
                    if (task.complete) {
                        return;
                    }
                    task.complete = true;
                    task.result = Boolean.FALSE;
                }
                // Listeners are flushed after the lock is released, so they do not run while it is
                // held.
                task.listeners.flush(task);
                return;
        }
    }
}
