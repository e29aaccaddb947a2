/*
 * Robolectric tests that open LihatWebActivity from an Intent carrying an "isitombol" extra and
 * inspect its WebView through Robolectric's shadow, which records loaded URLs, history and goBack
 * calls without a real browser engine. The tests cover which asset anchor a button's extra opens,
 * the close button, back-key handling, load errors and saved history. Saved history lives in a
 * process-wide holder that outlives each activity. That holder leaks into later tests unless the
 * @After method clears it after every test.
 */
package com.vallezo.kumpulanresepmakananringan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class LihatWebActivityTest {

    /**
     * Pages are anchors inside one asset file, so each expected URL is this prefix plus a fragment
     * such as "halaman7".
     */
    static final String INDEKS = "file:///android_asset/indeks.html#";

    // Starts the activity as Android does, from an Intent with the "isitombol" extra.
    static ActivityController<LihatWebActivity> buka(String isitombol) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LihatWebActivity.class);
        intent.putExtra("isitombol", isitombol);
        // setup() runs create, start and resume, so the page is already loaded when a test reads
        // the shadow.
        return Robolectric.buildActivity(LihatWebActivity.class, intent).setup();
    }

    static ShadowWebView webViewDari(LihatWebActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webView1));
    }

    @Test
    public void membukaHalamanDariTombol() throws Exception {
        // "hal7" is expected to become the anchor "halaman7", while "PAGE27" is expected to become
        // "page27", lower-cased with no prefix change.
        assertEquals(INDEKS + "halaman7", webViewDari(buka("hal7").get()).getLastLoadedUrl());
        assertEquals(INDEKS + "page27", webViewDari(buka("PAGE27").get()).getLastLoadedUrl());
        // Started with no extras, it still opens, with no page loaded.
        Intent tanpaExtra = new Intent(RuntimeEnvironment.getApplication(), LihatWebActivity.class);
        // Without the extra, no loadUrl call reaches the WebView, so the shadow records no URL.
        assertNull(webViewDari(Robolectric.buildActivity(LihatWebActivity.class, tanpaExtra).setup().get()).getLastLoadedUrl());

        String html;
        // Reads the real asset to check that the expected anchors exist; otherwise the URLs above
        // would load but point at nothing.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("indeks.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html.contains("id=\"halaman7\""));
        assertTrue(html.contains("id=\"page27\""));
    }

    @Test
    public void tombolTutupMenutupHalaman() {
        LihatWebActivity activity = buka("hal1").get();
        activity.findViewById(R.id.butTutup).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tombolKembaliMenelusuriRiwayatLaluMenutup() {
        LihatWebActivity activity = buka("hal1").get();
        ShadowWebView webView = webViewDari(activity);
        // The opened page, then a followed link.
        webView.pushEntryToHistory(INDEKS + "halaman1");
        webView.pushEntryToHistory(INDEKS + "halaman2");

        // A key-up of back goes to the Activity's default handling, not to the WebView.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(0, webView.getGoBackInvocations());

        KeyEvent kembali = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first key-down steps back within the WebView and is reported as handled, so the
        // activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, kembali));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // One entry now remains, so canGoBack is false: goBack is not called again, and the key
        // closes the activity instead.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, kembali));
        assertEquals(1, webView.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galatMuatDitampilkanSebagaiToast() {
        LihatWebActivity activity = buka("hal1").get();
        WebView webView = activity.findViewById(R.id.webView1);
        // The error description passed here should appear unchanged as the toast text.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", INDEKS + "halaman1");
        assertEquals("net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void riwayatDisimpanSaatJedaDanDipulihkan() {
        ActivityController<LihatWebActivity> pertama = buka("hal1");
        ShadowWebView webViewPertama = webViewDari(pertama.get());
        webViewPertama.pushEntryToHistory(INDEKS + "halaman1");
        webViewPertama.pushEntryToHistory(INDEKS + "halaman2");
        // Pausing is what stores the WebView's history in the holder; without it, the second
        // instance would load its own page.
        pertama.pause();

        // Another button's extra is ignored: the second instance shows the first one's page.
        WebView webViewKedua = buka("hal3").get().findViewById(R.id.webView1);
        assertEquals(INDEKS + "halaman2", webViewKedua.getUrl());
        assertEquals(INDEKS + "halaman2", shadowOf(webViewKedua).getLastLoadedUrl());
        // The restored history still holds "halaman1" before "halaman2", so back navigation
        // survives the restore.
        assertTrue(webViewKedua.canGoBack());
    }

    // The holder lives as long as the process; empty it so that the next test opens its own page.
    @After
    public void kosongkanPenyimpanan() throws Exception {
        // The holder is nested and not public, so it is reached by reflection and its first enum
        // constant is cleared.
        Class<?> holder = Class.forName(LihatWebActivity.class.getName() + "$WebViewStateHolder");
        Field bundle = holder.getDeclaredField("bundle");
        bundle.setAccessible(true);
        bundle.set(holder.getEnumConstants()[0], null);
    }
}
