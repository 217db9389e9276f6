/*
 * Uses one int, fixed at construction, to pick what each callback does. invoke hands it to a
 * PlayerTarget and accept hands it to a Sink. fromBundle builds a different object from the Bundle
 * for each value: a Cue for 2, an IntArrayRange for 4, a TrackGroupArray for 5, a TrackGroup for 6
 * and a DataPacket for 8, with Dimensions for any other value. test and the static createExtractor
 * do not read the int; createExtractor chooses an extractor from the format's container MIME type.
 */
package app.player;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import text.Cue;
import sink.Sink;
import chunk.BundledExtractor;
import collect.ArrayItemList;
import extractor.Extractor;
import extractor.ExtractorOutput;
import model.Bundleable;
import model.BundleCreator;
import model.Format;
import util.FocusAware;
import util.MimeTypes;
import checks.Preconditions;
import lifecycle.Acceptor;
import event.Closeable;
import event.ListenerEvent;
import playback.PlayerTarget;
import java.util.ArrayList;
import java.util.List;
import track.IntArrayRange;
import track.TrackGroup;
import track.TrackGroupArray;
import bundling.Lists;
import app.gms.api.MapBuilder;
import primitives.IntArrays;
import data.DataPacket;
import data.Dimensions;
import source.Metadata;
import rawcc.RawCcExtractor;
import webm.WebmExtractor;
import container.MatroskaExtractor;

public final class ExtractorBundleFactory implements ListenerEvent, Closeable, FocusAware, BundleCreator, Acceptor {
    /**
     * Selector for fromBundle and the value passed unchanged by invoke and accept.
     */
    public final int type;

