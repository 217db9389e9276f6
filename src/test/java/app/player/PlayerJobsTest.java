/*
 * Checks player-side glue under Robolectric. Cue bundles written by adapter kind 11 must be
 * readable by Cue.CREATOR. CREATOR.fromBundle readers rebuild ranges, track groups, packets and
 * dimensions, with defaults for missing keys and rejection of invalid input.
 * ExtractorBundleFactory chooses an extractor from the container MIME type. ExtractorBundleFactory
 * and PlayerCommand forward events to the listener objects handed to them.
 */
package app.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.text.Layout;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.MultiTypeAdapter;
import chunk.BundledExtractor;
import container.MatroskaExtractor;
import data.DataPacket;
import data.Dimensions;
import model.Format;
import model.FormatBuilder;
import playback.Buffer;
import playback.PlayerTarget;
import rawcc.RawCcExtractor;
import source.Metadata;
import text.Cue;
import track.IntArrayRange;
import track.TrackGroup;
import track.TrackGroupArray;
import webm.WebmExtractor;

@RunWith(RobolectricTestRunner.class)
public class PlayerJobsTest {
    /**
     * Builds a track-group bundle: key "0" holds a nested metadata bundle whose own key "0" is the
     * id, and key "1" holds the index array, which is empty when no indices are given.
     */
    static Bundle group(String id, int... indices) {
        Bundle metadata = new Bundle();
        metadata.putString("0", id);
        Bundle group = new Bundle();
        group.putBundle("0", metadata);
        group.putIntArray("1", indices);
        return group;
    }

    @Test
    public void cueWrittenByTheAdapterReadsBack() {
        Cue cue = new Cue("line", Layout.Alignment.ALIGN_NORMAL, null, null, 0.9f, 0, 1, 0.1f, 0, 1, 0.7f,
                -Float.MAX_VALUE, 0f, false, 0xFF00FF00, Integer.MIN_VALUE, 2f);
        Bundle bundle = (Bundle) new MultiTypeAdapter(11).apply(cue);
        Cue back = (Cue) Cue.CREATOR.fromBundle(bundle);
        assertEquals("line", back.text.toString());
        assertEquals(Layout.Alignment.ALIGN_NORMAL, back.textAlignment);
        assertEquals(0.9f, back.line, 0f);
        assertEquals(0.7f, back.size, 0f);
        assertEquals(1, back.sizeType);
        assertEquals(0xFF00FF00, back.textColor);
        assertEquals(2f, back.shadowRadius, 0f);
    }

    @Test
    public void rangesGroupsPacketsAndDimensionsFromBundles() {
        // IntArrayRange needs field 2: with only start and values set the read fails, and once end
        // 4 is added it yields start 2, end 4 and values {5, 6}.
        Bundle range = new Bundle();
        range.putInt(IntArrayRange.keyForField(0), 2);
        range.putIntArray(IntArrayRange.keyForField(1), new int[] {5, 6});
        assertThrows(IllegalArgumentException.class, () -> IntArrayRange.CREATOR.fromBundle(range));
        range.putInt(IntArrayRange.keyForField(2), 4);
        IntArrayRange read = (IntArrayRange) IntArrayRange.CREATOR.fromBundle(range);
        assertEquals(2, read.start);
        assertEquals(4, read.end);
        assertArrayEquals(new int[] {5, 6}, read.values);

        // Indices come back as a List of boxed integers and the id as a Metadata compared by
        // equals. An empty bundle has no metadata and fails with NullPointerException.
        TrackGroup single = (TrackGroup) TrackGroup.CREATOR.fromBundle(group("audio", 1, 3));
        assertEquals(new Metadata("audio"), single.key);
        assertEquals(List.of(1, 3), single.indices);
        assertThrows(NullPointerException.class, () -> TrackGroup.CREATOR.fromBundle(new Bundle()));

        // TrackGroupArray keys groups by Metadata in list order, audio then video. An absent list
        // gives an empty map, and two groups with the same id are rejected even when their indices
        // differ.
        Bundle array = new Bundle();
        array.putParcelableArrayList("0", new ArrayList<>(List.of(group("audio"), group("video"))));
        TrackGroupArray groups = (TrackGroupArray) TrackGroupArray.CREATOR.fromBundle(array);
        assertEquals(List.of(new Metadata("audio"), new Metadata("video")), new ArrayList<>(groups.groups.keySet()));
        assertTrue(((TrackGroupArray) TrackGroupArray.CREATOR.fromBundle(new Bundle())).groups.isEmpty());
        array.putParcelableArrayList("0", new ArrayList<>(List.of(group("audio"), group("audio", 2))));
        assertThrows(IllegalArgumentException.class, () -> TrackGroupArray.CREATOR.fromBundle(array));

        // Only colorRange is set, so colorSpace takes -1 and staticInfo stays null.
        Bundle packet = new Bundle();
        packet.putInt(DataPacket.keyForField(1), 2);
        DataPacket color = (DataPacket) DataPacket.CREATOR.fromBundle(packet);
        assertEquals(-1, color.colorSpace);
        assertEquals(2, color.colorRange);
        assertNull(color.staticInfo);

        // The missing height reads as 0 and the missing pixel ratio as 1, while width 640 and
        // rotation 90 are kept as given.
        Bundle size = new Bundle();
        size.putInt(Dimensions.keyForField(0), 640);
        size.putInt(Dimensions.keyForField(2), 90);
        Dimensions dimensions = (Dimensions) Dimensions.CREATOR.fromBundle(size);
        assertEquals(640, dimensions.width);
        assertEquals(0, dimensions.height);
        assertEquals(90, dimensions.rotation);
        assertEquals(1f, dimensions.pixelRatio, 0f);
    }

