/*
 * Launches the app through its launcher intent and checks that it opens AAText, showing all
 * fifteen sections in field order as parsed text. It also checks that the label keeps its bold and
 * colour spans and that a pause and resume keep the same text.
 */
package com.evvenia.Medarabic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AATextTest {

    /**
     * Renders one field the same way the screen does, trimmed, so it can be searched for in the
     * shown plain text.
     */
    private static String plain(Activity screen, String field) throws Exception {
        String html = (String) screen.getClass().getField(field).get(screen);
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    @Test
    public void launcherShowsTheFifteenSectionsInOrderAsFormattedText() throws Exception {
        Activity screen = Launch.start().get();
        assertTrue(screen instanceof AAText);
        Spanned shown = (Spanned) Launch.shown(screen).getText();
        String text = shown.toString();
        // A leftover "<b" or "</" would mean a tag went unparsed; (?s) lets the dot cross line
        // breaks.
        assertFalse(text.matches("(?s).*<[A-Za-z/].*"));

        // at moves forward after each match, so each title must appear after the previous body's
        // start. For example, if title 2 is found at 500, body 2 is searched from 500. Bodies are
        // matched by their first 60 characters, and substring throws on a shorter body.
        int at = 0;
        for (int n = 1; n <= 15; n++) {
            int title = text.indexOf(plain(screen, "mSection" + n + "Title"), at);
            String body = plain(screen, "mSection" + n + "Text");
            at = text.indexOf(body.substring(0, 60), title);
            assertTrue("section " + n + " out of place", title >= 0 && at > title);
        }

        int label = text.indexOf("Taking Multiple Choice Exams");
        // The spans are read on the label's first character only. An empty array makes index 0
        // throw, which fails the test.
        StyleSpan[] bold = shown.getSpans(label, label + 1, StyleSpan.class);
        ForegroundColorSpan[] blue = shown.getSpans(label, label + 1, ForegroundColorSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        assertEquals(0xFF002080, blue[0].getForegroundColor());
    }

    @Test
    public void pauseAndResumeKeepTheScreenRunningWithTheSameText() throws Exception {
        ActivityController<? extends Activity> screen = Launch.start();
        String before = Launch.shown(screen.get()).getText().toString();
        // Drives onPause and then onResume on the same instance; the text is compared as a plain
        // string.
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        assertEquals(before, Launch.shown(screen.get()).getText().toString());
    }
}
