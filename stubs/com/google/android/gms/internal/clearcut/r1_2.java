package com.google.android.gms.internal.clearcut;

/**
 * Stand-in for the Play services exception that carries two ints, used as a message's cause.
 */
public final class r1_2 extends RuntimeException {
    public final int first;
    public final int second;

    public r1_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