    /**
     * Sets only containerMimeType and leaves every other field at FormatBuilder's initial value.
     */
    static Format format(String containerMimeType) {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = containerMimeType;
        return new Format(builder);
    }

    /**
     * createExtractor picks by containerMimeType. application/x-rawcc gets a RawCcExtractor
     * bundled with track type 3 and the same Format. text/vtt and application/x-subrip return
     * null. audio/x-matroska with the boolean true gets a WebmExtractor with flags 1. video/mp4
     * and a null type both get a MatroskaExtractor: with the boolean true it has flags 4 and holds
     * the supplied formats list, and with false it has flags 0.
     */
    @Test
    public void extractorForAFormat() {
        Format rawcc = format("application/x-rawcc");
        BundledExtractor captions = ExtractorBundleFactory.createExtractor(3, rawcc, false, null, null);
        assertSame(rawcc, ((RawCcExtractor) captions.extractor).format);
        assertEquals(3, captions.trackType);
        assertSame(rawcc, captions.format);
        assertNull(ExtractorBundleFactory.createExtractor(3, format("text/vtt"), false, null, null));
        assertNull(ExtractorBundleFactory.createExtractor(3, format("application/x-subrip"), false, null, null));
        assertEquals(1, ((WebmExtractor) ExtractorBundleFactory.createExtractor(2, format("audio/x-matroska"), true, null, null).extractor).flags);

        ArrayList<Format> formats = new ArrayList<>();
        MatroskaExtractor flagged = (MatroskaExtractor) ExtractorBundleFactory.createExtractor(2, format("video/mp4"), true, formats, null).extractor;
        assertEquals(4, flagged.flags);
        assertSame(formats, flagged.formats);
        assertEquals(0, ((MatroskaExtractor) ExtractorBundleFactory.createExtractor(2, format(null), false, null, null).extractor).flags);
    }

    /**
     * ExtractorBundleFactory(7) passes 7 to the target as a type change and to the Sink.
     * PlayerCommand's invoke and handle then add state 3, read from its Holder, and a refresh. A
     * PlayerCommand built with a null holder throws NullPointerException from handle.
     */
    @Test
    public void listenerEventsReachTheObjectHandedIn() {
        List<String> events = new ArrayList<>();
        PlayerTarget target = new PlayerTarget() {
            @Override public void onTypeChanged(int type) { events.add("type " + type); }
            @Override public void onStateChanged(int state) { events.add("state " + state); }
            @Override public void onRefresh() { events.add("refresh"); }
        };
        ExtractorBundleFactory factory = new ExtractorBundleFactory(7);
        factory.invoke(target);
        factory.accept((sink.Sink) type -> events.add("sink " + type));
        Holder holder = new Holder();
        holder.state = 3;
        PlayerCommand command = new PlayerCommand(holder);
        command.invoke(target);
        command.handle(target, null);
        assertEquals(List.of("type 7", "sink 7", "state 3", "refresh"), events);
        assertThrows(NullPointerException.class, () -> new PlayerCommand(null).handle(target, null));

        // test returns false for a plain View, and isLive, which the anonymous BufferedSource does
        // not override, returns false.
        View view = new View(RuntimeEnvironment.getApplication());
        assertFalse(factory.test(view));
        BufferedSource source = new BufferedSource() {
            @Override public Buffer getCurrentBuffer() { return null; }
            @Override public long getPositionUs() { return 0; }
            @Override public void setBuffer(Buffer buffer) { }
        };
        assertFalse(source.isLive());
    }
}
