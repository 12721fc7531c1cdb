/*
 * Checks that AppExtKt maps a file in the app's files directory to a FileProvider content URI
 * under the files path, and that opening it starts a view intent carrying that same URI with read
 * permission granted, so the receiving app can read it.
 */
package com.belrebex.common.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;

@RunWith(RobolectricTestRunner.class)
public class AppExtTest {

    @Test
    public void fileUriComesFromTheFileProviderAndOpensForViewing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "slides.ppt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("ppt");
        }

        Uri uri = AppExtKt.getUriFromFile(app, file);
        assertEquals("content://com.belrebex.app.fileProvider/files/slides.ppt", uri.toString());

        // Robolectric records the started activity instead of launching it.
        AppExtKt.openFile(app, file);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getData());
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
