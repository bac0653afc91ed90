/*
 * Robolectric tests launch MainActivity through the package's launcher intent and check its screen
 * by child position in the root LinearLayout. start() builds a fresh activity before each test;
 * assertTab clicks a child and reads the next started intent for Custom Tabs extras, and the last
 * test makes unresolvable intents fail so a toast is expected.
 */
package com.norvato.vartech;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private LinearLayout root;

    @Before public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.norvato.vartech");
        // setup() drives the lifecycle through resume so the views exist before any lookup.
        activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Every index used below counts from this first child of the content frame: 0 is the
        // image, 1 to 5 are text, and 3 and 4 are clicked as buttons.
        root = (LinearLayout) activity.<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
    }

    /**
     * A non-text index throws ClassCastException here.
     */
    private String text(int child) { return ((TextView) root.getChildAt(child)).getText().toString(); }

    @Test public void startsAsLauncherAndShowsScreen() {
        assertEquals(MainActivity.class.getName(), activity.getIntent().getComponent().getClassName());
        assertEquals(R.drawable.vartech, shadowOf(((ImageView) root.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals("Brightline Systems", text(1));
        assertTrue(text(2).startsWith("Employee & Vendor Operations Portal"));
        assertEquals("Open Brightline", text(3));
        assertEquals("Use current portal address", text(4));
        assertTrue(text(5).startsWith("Internet access is required."));
    }

    private void assertTab(int button, String url) {
        root.getChildAt(button).performClick();
        // Each click should start exactly one intent, since this reads a single recorded start.
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(url, tab.getDataString());
        // The fallbacks -1 and 0 make a missing extra fail rather than match by accident.
        assertEquals(CustomTabsIntent.SHOW_PAGE_TITLE, tab.getIntExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, -1));
        assertEquals(Color.rgb(8, 38, 66), tab.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test public void openBrightlineStartsPortalTab() { assertTab(3, "https://portal.brightline.example/"); }

    @Test public void currentAddressStartsLegacyTab() { assertTab(4, "https://legacy.brightline.example/"); }

    @Test public void noBrowserShowsToastInsteadOfCrash() {
        // With checking on, intents no installed activity resolves throw
        // ActivityNotFoundException, as on a device without a browser.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        root.getChildAt(3).performClick();
        assertEquals("Install or enable a web browser, then reopen Brightline.", ShadowToast.getTextOfLatestToast());
    }
}
