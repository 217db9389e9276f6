/*
 * Each step builds its inputs, passes them to a library type and prints one field of what comes
 * back. No state passes from one step to the next, so a step can be changed or dropped alone. Only
 * the client call throws a checked exception, and it is wrapped so the test fails.
 */
package example;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gms.api.ApiCallTask;
import app.gms.api.ClientManager;
import app.gms.api.MapBuilder;
import app.gms.api.RemoteCaller;
import app.gms.api.RequestBuilder;
import app.media.MultiTypeAdapter;
import app.player.ExtractorBundleFactory;
import chunk.BundledExtractor;
import model.Format;
import model.FormatBuilder;
import tasks.TaskCompletionSource;
import text.Cue;

/**
 * A caller's part, run under Robolectric: one client call, one map, one cue through a Bundle and
 * one extractor choice, each printed.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // A client call whose RemoteCaller completes the task.
        RequestBuilder builder = new RequestBuilder();
        // The caller gets the source as a plain Object and casts it, so it must be handed a
        // TaskCompletionSource or it throws ClassCastException inside the call.
        builder.execute = (RemoteCaller) (client, source) -> ((TaskCompletionSource) source).setResult("done");
        TaskCompletionSource source = new TaskCompletionSource();
        // The lambda is the BaseClient, and its disconnect ignores the reason.
        ClientManager manager = new ClientManager(reason -> { });
        try {
            // An empty anonymous ExceptionMapper compiles because the interface declares no
            // methods.
            new ApiCallTask(1, builder.build(), source, new mapping.ExceptionMapper() { }).run(manager);
        } catch (android.os.DeadObjectException e) {
            // run throws the checked DeadObjectException, and the test method has no throws
            // clause, so it is rethrown unchecked and fails the test.
            throw new RuntimeException(e);
        }
        System.out.println("task result: " + source.task.result);

        // An immutable map in insertion order.
        MapBuilder map = new MapBuilder(2);
        map.put("one", 1);
        map.put("two", 2);
        map.put("three", 3);
        System.out.println("map: " + map.build());

        // A cue to a Bundle and back.
        Cue cue = new Cue("subtitle", Layout.Alignment.ALIGN_CENTER, null, null, 0.8f, 0, 0, 0.5f, 1, 0, 0.6f,
                -Float.MAX_VALUE, 0f, true, Color.YELLOW, Color.BLACK, 1f);
        // Both apply results are cast, so an adapter that returns another type fails here with
        // ClassCastException rather than at the print.
        Bundle bundle = (Bundle) new MultiTypeAdapter(11).apply(cue);
        Cue back = (Cue) new MultiTypeAdapter(10).apply(bundle);
        // For an opaque colour Integer.toHexString prints all eight ARGB digits; Color.YELLOW, for
        // example, prints ffffff00.
        System.out.println("cue: " + back.text + " " + back.textAlignment + " line=" + back.line + " size=" + back.size
                + " color=#" + Integer.toHexString(back.textColor));

        // The extractor for a format.
        FormatBuilder webm = new FormatBuilder();
        webm.containerMimeType = "video/webm";
        BundledExtractor extractor = ExtractorBundleFactory.createExtractor(2, new Format(webm), false, null, null);
        System.out.println("extractor for video/webm: " + new MultiTypeAdapter(4).apply(extractor));
    }
}
