/*
 * Reads the running subclass's public section fields by reflection with getClass().getField,
 * starting at n = 1 and stopping at the first missing field. It joins them into one HTML string
 * and parses it once, so tags may span a title and its body.
 */
package com.evvenia.Medarabic;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The base screen of the study guide. It shows the sections that the screen extending it holds in
 * its public fields mSection1Title, mSection1Text, mSection2Title, ... : each title joined with its
 * body, in number order up to the first number with no field, as formatted HTML in a scrolling
 * TextView.
 */
public class ParentClass extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder html = new StringBuilder();
        try {
            for (int n = 1; ; n++) {
                // The title is appended before the body is looked up, so a title without a
                // matching Text field is still shown. getField finds only public fields, including
                // inherited ones.
                html.append(getClass().getField("mSection" + n + "Title").get(this));
                html.append(getClass().getField("mSection" + n + "Text").get(this));
            }
        } catch (NoSuchFieldException e) {
            // The first number with no field ends the sections.
        } catch (IllegalAccessException e) {
            // The exception is rethrown unchecked, so onCreate fails instead of showing a partial
            // page.
            throw new IllegalStateException(e);
        }
        TextView text = new TextView(this);
        text.setText(Html.fromHtml(html.toString(), Html.FROM_HTML_MODE_LEGACY));
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
