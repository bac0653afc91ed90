/*
 * Builds a one-screen launcher entirely in code, with no layout file. The screen shows a logo, a
 * title and notes, plus two buttons that each open a fixed web address in a Custom Tab. Both
 * buttons go through open, which accepts only the two address constants and launches the tab with
 * a themed toolbar. If no browser can handle the intent, open shows a toast instead.
 */
package com.norvato.vartech;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

public class MainActivity extends Activity {
    /**
     * open compares addresses with equals, so callers must pass these exact constants or nothing
     * is launched.
     */
    private static final String PORTAL = "https://portal.brightline.example/";
    private static final String EXISTING = "https://legacy.brightline.example/";
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(32,48,32,48);
        root.setBackgroundColor(Color.rgb(244,247,252));
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.vartech);
        // The logo size is 180 by 180 raw pixels, not density-independent units, so the logo looks
        // smaller on dense screens.
        root.addView(logo, new LinearLayout.LayoutParams(180,180));
        TextView title = new TextView(this);
        title.setText("Brightline Systems");
        title.setTextSize(28); title.setTextColor(Color.rgb(8,38,66)); title.setGravity(Gravity.CENTER);
        root.addView(title);
        TextView desc = new TextView(this);
        desc.setText("Employee & Vendor Operations Portal\n\nSign in securely using your approved company account. Your records stay in the cloud.");
        desc.setTextSize(17); desc.setPadding(0,24,0,32); desc.setGravity(Gravity.CENTER);
        root.addView(desc);
        // The lambda captures the constant and calls open only on click; nothing opens when the
        // screen is built.
        Button open = new Button(this); open.setText("Open Brightline"); open.setOnClickListener(v -> open(PORTAL)); root.addView(open);
        Button fallback = new Button(this); fallback.setText("Use current portal address"); fallback.setOnClickListener(v -> open(EXISTING)); root.addView(fallback);
        TextView note = new TextView(this); note.setText("Internet access is required. The portal opens in a secure browser view so sign-in, uploads and downloads work with your browser. Installing this app does not grant access."); note.setTextSize(14); note.setPadding(0,24,0,0); note.setGravity(Gravity.CENTER); root.addView(note);
        setContentView(root);
    }
    private void open(String u){
        // Only the two known portal addresses are ever opened
        if(!u.equals(PORTAL) && !u.equals(EXISTING)) return;
        // The toolbar reuses the title's dark blue, and setShowTitle makes the tab show the page
        // title rather than only the URL.
        try { new CustomTabsIntent.Builder().setShowTitle(true).setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(Color.rgb(8,38,66)).build()).build().launchUrl(this, Uri.parse(u)); }
        catch(ActivityNotFoundException e){ Toast.makeText(this, "Install or enable a web browser, then reopen Brightline.", Toast.LENGTH_LONG).show(); }
    }
}