    public ExtractorBundleFactory(int i) {
        this.type = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerTarget) obj).onTypeChanged(this.type);
    }

    @Override
    public final void accept(Object obj) {
        ((Sink) obj).setType(this.type);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int type = this.type;
        switch (type) {
            case 2: {
                CharSequence text = bundle.getCharSequence(Cue.keyForField(0));
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(1));
                Layout.Alignment rowAlignment = (Layout.Alignment) bundle.getSerializable(Cue.keyForField(2));
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.keyForField(3));
                float firstValue;
                int firstType;
                // The first position value and its type are read only as a pair; if either key is
                // missing, both get the unset markers -Float.MAX_VALUE and Integer.MIN_VALUE.
                if (bundle.containsKey(Cue.keyForField(4)) && bundle.containsKey(Cue.keyForField(5))) {
                    firstValue = bundle.getFloat(Cue.keyForField(4));
                    firstType = bundle.getInt(Cue.keyForField(5));
                } else {
                    firstValue = -Float.MAX_VALUE;
                    firstType = Integer.MIN_VALUE;
                }
                // Each single optional field falls back to the same unset markers:
                // Integer.MIN_VALUE for ints, -Float.MAX_VALUE for floats.
                int firstAnchor = bundle.containsKey(Cue.keyForField(6)) ? bundle.getInt(Cue.keyForField(6)) : Integer.MIN_VALUE;
                float secondValue = bundle.containsKey(Cue.keyForField(7)) ? bundle.getFloat(Cue.keyForField(7)) : -Float.MAX_VALUE;
                int secondAnchor = bundle.containsKey(Cue.keyForField(8)) ? bundle.getInt(Cue.keyForField(8)) : Integer.MIN_VALUE;
                float sizeValue;
                int sizeType;
                // The size pair works like the first pair, with key 10 for the value and key 9 for
                // the type; the constructor below takes sizeType before sizeValue.
                if (bundle.containsKey(Cue.keyForField(10)) && bundle.containsKey(Cue.keyForField(9))) {
                    sizeValue = bundle.getFloat(Cue.keyForField(10));
                    sizeType = bundle.getInt(Cue.keyForField(9));
                } else {
                    sizeValue = -Float.MAX_VALUE;
                    sizeType = Integer.MIN_VALUE;
                }
                float thirdValue = bundle.containsKey(Cue.keyForField(11)) ? bundle.getFloat(Cue.keyForField(11)) : -Float.MAX_VALUE;
                float fourthValue = bundle.containsKey(Cue.keyForField(12)) ? bundle.getFloat(Cue.keyForField(12)) : -Float.MAX_VALUE;
                int color;
                boolean colorPresent = true;
                if (bundle.containsKey(Cue.keyForField(13))) {
                    color = bundle.getInt(Cue.keyForField(13));
                } else {
                    // It is passed on but ignored, because useColor ends up false.
                    color = Color.BLACK;
                    colorPresent = false;
                }
                // The color is only used when it was stored and the flag is set
                boolean useColor = bundle.getBoolean(Cue.keyForField(14), false) && colorPresent;
                int orientation = bundle.containsKey(Cue.keyForField(15)) ? bundle.getInt(Cue.keyForField(15)) : Integer.MIN_VALUE;
                // Unlike the other optional fields, a missing skew defaults to 0 rather than an
                // unset marker.
                float skew = bundle.containsKey(Cue.keyForField(16)) ? bundle.getFloat(Cue.keyForField(16)) : 0.0F;
                return new Cue(text, textAlignment, rowAlignment, bitmap, firstValue, firstType, firstAnchor,
                        secondValue, secondAnchor, sizeType, sizeValue, thirdValue, fourthValue, useColor, color,
                        orientation, skew);
            }
            case 4: {
                int start = bundle.getInt(IntArrayRange.keyForField(0), -1);
                int[] values = bundle.getIntArray(IntArrayRange.keyForField(1));
                int end = bundle.getInt(IntArrayRange.keyForField(2), -1);
                // A missing start or end comes back as -1 and so fails this check, the same as any
                // negative value.
                Preconditions.checkArgument(start >= 0 && end >= 0);
                // Dereferences the array, so a missing int array throws NullPointerException here,
                // before the range is built.
                values.getClass();
                return new IntArrayRange(start, end, values);
            }
            case 5: {
                ExtractorBundleFactory creator = TrackGroup.CREATOR;
                // Keys in cases 5 and 6 are base-36 strings of small ints, so 0 gives "0" and 1
                // gives "1".
                ArrayList parcelableList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List list = Lists.fromBundleList(creator, parcelableList, ArrayItemList.EMPTY);
                MapBuilder builder = new MapBuilder(4);
                for (int i = 0; i < list.size(); i++) {
                    TrackGroup group = (TrackGroup) list.get(i);
                    // Each group is stored under its own key field, in list order.
                    builder.put(group.key, group);
                }
                return new TrackGroupArray(builder.build());
            }
            case 6: {
                Bundle metadataBundle = bundle.getBundle(Integer.toString(0, 36));
                // The nested metadata bundle is required: a missing "0" entry throws
                // NullPointerException here.
                metadataBundle.getClass();
                Metadata metadata = (Metadata) Metadata.CREATOR.fromBundle(metadataBundle);
                int[] indices = bundle.getIntArray(Integer.toString(1, 36));
                // The index array under "1" is optional; when it is absent, the single-argument
                // constructor is used.
                return indices == null ? new TrackGroup(metadata) : new TrackGroup(metadata, IntArrays.asList(indices));
            }
            case 8:
                // Each of the three ints is -1 when its key is absent; the byte array is passed as
                // read, possibly null.
                return new DataPacket(bundle.getInt(DataPacket.keyForField(0), -1), bundle.getInt(DataPacket.keyForField(1), -1), bundle.getInt(DataPacket.keyForField(2), -1), bundle.getByteArray(DataPacket.keyForField(3)));
            default: {
                // Fallback for every unlisted type: the three ints default to 0 and the ratio to
                // 1.0, with the ratio passed first to the constructor.
                int first = bundle.getInt(Dimensions.keyForField(0), 0);
                int second = bundle.getInt(Dimensions.keyForField(1), 0);
                int third = bundle.getInt(Dimensions.keyForField(2), 0);
                float ratio = bundle.getFloat(Dimensions.keyForField(3), 1.0F);
                return new Dimensions(ratio, first, second, third);
            }
        }
    }

    @Override
    public final boolean test(View view) {
        // Reports whether the view or one of its descendants holds focus, whatever the type.
        return view.hasFocus();
    }

    public static BundledExtractor createExtractor(
            int trackType,
            Format format,
            boolean enableFlag,
            ArrayList list,
            ExtractorOutput trackOutput) {
        Extractor extractor;
        String str = format.containerMimeType;
        int flags = 0;
        // Within the text branch, only the raw closed-caption type gets an extractor; any other
        // type here returns null, so callers must handle a null result.
        if (MimeTypes.isText(str)) {
            if (!"application/x-rawcc".equals(str)) {
                return null;
            }
            extractor = new RawCcExtractor(format);
        } else if (str != null &&
                (str.startsWith("video/webm") ||
                        str.startsWith("audio/webm") ||
                        str.startsWith("application/webm") ||
                        str.startsWith("video/x-matroska") ||
                        str.startsWith("audio/x-matroska") ||
                        str.startsWith("application/x-matroska"))) {
            extractor = new WebmExtractor(1);
        } else {
            // Flag 4 is set only when enableFlag is true, and only on this fallback path.
            if (enableFlag) {
                flags = 4;
            }
            extractor = new MatroskaExtractor(flags, null, null, list, trackOutput);
        }
        // The chosen extractor is wrapped together with the caller's track type and format.
        return new BundledExtractor(extractor, trackType, format);
    }
}
