/*
 * Copies the five ClippingBuilder fields into final ones, so later changes to the builder do not
 * reach a built configuration. DEFAULT comes from a fresh builder, with start 0, end
 * Long.MIN_VALUE and every flag false.
 */
package model;

import common.ClippingBuilder;

/**
 * Where a media item is clipped. DEFAULT clips nothing.
 */
public final class ClippingConfiguration implements Bundleable {
    public static final ClippingConfiguration DEFAULT = new ClippingConfiguration(new ClippingBuilder());

    public final long startPositionUs;
    public final long endPositionUs;
    public final boolean relativeToLiveWindow;
    public final boolean relativeToDefaultPosition;
    public final boolean startsAtKeyFrame;

    public ClippingConfiguration(ClippingBuilder builder) {
        this.startPositionUs = builder.startPositionUs;
        this.endPositionUs = builder.endPositionUs;
        this.relativeToLiveWindow = builder.relativeToLiveWindow;
        this.relativeToDefaultPosition = builder.relativeToDefaultPosition;
        this.startsAtKeyFrame = builder.startsAtKeyFrame;
    }
}
