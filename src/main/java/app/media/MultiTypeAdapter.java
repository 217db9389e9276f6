/*
 * Puts many small, unrelated operations behind one class, whose int kind selects the branch that
 * runs in each interface method. apply converts objects: it wraps sources, reads timing fields,
 * and turns a Cue into a Bundle (kind 11) and back (kind 10) using the same keys and span type
 * ids. fromBundle rebuilds Flag, Group, clipping and Format values from bundles and falls back to
 * defaults for absent keys. handle and accept send commands to players, controllers and
 * lifecycles, rank scores codecs by name, and createExtractorConstructor finds optional extractors
 * by reflection. The same kind number means different things in different methods.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import bundling.Lists;

import checks.Preconditions;

import codec.CodecInfo;
import codec.Transformer;

import collect.ListBundler;

import com.google.android.gms.internal.clearcut.ErrorCause;

import common.ChunkHolder;
import common.ClippingBuilder;
import common.DecodeException;
import common.Listener;
import common.PlayerTarget;

import data.DataPacket;
import data.DataSource;
import data.Decoder;

import decoder.ImageException;

import drm.DrmInitData;

import extractor.Extractor;
import extractor.ExtractorFactory;

import image.ImageDecoder;

import items.ItemList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

import lifecycle.Acceptor;
import lifecycle.Lifecycle;

import meta.MetadataList;

import model.AudioInfo;
import model.BundleCreator;
import model.Bundleable;
import model.ClippingConfiguration;
import model.ClippingKeys;
import model.Controller;
import model.Flag;
import model.Format;
import model.FormatBuilder;
import model.Group;
import model.TargetMessage;
import model.TextInfo;

import output.Sink;
import output.SourceWrapper;

import player.PlayerMessage;

import queue.SampleQueue;

import resolver.Resolver;

import resources.Releasable;

import session.Session;

import source.Metadata;
import source.ResourceHolder;
import source.SourceHolder;
import source.SourceInfo;

import streams.Observables;

import text.ColorSpan;
import text.Cue;
import text.SizeSpan;
import text.SpanConverter;
import text.StyleSpan;

import timing.Timing;

import track.Tracker;

import util.ActionHandler;
import util.Closeable;
import util.Source;
import util.Util;

public final class MultiTypeAdapter implements ActionHandler, Closeable, Acceptor, Transformer, ExtractorFactory, Releasable, BundleCreator, Decoder, Resolver {
    /**
     * Set once at construction and never changed. Every method switches on it, and any value with
     * no case goes to that method's default branch, so an unexpected kind quietly takes the
     * default path instead of failing.
     */
    public final int kind;

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Passes data and length to ImageDecoder.decode. A DecodeException becomes an ImageException
     * whose message reports both data.length and the requested length; an IOException is wrapped
     * without extra text.
     */
    public static Bitmap decodeBitmap(int length, byte[] data) throws ImageException {
        try {
            return ImageDecoder.decode(data, length);
        } catch (DecodeException e) {
            throw new ImageException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + length + ")", e);
        } catch (IOException e) {
            throw new ImageException(e);
        }
    }

    @Override
    public void handle(Object s) {
        // Kinds 4 and 5 treat s as a PlayerTarget and kinds 23 and 24 as a Controller. Every other
        // kind calls stop on a Controller, so s must match the type its kind expects or the cast
        // throws ClassCastException.
        switch (kind) {
            case 4:
                ((PlayerTarget) s).sendMessage(new PlayerMessage(2, new ErrorCause(1, 0), 1003));
                return;
            case 5:
                ((PlayerTarget) s).clear();
                return;
            case 23:
                ((Controller) s).flush();
                return;
            case 24:
                ((Controller) s).sendMessage(new TargetMessage(2, new ErrorCause(1, 1), 1003));
                return;
            default:
                ((Controller) s).stop();
                return;
        }
    }

    @Override
    public void accept(Object s) {
        // Kinds 7, 8 and 9 drive a Lifecycle. Any other kind treats s as a ResourceHolder and
        // releases its resource.
        switch (kind) {
            case 7:
                ((Lifecycle) s).start();
                return;
            case 8:
                ((Lifecycle) s).stop();
                return;
            case 9:
                ((Lifecycle) s).cancel();
                return;
            default:
                ((ResourceHolder) s).resource.release();
                return;
        }
    }

    @Override
    public Object apply(Object s) {
        // Each case casts s to the type it needs. Kind 9 and the default only cast and return s,
        // which checks its type without converting it.
        switch (kind) {
            case 0:
                return new SourceWrapper((Source) s);
            case 1:
                // Kinds 1 and 3 run identical code, bundling the item list.
                return ListBundler.of(((ItemList) s).items);
            case 2:
                Session session = (Session) s;
                // load runs before sourceInfo is read. The source is then mapped with a kind 6
                // adapter, whose apply pulls each ChunkHolder's chunk.
                session.load();
                SourceInfo sourceInfo = session.sourceInfo;
                return ListBundler.wrap(Observables.map(new MultiTypeAdapter(6), sourceInfo.source));
            case 3:
                return ListBundler.of(((ItemList) s).items);
            case 4:
                // Returns the simple class name of the extractor that s reports; for example, a
                // class FooExtractor gives "FooExtractor".
                return ((Extractor) s).getExtractor().getClass().getSimpleName();
            case 5:
                // Same mapping as kind 2, but there is no load step and the SourceInfo comes from
                // the holder's getter.
                SourceInfo sourceInfo2 = ((SourceHolder) s).getSourceInfo();
                return ListBundler.wrap(Observables.map(new MultiTypeAdapter(6), sourceInfo2.source));
            case 6:
                return ((ChunkHolder) s).chunk;
            case 7:
                return ((Timing) s).startTime;
            case 8:
                return ((Timing) s).endTime;
            case 9:
                return (Tracker) s;
            case 10:
                // Rebuilds a Cue from a bundle in the layout kind 11 writes. A missing float
                // becomes -Float.MAX_VALUE and a missing int becomes Integer.MIN_VALUE.
                Bundle bundle = (Bundle) s;
                CharSequence charSequence = bundle.getCharSequence(Cue.TEXT);
                if (charSequence != null) {
                    // Spans are applied only when both the text and the span list are present.
                    // Type ids match kind 11: 1 is color, 2 is size, 3 is style. A missing type
                    // reads as -1 and, like any other unknown id, adds no span.
                    ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(Cue.SPANS);
                    if (parcelableArrayList != null) {
                        SpannableString spannable = SpannableString.valueOf(charSequence);
                        for (Bundle spanBundle : parcelableArrayList) {
                            int start = spanBundle.getInt(SpanConverter.START);
                            int end = spanBundle.getInt(SpanConverter.END);
                            int flags = spanBundle.getInt(SpanConverter.FLAGS);
                            int spanType = spanBundle.getInt(SpanConverter.SPAN_TYPE, -1);
                            Bundle spanData = spanBundle.getBundle(SpanConverter.DATA);
                            if (spanType == 1) {
                                // Color and size spans require their data bundle, so a missing one
                                // throws NullPointerException here.
                                Objects.requireNonNull(spanData);
                                spannable.setSpan(new ColorSpan(Objects.requireNonNull(spanData.getString(ColorSpan.VALUE_KEY)), spanData.getInt(ColorSpan.FLAGS_KEY)), start, end, flags);
                            } else if (spanType != 2) {
                                if (spanType == 3) {
                                    // A style span carries no data, matching the null data bundle
                                    // that kind 11 writes for it.
                                    spannable.setSpan(new StyleSpan(), start, end, flags);
                                }
                            } else {
                                Objects.requireNonNull(spanData);
                                spannable.setSpan(new SizeSpan(spanData.getInt(SizeSpan.SIZE_KEY), spanData.getInt(SizeSpan.UNIT_KEY), spanData.getInt(SizeSpan.EXTRA_KEY)), start, end, flags);
                            }
                        }
                        charSequence = spannable;
                    }
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Cue.TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.MULTI_ROW_ALIGNMENT);
                // A Bitmap parcelable is preferred. Otherwise the PNG bytes that kind 11 stores
                // under BITMAP_DATA are decoded, and a missing or undecodable array leaves the cue
                // without a bitmap.
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.BITMAP);
                if (bitmap == null) {
                    byte[] byteArray = bundle.getByteArray(Cue.BITMAP_DATA);
                    bitmap = byteArray != null ? BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length) : null;
                }
                float line = -Float.MAX_VALUE;
                int lineType = Integer.MIN_VALUE;
                // Line and line type are read only as a pair; if either key is absent, both keep
                // their sentinels. Size and size type follow the same rule.
                if (bundle.containsKey(Cue.LINE) && bundle.containsKey(Cue.LINE_TYPE)) {
                    line = bundle.getFloat(Cue.LINE);
                    lineType = bundle.getInt(Cue.LINE_TYPE);
                }
                int lineAnchor = bundle.containsKey(Cue.LINE_ANCHOR) ? bundle.getInt(Cue.LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Cue.POSITION) ? bundle.getFloat(Cue.POSITION) : -Float.MAX_VALUE;
                int positionAnchor = bundle.containsKey(Cue.POSITION_ANCHOR) ? bundle.getInt(Cue.POSITION_ANCHOR) : Integer.MIN_VALUE;
                float size = -Float.MAX_VALUE;
                int sizeType = Integer.MIN_VALUE;
                if (bundle.containsKey(Cue.SIZE) && bundle.containsKey(Cue.SIZE_TYPE)) {
                    size = bundle.getFloat(Cue.SIZE);
                    sizeType = bundle.getInt(Cue.SIZE_TYPE);
                }
                float textSize = bundle.containsKey(Cue.TEXT_SIZE) ? bundle.getFloat(Cue.TEXT_SIZE) : -Float.MAX_VALUE;
                float shear = bundle.containsKey(Cue.SHEAR) ? bundle.getFloat(Cue.SHEAR) : -Float.MAX_VALUE;
                // The override flag only counts when a text color was stored as well
                boolean colorSet = true;
                int textColor;
                if (bundle.containsKey(Cue.TEXT_COLOR)) {
                    textColor = bundle.getInt(Cue.TEXT_COLOR);
                } else {
                    textColor = Color.BLACK;
                    colorSet = false;
                }
                // For example, a bundle that holds OVERRIDE_COLOR true but no TEXT_COLOR gives
                // black text with overrideColor false.
                boolean overrideColor = bundle.getBoolean(Cue.OVERRIDE_COLOR, false) && colorSet;
                // Window color defaults to Integer.MIN_VALUE like the other ints, but shadow
                // radius defaults to 0 instead of the float sentinel.
                int windowColor = bundle.containsKey(Cue.WINDOW_COLOR) ? bundle.getInt(Cue.WINDOW_COLOR) : Integer.MIN_VALUE;
                float shadowRadius = bundle.containsKey(Cue.SHADOW_RADIUS) ? bundle.getFloat(Cue.SHADOW_RADIUS) : 0.0f;
                return new Cue(charSequence, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor,
                        position, positionAnchor, sizeType, size, textSize, shear, overrideColor, textColor, windowColor,
                        shadowRadius);
            case 11:
                // Writes each cue field under the same key that kind 10 reads, so both kinds must
                // change together if a key or field is added.
                Cue cue = (Cue) s;
                Bundle bundle4 = new Bundle();
                CharSequence charSequence2 = cue.text;
                if (charSequence2 != null) {
                    bundle4.putCharSequence(Cue.TEXT, charSequence2);
                    // Only Spanned text carries spans; a plain String is stored with no SPANS
                    // entry.
                    if (charSequence2 instanceof Spanned) {
                        Spanned spanned = (Spanned) charSequence2;
                        ArrayList arrayList = new ArrayList();
                        // Spans are gathered by class in the order color, size, style and tagged
                        // 1, 2 and 3. Span classes other than these three are not written.
                        for (ColorSpan colorSpan : (ColorSpan[]) spanned.getSpans(0, spanned.length(), ColorSpan.class)) {
                            Bundle bundle5 = new Bundle();
                            bundle5.putString(ColorSpan.VALUE_KEY, colorSpan.value);
                            bundle5.putInt(ColorSpan.FLAGS_KEY, colorSpan.flags);
                            arrayList.add(SpanConverter.toBundle(spanned, colorSpan, 1, bundle5));
                        }
                        for (SizeSpan sizeSpan : (SizeSpan[]) spanned.getSpans(0, spanned.length(), SizeSpan.class)) {
                            Bundle bundle6 = new Bundle();
                            bundle6.putInt(SizeSpan.SIZE_KEY, sizeSpan.size);
                            bundle6.putInt(SizeSpan.UNIT_KEY, sizeSpan.unit);
                            bundle6.putInt(SizeSpan.EXTRA_KEY, sizeSpan.extra);
                            arrayList.add(SpanConverter.toBundle(spanned, sizeSpan, 2, bundle6));
                        }
                        for (StyleSpan styleSpan : (StyleSpan[]) spanned.getSpans(0, spanned.length(), StyleSpan.class)) {
                            arrayList.add(SpanConverter.toBundle(spanned, styleSpan, 3, null));
                        }
                        // An empty list is left out, so kind 10 finds no SPANS key and keeps the
                        // text exactly as stored.
                        if (!arrayList.isEmpty()) {
                            bundle4.putParcelableArrayList(Cue.SPANS, arrayList);
                        }
                    }
                }
                bundle4.putSerializable(Cue.TEXT_ALIGNMENT, cue.textAlignment);
                bundle4.putSerializable(Cue.MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                // Numeric fields are always written, so kind 10's pair checks find both keys of
                // each pair. Sentinels such as -Float.MAX_VALUE are stored as ordinary numbers and
                // read back unchanged.
                bundle4.putFloat(Cue.LINE, cue.line);
                bundle4.putInt(Cue.LINE_TYPE, cue.lineType);
                bundle4.putInt(Cue.LINE_ANCHOR, cue.lineAnchor);
                bundle4.putFloat(Cue.POSITION, cue.position);
                bundle4.putInt(Cue.POSITION_ANCHOR, cue.positionAnchor);
                bundle4.putInt(Cue.SIZE_TYPE, cue.sizeType);
                bundle4.putFloat(Cue.SIZE, cue.size);
                bundle4.putFloat(Cue.TEXT_SIZE, cue.textSize);
                bundle4.putFloat(Cue.SHEAR, cue.shear);
                bundle4.putBoolean(Cue.OVERRIDE_COLOR, cue.overrideColor);
                bundle4.putInt(Cue.TEXT_COLOR, cue.textColor);
                bundle4.putInt(Cue.WINDOW_COLOR, cue.windowColor);
                bundle4.putFloat(Cue.SHADOW_RADIUS, cue.shadowRadius);
                Bitmap bitmap2 = cue.bitmap;
                if (bitmap2 != null) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is always sent as PNG bytes under BITMAP_DATA, never as a
                    // parcelable. PNG is lossless, so quality 0 does not reduce it. compress
                    // returns false on failure, and that result is passed to Preconditions.check.
                    Preconditions.check(bitmap2.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream));
                    bundle4.putByteArray(Cue.BITMAP_DATA, byteArrayOutputStream.toByteArray());
                }
                return bundle4;
            case 12:
                long j = ((Timing) s).startTime;
                // A start time equal to -9223372036854775807, which is Long.MIN_VALUE + 1, becomes
                // 0; any other value, such as 5000, passes through unchanged.
                return j == -9223372036854775807L ? 0L : j;
            case 13:
                // Wraps the DataSource in a new SampleQueue.
                return new SampleQueue((DataSource) s);
            default:
                return (Metadata) s;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 27:
                // The type field under key 0 must equal 0; a missing key reads as -1 and fails the
                // check. When key 1 is true the flag takes key 2's value; otherwise an unset Flag
                // is built.
                Preconditions.checkArgument(bundle.getInt(Flag.keyOf(0), -1) == 0);
                return bundle.getBoolean(Flag.keyOf(1), false) ? new Flag(bundle.getBoolean(Flag.keyOf(2), false)) : new Flag();
            case 28:
                // A missing id becomes the empty string, and each missing nested bundle falls back
                // to its type's DEFAULT. The fourth constructor argument is always null here.
                String string = bundle.getString(Group.keyOf(0), "");
                Bundle bundle2 = bundle.getBundle(Group.keyOf(1));
                AudioInfo fromBundle = bundle2 == null ? AudioInfo.DEFAULT : (AudioInfo) AudioInfo.CREATOR.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(Group.keyOf(2));
                TextInfo fromBundle2 = bundle3 == null ? TextInfo.DEFAULT : (TextInfo) TextInfo.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(Group.keyOf(3));
                return new Group(string, bundle4 == null ? ClippingConfiguration.DEFAULT : (ClippingConfiguration) ClippingKeys.CREATOR.fromBundle(bundle4), null, fromBundle, fromBundle2);
            // This default is written before case 26 but covers every kind other than 26, 27 and
            // 28, building a ClippingConfiguration.
            default:
                ClippingBuilder clippingBuilder = new ClippingBuilder();
                // Start defaults to 0 and must be non-negative. End defaults to Long.MIN_VALUE,
                // which is accepted as is; any other negative end fails, so end -5 sets endValid
                // false and fails checkArgument, while end 0 passes.
                long start = bundle.getLong(ClippingKeys.keyOf(0), 0L);
                Preconditions.checkArgument(start >= 0);
                clippingBuilder.startPositionUs = start;
                long end = bundle.getLong(ClippingKeys.keyOf(1), Long.MIN_VALUE);
                boolean endValid = true;
                if (end != Long.MIN_VALUE && end < 0) {
                    endValid = false;
                }
                Preconditions.checkArgument(endValid);
                clippingBuilder.endPositionUs = end;
                clippingBuilder.relativeToLiveWindow = bundle.getBoolean(ClippingKeys.keyOf(2), false);
                clippingBuilder.relativeToDefaultPosition = bundle.getBoolean(ClippingKeys.keyOf(3), false);
                clippingBuilder.startsAtKeyFrame = bundle.getBoolean(ClippingKeys.keyOf(4), false);
                return new ClippingConfiguration(clippingBuilder);
            case 26:
                FormatBuilder builder = new FormatBuilder();
                if (bundle != null) {
                    // The class loader is set before any getParcelable so that the MetadataList
                    // and DrmInitData parcelables read below can be instantiated.
                    bundle.setClassLoader(Lists.class.getClassLoader());
                }
                // An absent string key takes the matching field of Format.DEFAULT, and each int,
                // long or float getter uses that field as its default.
                String id = bundle.getString(Format.keyOf(0));
                Format format = Format.DEFAULT;
                builder.id = id == null ? format.id : id;
                String label = bundle.getString(Format.keyOf(1));
                builder.label = label == null ? format.label : label;
                String language = bundle.getString(Format.keyOf(2));
                builder.language = language == null ? format.language : language;
                builder.selectionFlags = bundle.getInt(Format.keyOf(3), format.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.keyOf(4), format.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.keyOf(5), format.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.keyOf(6), format.peakBitrate);
                String codecs = bundle.getString(Format.keyOf(7));
                builder.codecs = codecs == null ? format.codecs : codecs;
                MetadataList metadataList = (MetadataList) bundle.getParcelable(Format.keyOf(8));
                builder.metadata = metadataList == null ? format.metadata : metadataList;
                String containerMimeType = bundle.getString(Format.keyOf(9));
                builder.containerMimeType = containerMimeType == null ? format.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.keyOf(10));
                builder.sampleMimeType = sampleMimeType == null ? format.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.keyOf(11), format.maxInputSize);
                // Initialization data is stored as numbered byte arrays until the first missing index
                ArrayList initializationData = new ArrayList<>();
                int i = 0;
                while (true) {
                    // For example, arrays under indices 0 and 1 with none under 2 give a two-entry
                    // list; an array at index 3 after a gap at 2 is never read.
                    byte[] byteArray = bundle.getByteArray(Format.initializationDataKeyOf(i));
                    if (byteArray == null) {
                        break;
                    }
                    initializationData.add(byteArray);
                    i++;
                }
                builder.initializationData = initializationData;
                // drmInitData and extraData have no DEFAULT fallback, so an absent key leaves them
                // null.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.keyOf(13));
                builder.subsampleOffsetUs = bundle.getLong(Format.keyOf(14), format.subsampleOffsetUs);
                builder.width = bundle.getInt(Format.keyOf(15), format.width);
                builder.height = bundle.getInt(Format.keyOf(16), format.height);
                builder.frameRate = bundle.getFloat(Format.keyOf(17), format.frameRate);
                builder.rotationDegrees = bundle.getInt(Format.keyOf(18), format.rotationDegrees);
                builder.pixelAspectRatio = bundle.getFloat(Format.keyOf(19), format.pixelAspectRatio);
                builder.extraData = bundle.getByteArray(Format.keyOf(20));
                builder.stereoMode = bundle.getInt(Format.keyOf(21), format.stereoMode);
                builder.packet = (DataPacket) Lists.fromBundle(DataPacket.CREATOR, bundle.getBundle(Format.keyOf(22)));
                builder.channelCount = bundle.getInt(Format.keyOf(23), format.channelCount);
                builder.sampleRate = bundle.getInt(Format.keyOf(24), format.sampleRate);
                builder.pcmEncoding = bundle.getInt(Format.keyOf(25), format.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Format.keyOf(26), format.encoderDelay);
                builder.encoderPadding = bundle.getInt(Format.keyOf(27), format.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Format.keyOf(28), format.accessibilityChannel);
                builder.cryptoType = bundle.getInt(Format.keyOf(29), format.cryptoType);
                return new Format(builder);
        }
    }

    @Override
    public int rank(Object s) {
        switch (kind) {
            case 13:
                CodecInfo codecInfo = (CodecInfo) s;
                String str = codecInfo.name;
                // Under kind 13, names starting with OMX.google or c2.android score 1.
                if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
                    return 1;
                }
                // Only the one exact name compared here scores -1, and only when SDK_INT is below
                // 26. For example, it gives -1 on SDK 25 but 0 on SDK 26, and every other name
                // gives 0.
                return (Util.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
            default:
                // Every other kind scores 1 only for OMX.google names, so c2.android names score 0
                // here.
                return ((CodecInfo) s).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public void prepare(Object s, Listener listener) {
        Sink sink = (Sink) s;
    }

    @Override
    public void release() {
    }

    /**
     * Looks up optional extractor classes by reflection, so callers must handle
     * ClassNotFoundException when a library is absent. asSubclass throws ClassCastException if the
     * class is not an Extractor. Kind 16 invokes the FLAC library's static isAvailable and returns
     * null unless it yields Boolean.TRUE; otherwise it returns the constructor that takes one int.
     */
    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.kind) {
            case 16:
                if (!Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    return null;
                }
                return Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE);
            default:
                // Every other kind returns the MIDI extractor's no-argument constructor without
                // any availability check.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
        }
    }
}
