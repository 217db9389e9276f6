/*
 * Mutable fields with defaults of start 0, end Long.MIN_VALUE and all three flags false, copied by
 * ClippingConfiguration's constructor.
 */
package common;

/**
 * The values of a ClippingConfiguration. Long.MIN_VALUE as end means no end.
 */
public final class ClippingBuilder {
    public long startPositionUs;
    public long endPositionUs = Long.MIN_VALUE;
    public boolean relativeToLiveWindow;
    public boolean relativeToDefaultPosition;
    public boolean startsAtKeyFrame;
}
