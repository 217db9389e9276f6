/*
 * CREATOR reads key "0", which is field 0 in base 36, and falls back to -1 when the Bundle lacks
 * it. A missing entry thus gives the same channel count as DEFAULT.
 */
package model;

/**
 * A media item's audio information; -1 is an unknown channel count.
 */
public final class AudioInfo implements Bundleable {
    public static final AudioInfo DEFAULT = new AudioInfo(-1);
    public static final BundleCreator CREATOR = bundle -> new AudioInfo(bundle.getInt(Integer.toString(0, 36), -1));

    public final int channelCount;

    public AudioInfo(int channelCount) {
        this.channelCount = channelCount;
    }
}
