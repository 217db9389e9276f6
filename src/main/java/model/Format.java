/*
 * Collects a media format's fields from a FormatBuilder in one constructor pass, so a Format holds
 * the builder's values as they were at that moment. Reference fields such as metadata, drmInitData
 * and packet are shared with the builder, not copied. keyOf and initializationDataKeyOf make
 * base-36 keys for its fields.
 */
package model;

import java.util.Collections;
import java.util.List;

import app.media.MultiTypeAdapter;
import data.DataPacket;
import drm.DrmInitData;
import meta.MetadataList;

/**
 * A media format. DEFAULT holds the values of an empty FormatBuilder.
 */
public final class Format implements Bundleable {
    public static final Format DEFAULT = new Format(new FormatBuilder());
    public static final BundleCreator CREATOR = new MultiTypeAdapter(26);

    public final String id;
    public final String label;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final int averageBitrate;
    public final int peakBitrate;
    public final String codecs;
    public final MetadataList metadata;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int maxInputSize;
    public final List initializationData;
    public final DrmInitData drmInitData;
    public final long subsampleOffsetUs;
    public final int width;
    public final int height;
    public final float frameRate;
    public final int rotationDegrees;
    public final float pixelAspectRatio;
    /**
     * This is the builder's array itself, so writing into it changes this Format too.
     */
    public final byte[] extraData;
    public final int stereoMode;
    public final DataPacket packet;
    public final int channelCount;
    public final int sampleRate;
    public final int pcmEncoding;
    public final int encoderDelay;
    public final int encoderPadding;
    public final int accessibilityChannel;
    public final int cryptoType;

    /**
     * Every field is copied here. A field added to Format needs its own line, or it keeps Java's
     * default of 0, false or null whatever the builder holds.
     */
    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.language = builder.language;
        this.selectionFlags = builder.selectionFlags;
        this.roleFlags = builder.roleFlags;
        this.averageBitrate = builder.averageBitrate;
        this.peakBitrate = builder.peakBitrate;
        this.codecs = builder.codecs;
        this.metadata = builder.metadata;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.maxInputSize = builder.maxInputSize;
        this.drmInitData = builder.drmInitData;
        this.subsampleOffsetUs = builder.subsampleOffsetUs;
        this.width = builder.width;
        this.height = builder.height;
        this.frameRate = builder.frameRate;
        this.rotationDegrees = builder.rotationDegrees;
        this.pixelAspectRatio = builder.pixelAspectRatio;
        this.extraData = builder.extraData;
        this.stereoMode = builder.stereoMode;
        this.packet = builder.packet;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.pcmEncoding = builder.pcmEncoding;
        this.encoderDelay = builder.encoderDelay;
        this.encoderPadding = builder.encoderPadding;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.cryptoType = builder.cryptoType;
        // No initialization data is kept as an empty list.
        this.initializationData = builder.initializationData == null ? Collections.emptyList() : builder.initializationData;
    }

    /**
     * Gives the field number in base 36, so 12 gives "c" and 28 gives "s".
     */
    public static String keyOf(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * The key of the index-th initialization data array.
     */
    public static String initializationDataKeyOf(int index) {
        // Joins the key of field 12 with the index in base 36, so index 0 gives "c_0" and index 11
        // gives "c_b", and each initialization array gets its own key.
        return keyOf(12) + "_" + Integer.toString(index, 36);
    }
}
