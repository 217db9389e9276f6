/*
 * Mutable bag of every value a Format is made from; callers write the public fields directly, in
 * any order, and nothing here checks them.
 */
package model;

import java.util.List;

import data.DataPacket;
import drm.DrmInitData;
import meta.MetadataList;

/**
 * The values a Format is built from; an unset number is -1 unless it says otherwise.
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    /**
     * The flag fields, rotationDegrees, encoderDelay, encoderPadding and cryptoType start at 0,
     * and pixelAspectRatio starts at 1, not at -1.
     */
    public int selectionFlags = 0;
    public int roleFlags = 0;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public MetadataList metadata;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List initializationData;
    public DrmInitData drmInitData;
    /**
     * This field's unset value is Long.MAX_VALUE rather than -1.
     */
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees = 0;
    public float pixelAspectRatio = 1f;
    public byte[] extraData;
    public int stereoMode = -1;
    public DataPacket packet;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int encoderDelay = 0;
    public int encoderPadding = 0;
    public int accessibilityChannel = -1;
    public int cryptoType = 0;
}
