/*
 * Exercises MultiTypeAdapter, whose integer constructor argument selects the job that apply,
 * fromBundle, handle, accept or rank performs. It also covers the static decodeBitmap and this
 * package's animator and fling helpers, under Robolectric so that Bundle, Bitmap, ValueAnimator
 * and ViewConfiguration run on the JVM. Each test builds its inputs directly, often as hand-made
 * Bundles keyed through the model classes' keyOf helpers, runs one adapter kind and checks the
 * result field by field. The events list is filled by the anonymous callbacks within a single
 * test, and JUnit creates a fresh instance per test method, so it starts empty each time.
 */
package app.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import anim.Owner;
import chunk.BundledExtractor;
import codec.CodecInfo;
import common.ChunkHolder;
import common.PlayerTarget;
import data.DataPacket;
import decoder.ImageException;
import items.ItemList;
import lifecycle.Lifecycle;
import model.ClippingKeys;
import model.Controller;
import model.Flag;
import model.Format;
import model.Group;
import model.TargetMessage;
import output.SourceWrapper;
import player.PlayerMessage;
import queue.SampleQueue;
import rawcc.RawCcExtractor;
import session.Session;
import source.Metadata;
import source.ResourceHolder;
import source.SourceHolder;
import source.SourceInfo;
import text.ColorSpan;
import text.Cue;
import text.SizeSpan;
import text.StyleSpan;
import timing.Timing;
import widget.ViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MediaJobsTest {
    /**
     * Collects callback names in call order; two tests compare it against a whole expected list,
     * so any extra, missing or reordered callback fails them.
     */
    final List<String> events = new ArrayList<>();

    /**
     * Builds a 3-by-2 solid red bitmap and encodes it as PNG, for which the quality argument 0 has
     * no effect. Tests decode it again and read pixel (2, 1), the bottom-right corner, expecting
     * red.
     */
    static byte[] png() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
        return out.toByteArray();
    }

    /**
     * Round-trips a styled Cue: kind 11 writes it into a Bundle, including the bitmap under
     * Cue.BITMAP_DATA, and kind 10 rebuilds it. The three spans check that each span's class,
     * fields, start, end and flags survive, for example the SizeSpan keeping 12/2/3 with
     * SPAN_INCLUSIVE_INCLUSIVE.
     */
    @Test
    public void cueRoundTripsThroughABundle() throws Exception {
        SpannableString text = new SpannableString("hello world");
        text.setSpan(new ColorSpan("#ff0000", 1), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new SizeSpan(12, 2, 3), 6, 11, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new StyleSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // png() runs twice and yields two separate arrays of equal content; the first only
        // supplies the length passed as the input length.
        Bitmap bitmap = MultiTypeAdapter.decodeBitmap(png().length, png());
        Cue cue = new Cue(text, Layout.Alignment.ALIGN_CENTER, Layout.Alignment.ALIGN_OPPOSITE, bitmap, 0.5f, 1, 2,
                0.25f, 1, 0, 0.8f, 0.05f, 3f, true, Color.BLUE, Color.GREEN, 1.5f);
        Bundle bundle = (Bundle) new MultiTypeAdapter(11).apply(cue);
        assertTrue(bundle.containsKey(Cue.BITMAP_DATA));
        Cue back = (Cue) new MultiTypeAdapter(10).apply(bundle);

        Spanned spanned = (Spanned) back.text;
        assertEquals("hello world", spanned.toString());
        ColorSpan color = spanned.getSpans(0, 11, ColorSpan.class)[0];
        assertEquals("#ff0000", color.value);
        assertEquals(1, color.flags);
        assertEquals(5, spanned.getSpanEnd(color));
        SizeSpan size = spanned.getSpans(0, 11, SizeSpan.class)[0];
        assertEquals(12 + "/" + 2 + "/" + 3, size.size + "/" + size.unit + "/" + size.extra);
        assertEquals(Spanned.SPAN_INCLUSIVE_INCLUSIVE, spanned.getSpanFlags(size));
        assertEquals(1, spanned.getSpanStart(spanned.getSpans(0, 11, StyleSpan.class)[0]));
        assertEquals(Layout.Alignment.ALIGN_CENTER, back.textAlignment);
        assertEquals(Layout.Alignment.ALIGN_OPPOSITE, back.multiRowAlignment);
        // Pixel (2, 1) is the last pixel of the 3-by-2 source, so red there shows the bitmap came
        // back at full size with its colour.
        assertEquals(Color.RED, back.bitmap.getPixel(2, 1));
        assertArrayEquals(new float[] {0.5f, 0.25f, 0.8f, 0.05f, 3f, 1.5f},
                new float[] {back.line, back.position, back.size, back.textSize, back.shear, back.shadowRadius}, 0f);
        assertArrayEquals(new int[] {1, 2, 1, 0, Color.BLUE, Color.GREEN},
                new int[] {back.lineType, back.lineAnchor, back.positionAnchor, back.sizeType, back.textColor, back.windowColor});
        assertTrue(back.overrideColor);
    }

    /**
     * Feeds kind 10 a Bundle with only some keys set. Although LINE is 0.5, line reads
     * -Float.MAX_VALUE with lineType Integer.MIN_VALUE. SIZE_TYPE 1 is stored, yet size and
     * sizeType come back as the same two values. OVERRIDE_COLOR true still yields false. textColor
     * falls back to opaque black 0xFF000000, shadowRadius to 0, and bitmap and textAlignment to
     * null.
     */
    @Test
    public void cueFromABundleWithMissingKeysTakesTheSentinels() {
        Bundle bundle = new Bundle();
        bundle.putCharSequence(Cue.TEXT, "plain");
        bundle.putFloat(Cue.LINE, 0.5f);
        bundle.putInt(Cue.SIZE_TYPE, 1);
        bundle.putBoolean(Cue.OVERRIDE_COLOR, true);
        Cue cue = (Cue) new MultiTypeAdapter(10).apply(bundle);
        assertEquals("plain", cue.text);
        assertEquals(-Float.MAX_VALUE, cue.line, 0f);
        assertEquals(Integer.MIN_VALUE, cue.lineType);
        assertEquals(-Float.MAX_VALUE, cue.size, 0f);
        assertEquals(Integer.MIN_VALUE, cue.sizeType);
        assertEquals(0f, cue.shadowRadius, 0f);
        assertEquals(0xFF000000, cue.textColor);
        assertFalse(cue.overrideColor);
        assertNull(cue.bitmap);
        assertNull(cue.textAlignment);
    }

    /**
     * Kind 26 builds a Format from a Bundle keyed by Format.keyOf. Field indices 0, 9, 15 and 17
     * land in id, containerMimeType, width and frameRate, while unset fields equal
     * Format.DEFAULT's or stay null.
     */
    @Test
    public void formatFromABundle() {
        Bundle bundle = new Bundle();
        bundle.putString(Format.keyOf(0), "track1");
        bundle.putString(Format.keyOf(9), "video/webm");
        bundle.putInt(Format.keyOf(15), 1920);
        bundle.putFloat(Format.keyOf(17), 29.97f);
        // Initialization data is read from consecutive indices starting at 0. Index 2 is absent,
        // so the array at index 3 is left out and the list holds two entries.
        bundle.putByteArray(Format.initializationDataKeyOf(0), new byte[] {1});
        bundle.putByteArray(Format.initializationDataKeyOf(1), new byte[] {2});
        bundle.putByteArray(Format.initializationDataKeyOf(3), new byte[] {4});
        // The nested DataPacket bundle sets only fields 0 and 3, and the unset colorRange reads
        // back as -1.
        Bundle packet = new Bundle();
        packet.putInt(DataPacket.keyForField(0), 6);
        packet.putByteArray(DataPacket.keyForField(3), new byte[] {9});
        bundle.putBundle(Format.keyOf(22), packet);

        Format format = (Format) new MultiTypeAdapter(26).fromBundle(bundle);
        assertEquals("track1", format.id);
        assertEquals("video/webm", format.containerMimeType);
        assertEquals(1920, format.width);
        assertEquals(29.97f, format.frameRate, 0f);
        assertEquals(2, format.initializationData.size());
        assertArrayEquals(new byte[] {2}, (byte[]) format.initializationData.get(1));
        assertEquals(6, format.packet.colorSpace);
        assertEquals(-1, format.packet.colorRange);
        assertArrayEquals(new byte[] {9}, format.packet.staticInfo);
        Format defaults = Format.DEFAULT;
        assertEquals(defaults.height, format.height);
        assertEquals(defaults.pixelAspectRatio, format.pixelAspectRatio, 0f);
        assertEquals(defaults.subsampleOffsetUs, format.subsampleOffsetUs);
        assertNull(format.language);
        assertNull(format.drmInitData);
    }

    /**
     * Kind 28 builds a Group whose clipping comes from a nested bundle. The start of 1000 and the
     * key-frame flag are read, and the missing end becomes Long.MIN_VALUE. Absent audio and text
     * info resolve to the shared DEFAULT instances, which are compared by identity.
     */
    @Test
    public void mediaItemFlagAndClippingFromBundles() {
        Bundle clipping = new Bundle();
        clipping.putLong(ClippingKeys.keyOf(0), 1000);
        clipping.putBoolean(ClippingKeys.keyOf(4), true);
        Bundle item = new Bundle();
        item.putString(Group.keyOf(0), "song");
        item.putBundle(Group.keyOf(3), clipping);
        Group group = (Group) new MultiTypeAdapter(28).fromBundle(item);
        assertEquals("song", group.id);
        assertEquals(1000, group.clipping.startPositionUs);
        assertEquals(Long.MIN_VALUE, group.clipping.endPositionUs);
        assertTrue(group.clipping.startsAtKeyFrame);
        assertSame(model.AudioInfo.DEFAULT, group.audioInfo);
        assertSame(model.TextInfo.DEFAULT, group.textInfo);

        // The item bundle is reused after mutating its nested clipping bundle. An end of -5 makes
        // the whole Group read fail with IllegalArgumentException, and a negative start fails when
        // a clipping bundle is read on its own.
        clipping.putLong(ClippingKeys.keyOf(1), -5);
        assertThrows(IllegalArgumentException.class, () -> new MultiTypeAdapter(28).fromBundle(item));
        Bundle negativeStart = new Bundle();
        negativeStart.putLong(ClippingKeys.keyOf(0), -1);
        assertThrows(IllegalArgumentException.class, () -> ClippingKeys.CREATOR.fromBundle(negativeStart));

        // Key 0 set to 0 yields a Flag without a value, and with keys 1 and 2 true it holds the
        // value true. Changing key 0 to 1, or leaving key 0 absent, is rejected with
        // IllegalArgumentException.
        Bundle flag = new Bundle();
        flag.putInt(Flag.keyOf(0), 0);
        assertFalse(((Flag) Flag.CREATOR.fromBundle(flag)).hasValue);
        flag.putBoolean(Flag.keyOf(1), true);
        flag.putBoolean(Flag.keyOf(2), true);
        Flag set = (Flag) Flag.CREATOR.fromBundle(flag);
        assertTrue(set.hasValue && set.value);
        flag.putInt(Flag.keyOf(0), 1);
        assertThrows(IllegalArgumentException.class, () -> Flag.CREATOR.fromBundle(flag));
        assertThrows(IllegalArgumentException.class, () -> Flag.CREATOR.fromBundle(new Bundle()));
    }

    /**
     * rank scores 1 or 0 from the codec name and the adapter kind. Under kind 13 both the
     * OMX.google and c2.android AAC decoders score 1 and the vendor raw decoder scores 0. Under
     * kind 3 only the OMX.google H.264 decoder scores 1, while c2.android AVC scores 0.
     */
    @Test
    public void codecRanking() {
        MultiTypeAdapter audio = new MultiTypeAdapter(13);
        MultiTypeAdapter other = new MultiTypeAdapter(3);
        assertEquals(1, audio.rank(new CodecInfo("OMX.google.aac.decoder")));
        assertEquals(1, audio.rank(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, audio.rank(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        assertEquals(1, other.rank(new CodecInfo("OMX.google.h264.decoder")));
        assertEquals(0, other.rank(new CodecInfo("c2.android.avc.decoder")));
    }

    /**
     * The five handle calls yield the events clear, flush and stop plus two captured messages:
     * first a PlayerMessage sent to the target, then a TargetMessage sent to the controller. The
     * expected event list follows the call order below.
     */
    @Test
    public void playerCommandsAndLifecycles() {
        List<Object> messages = new ArrayList<>();
        PlayerTarget target = new PlayerTarget() {
            @Override public void sendMessage(PlayerMessage message) { messages.add(message); }
            @Override public void clear() { events.add("clear"); }
        };
        Controller controller = new Controller() {
            @Override public void flush() { events.add("flush"); }
            @Override public void sendMessage(TargetMessage message) { messages.add(message); }
            @Override public void stop() { events.add("stop"); }
        };
        Lifecycle lifecycle = new Lifecycle() {
            @Override public void start() { events.add("start"); }
            @Override public void stop() { events.add("end"); }
            @Override public void cancel() { events.add("cancel"); }
        };
        new MultiTypeAdapter(4).handle(target);
        new MultiTypeAdapter(5).handle(target);
        new MultiTypeAdapter(23).handle(controller);
        new MultiTypeAdapter(24).handle(controller);
        new MultiTypeAdapter(0).handle(controller);
        // Kinds 7 to 9 together produce start, end and cancel in that order; the stop override
        // records "end", not "stop".
        for (int kind = 7; kind <= 9; kind++) {
            new MultiTypeAdapter(kind).accept(lifecycle);
        }
        // Kind 0 accepting a ResourceHolder runs its supplied action, which adds "released" as the
        // last event.
        new MultiTypeAdapter(0).accept(new ResourceHolder(() -> events.add("released")));
        assertEquals(List.of("clear", "flush", "stop", "start", "end", "cancel", "released"), events);

        // The PlayerMessage carries type 2, error code 1003 and a cause whose second component is
        // 0, while the controller's TargetMessage cause has 1 as its second component.
        PlayerMessage timeout = (PlayerMessage) messages.get(0);
        assertEquals(2, timeout.type);
        assertEquals(1003, timeout.errorCode);
        assertEquals(0, timeout.cause.second);
        TargetMessage sent = (TargetMessage) messages.get(1);
        assertEquals(1, sent.cause.second);
        // Kind 4 given a Controller fails with ClassCastException instead of ignoring the
        // mismatched object.
        assertThrows(ClassCastException.class, () -> new MultiTypeAdapter(4).handle(controller));
    }

    /**
     * Under each kind, apply maps one input to one output: wrapping a source, copying or listing
     * an ItemList, collecting chunk names, naming an extractor, reading Timing fields, wrapping a
     * DataSource in a SampleQueue, or handing the input back unchanged.
     */
    @Test
    public void mappingFunctions() {
        util.Source source = new util.Source() { };
        assertSame(source, ((SourceWrapper) new MultiTypeAdapter(0).apply(source)).source);
        // Kind 1 returns an unmodifiable snapshot: "c", added to the backing list afterwards, does
        // not appear in it, and add throws. Kind 3 on a fresh ItemList returns all three items.
        List<String> items = new ArrayList<>(List.of("a", "b"));
        List copy = (List) new MultiTypeAdapter(1).apply(new ItemList(items));
        items.add("c");
        assertEquals(List.of("a", "b"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.add("d"));
        assertEquals(List.of("a", "b", "c"), new MultiTypeAdapter(3).apply(new ItemList(items)));

        // sourceInfo is set only inside load, so getting x and y back means load ran before kind 2
        // read the chunk names.
        Session session = new Session() {
            @Override public void load() {
                this.sourceInfo = new SourceInfo(List.of(new ChunkHolder("x"), new ChunkHolder("y")));
            }
        };
        assertEquals(List.of("x", "y"), new MultiTypeAdapter(2).apply(session));
        SourceHolder holder = () -> new SourceInfo(List.of(new ChunkHolder("z")));
        assertEquals(List.of("z"), new MultiTypeAdapter(5).apply(holder));

        // Kind 4 yields the simple class name of the extractor and unwraps a BundledExtractor to
        // the extractor it holds.
        Format format = Format.DEFAULT;
        assertEquals("RawCcExtractor", new MultiTypeAdapter(4).apply(new BundledExtractor(new RawCcExtractor(format), 3, format)));
        assertEquals("RawCcExtractor", new MultiTypeAdapter(4).apply(new RawCcExtractor(format)));
        // -9223372036854775807 is Long.MIN_VALUE + 1. Kind 7 returns it unchanged and kind 8
        // returns the second field, 50. Kind 12 gives 0 for this Timing but 7 for Timing(7, 8).
        Timing timing = new Timing(-9223372036854775807L, 50);
        assertEquals(-9223372036854775807L, new MultiTypeAdapter(7).apply(timing));
        assertEquals(50L, new MultiTypeAdapter(8).apply(timing));
        assertEquals(0L, new MultiTypeAdapter(12).apply(timing));
        assertEquals(7L, new MultiTypeAdapter(12).apply(new Timing(7, 8)));
        data.DataSource dataSource = new data.DataSource() { };
        assertSame(dataSource, ((SampleQueue) new MultiTypeAdapter(13).apply(dataSource)).dataSource);
        // Kinds 9 and 99 return the very object passed in, as assertSame checks.
        track.Tracker tracker = new track.Tracker() { };
        assertSame(tracker, new MultiTypeAdapter(9).apply(tracker));
        Metadata metadata = new Metadata("m");
        assertSame(metadata, new MultiTypeAdapter(99).apply(metadata));
    }

    /**
     * The input length 3 differs from the array length 4, so the expected message text pins which
     * number is reported as which.
     */
    @Test
    public void undecodableImageThrowsWithBothLengths() {
        byte[] garbage = {1, 2, 3, 4};
        ImageException e = assertThrows(ImageException.class, () -> MultiTypeAdapter.decodeBitmap(3, garbage));
        assertTrue(e.getMessage(), e.getMessage().contains("data.length = 4, input length = 3"));
    }

    /**
     * Both kinds end in ClassNotFoundException from createExtractorConstructor, which lets the
     * checked exception propagate instead of wrapping it.
     */
    @Test
    public void extensionExtractorsAreAbsent() {
        assertThrows(ClassNotFoundException.class, () -> new MultiTypeAdapter(16).createExtractorConstructor());
        assertThrows(ClassNotFoundException.class, () -> new MultiTypeAdapter(0).createExtractorConstructor());
    }

    /**
     * Layout that counts its own invalidate() calls, so the test can see how often the update
     * listener's work reaches the parent.
     */
    static final class CountingParent extends FrameLayout {
        int invalidations;

        CountingParent(Context context) {
            super(context);
        }

        @Override
        public void invalidate() {
            this.invalidations++;
            super.invalidate();
        }
    }

    /**
     * AnimatorStateListener forwards the animator's lifecycle to the callback, and cancelling a
     * running ValueAnimator also delivers an end, giving start, cancel, end. The assertion expects
     * exactly two invalidations on the parent between start and the seek to half way.
     */
    @Test
    public void animatorListeners() {
        Context context = RuntimeEnvironment.getApplication();
        CountingParent parent = new CountingParent(context);
        View view = new View(context);
        parent.addView(view);
        // The 10-second duration keeps the animation running while the test seeks and cancels, so
        // it does not end on its own first.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        animator.addListener(new AnimatorStateListener(view, new AnimationCallback() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onEnd() { events.add("end"); }
        }, view));
        animator.addUpdateListener(new InvalidatingAnimatorUpdateListener(new Owner(new ViewHolder(view)), view));
        int before = parent.invalidations;
        animator.start();
        animator.setCurrentFraction(0.5f);
        assertEquals(before + 2, parent.invalidations);
        animator.cancel();
        assertEquals(List.of("start", "cancel", "end"), events);
    }

    /**
     * The fling helpers must return the same values as ViewConfiguration's per-device, per-axis,
     * per-source queries for touchscreen X. A new VelocityHelper starts with activePointerId -1
     * and pointerLimits {Integer.MAX_VALUE, 0}.
     */
    @Test
    public void flingLimits() {
        ViewConfiguration configuration = ViewConfiguration.get(RuntimeEnvironment.getApplication());
        int device = 1, axis = MotionEvent.AXIS_X, source = InputDevice.SOURCE_TOUCHSCREEN;
        assertEquals(configuration.getScaledMinimumFlingVelocity(device, axis, source), ViewFlingVelocity.getMinFlingVelocity(configuration, device, axis, source));
        assertEquals(configuration.getScaledMaximumFlingVelocity(device, axis, source), ViewFlingVelocity.getMaxFlingVelocity(configuration, device, axis, source));
        VelocityHelper helper = new VelocityHelper(RuntimeEnvironment.getApplication(), null);
        assertEquals(-1, helper.activePointerId);
        assertArrayEquals(new int[] {Integer.MAX_VALUE, 0}, helper.pointerLimits);
    }
}
