/*
 * Carries a single holder reference that is set once in the constructor and never changes.
 */
package anim;

/**
 * Owns the holder whose view an animation redraws.
 */
public final class Owner {
    public final Object holder;

    public Owner(Object holder) {
        this.holder = holder;
    }
}
