package com.google.android.gms.internal.clearcut;

/**
 * Stand-in for the Play services exception that carries two ints, used as a message's cause.
 */
public final class ErrorCause extends RuntimeException {
    public final int first;
    public final int second;

    public ErrorCause(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
