/*
 * Shows one section of a bundled HTML page, indeks.html from the app assets, in a WebView beneath
 * a banner ad, with a button that closes the screen. onCreate reads the "isitombol" string extra
 * and sets up the WebView. It then either loads the page at the fragment picked from that extra or
 * restores the history kept in the enum holder at the bottom of the class. onPause writes the
 * current WebView state into that holder, so the next instance restores whatever the last paused
 * one left. The back key walks the WebView history before it closes the activity.
 */
package com.vallezo.kumpulanresepmakananringan;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LihatWebActivity extends Activity {

    /**
     * Close button; its click handler, set at the end of onCreate, finishes the activity.
     */
    Button tomTutup;
    /**
     * Assigned in onCreate before anything else touches it, so onPause and onKeyDown can use it
     * without a null check.
     */
    private WebView mWebView;
    /**
     * Section key from the launching intent, such as "hal3" or "page12"; it stays null when the
     * intent carried no extras.
     */
    String webstr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_web);

        // The banner ad is requested before the WebView is configured; the ad view and the WebView
        // are separate views in activity_lihat_web.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // getExtras returns null when the intent has no extras at all, so the key is read only
        // inside the null check and otherwise stays null.
        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null) {
            webstr = bundle.getString("isitombol");
        }

        mWebView = findViewById(R.id.webView1);
        WebSettings webSettings = mWebView.getSettings();
        // The local page needs JavaScript enabled and may open windows from script; without these
        // its scripts would not run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        // The anonymous WebViewClient needs a final local to use the activity as the Toast
        // context.
        final Activity activity = this;
        mWebView.setWebViewClient(new WebViewClient() {
            // This four-argument error callback receives the platform's error text and shows it as
            // a short toast; the page itself is left as the WebView rendered it.
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        // The holder's bundle is null until some instance of this activity has paused. After that
        // it is never cleared here, so every later onCreate in the same process takes the restore
        // branch and ignores the extra.
        if(WebViewStateHolder.INSTANCE.getBundle() == null) {
            // Base of the app's assets folder; each branch below appends the page name and a
            // fragment that scrolls to one section.
            String alamate="file:///android_asset/";
            // Each comparison is an exact, case-insensitive match rather than a prefix match, so
            // branch order does not matter: "page1" never catches "page12". A null key loads
            // nothing, and so does a key that matches no branch, such as "hal51", which leaves the
            // WebView blank.
            if (webstr == null) {
                // No page was named, so none is loaded.
            } else if (webstr.equalsIgnoreCase("hal1")) {
                // "hal" keys are renamed in the fragment: "hal1" through "hal50" map to
                // "#halaman1" through "#halaman50". For example, "HAL7" matches here
                // case-insensitively and loads indeks.html#halaman7.
                mWebView.loadUrl(alamate+"indeks.html#halaman1");
            } else if (webstr.equalsIgnoreCase("hal2")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman2");
            } else if (webstr.equalsIgnoreCase("hal3")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman3");
            } else if (webstr.equalsIgnoreCase("hal4")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman4");
            } else if (webstr.equalsIgnoreCase("hal5")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman5");

            } else if (webstr.equalsIgnoreCase("hal6")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman6");
            } else if (webstr.equalsIgnoreCase("hal7")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman7");
            } else if (webstr.equalsIgnoreCase("hal8")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman8");
            } else if (webstr.equalsIgnoreCase("hal9")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman9");
            } else if (webstr.equalsIgnoreCase("hal10")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman10");


            } else if (webstr.equalsIgnoreCase("hal11")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman11");
            } else if (webstr.equalsIgnoreCase("hal12")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman12");
            } else if (webstr.equalsIgnoreCase("hal13")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman13");
            } else if (webstr.equalsIgnoreCase("hal14")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman14");
            } else if (webstr.equalsIgnoreCase("hal15")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman15");


            } else if (webstr.equalsIgnoreCase("hal16")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman16");
            } else if (webstr.equalsIgnoreCase("hal17")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman17");
            } else if (webstr.equalsIgnoreCase("hal18")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman18");
            } else if (webstr.equalsIgnoreCase("hal19")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman19");
            } else if (webstr.equalsIgnoreCase("hal20")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman20");

            } else if (webstr.equalsIgnoreCase("hal21")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman21");
            } else if (webstr.equalsIgnoreCase("hal22")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman22");
            } else if (webstr.equalsIgnoreCase("hal23")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman23");
            } else if (webstr.equalsIgnoreCase("hal24")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman24");
            } else if (webstr.equalsIgnoreCase("hal25")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman25");

            } else if (webstr.equalsIgnoreCase("hal26")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman26");
            } else if (webstr.equalsIgnoreCase("hal27")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman27");
            } else if (webstr.equalsIgnoreCase("hal28")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman28");
            } else if (webstr.equalsIgnoreCase("hal29")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman29");
            } else if (webstr.equalsIgnoreCase("hal30")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman30");

            } else if (webstr.equalsIgnoreCase("hal31")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman31");
            } else if (webstr.equalsIgnoreCase("hal32")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman32");
            } else if (webstr.equalsIgnoreCase("hal33")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman33");
            } else if (webstr.equalsIgnoreCase("hal34")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman34");
            } else if (webstr.equalsIgnoreCase("hal35")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman35");


            } else if (webstr.equalsIgnoreCase("hal36")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman36");
            } else if (webstr.equalsIgnoreCase("hal37")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman37");
            } else if (webstr.equalsIgnoreCase("hal38")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman38");
            } else if (webstr.equalsIgnoreCase("hal39")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman39");
            } else if (webstr.equalsIgnoreCase("hal40")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman40");


            } else if (webstr.equalsIgnoreCase("hal41")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman41");
            } else if (webstr.equalsIgnoreCase("hal42")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman42");
            } else if (webstr.equalsIgnoreCase("hal43")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman43");
            } else if (webstr.equalsIgnoreCase("hal44")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman44");
            } else if (webstr.equalsIgnoreCase("hal45")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman45");

            } else if (webstr.equalsIgnoreCase("hal46")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman46");
            } else if (webstr.equalsIgnoreCase("hal47")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman47");
            } else if (webstr.equalsIgnoreCase("hal48")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman48");
            } else if (webstr.equalsIgnoreCase("hal49")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman49");
            } else if (webstr.equalsIgnoreCase("hal50")) {
                mWebView.loadUrl(alamate+"indeks.html#halaman50");

            } else if (webstr.equalsIgnoreCase("page12")) {
                // "page" keys keep the key itself as the fragment, so "page12" loads
                // indeks.html#page12. Together, the page branches below cover page1 through
                // page60, listed out of numeric order.
                mWebView.loadUrl(alamate+"indeks.html#page12");
            } else if (webstr.equalsIgnoreCase("page13")) {
                mWebView.loadUrl(alamate+"indeks.html#page13");
            } else if (webstr.equalsIgnoreCase("page14")) {
                mWebView.loadUrl(alamate+"indeks.html#page14");
            } else if (webstr.equalsIgnoreCase("page15")) {
                mWebView.loadUrl(alamate+"indeks.html#page15");
            } else if (webstr.equalsIgnoreCase("page16")) {
                mWebView.loadUrl(alamate+"indeks.html#page16");

            } else if (webstr.equalsIgnoreCase("page17")) {
                mWebView.loadUrl(alamate+"indeks.html#page17");
            } else if (webstr.equalsIgnoreCase("page18")) {
                mWebView.loadUrl(alamate+"indeks.html#page18");
            } else if (webstr.equalsIgnoreCase("page19")) {
                mWebView.loadUrl(alamate+"indeks.html#page19");
            } else if (webstr.equalsIgnoreCase("page20")) {
                mWebView.loadUrl(alamate+"indeks.html#page20");
            } else if (webstr.equalsIgnoreCase("page21")) {
                mWebView.loadUrl(alamate+"indeks.html#page21");


            } else if (webstr.equalsIgnoreCase("page22")) {
                mWebView.loadUrl(alamate+"indeks.html#page22");
            } else if (webstr.equalsIgnoreCase("page23")) {
                mWebView.loadUrl(alamate+"indeks.html#page23");
            } else if (webstr.equalsIgnoreCase("page24")) {
                mWebView.loadUrl(alamate+"indeks.html#page24");
            } else if (webstr.equalsIgnoreCase("page25")) {
                mWebView.loadUrl(alamate+"indeks.html#page25");
            } else if (webstr.equalsIgnoreCase("page26")) {
                mWebView.loadUrl(alamate+"indeks.html#page26");

            } else if (webstr.equalsIgnoreCase("page1")) {
                mWebView.loadUrl(alamate+"indeks.html#page1");
            } else if (webstr.equalsIgnoreCase("page2")) {
                mWebView.loadUrl(alamate+"indeks.html#page2");
            } else if (webstr.equalsIgnoreCase("page3")) {
                mWebView.loadUrl(alamate+"indeks.html#page3");
            } else if (webstr.equalsIgnoreCase("page4")) {
                mWebView.loadUrl(alamate+"indeks.html#page4");
            } else if (webstr.equalsIgnoreCase("page5")) {
                mWebView.loadUrl(alamate+"indeks.html#page5");

            } else if (webstr.equalsIgnoreCase("page6")) {
                mWebView.loadUrl(alamate+"indeks.html#page6");
            } else if (webstr.equalsIgnoreCase("page7")) {
                mWebView.loadUrl(alamate+"indeks.html#page7");

            } else if (webstr.equalsIgnoreCase("page30")) {
                // The numbering jumps from page7 to page30 here; the keys page8 to page11 and
                // page27 to page29 have their branches further down.
                mWebView.loadUrl(alamate+"indeks.html#page30");
            } else if (webstr.equalsIgnoreCase("page31")) {
                mWebView.loadUrl(alamate+"indeks.html#page31");

            } else if (webstr.equalsIgnoreCase("page32")) {
                mWebView.loadUrl(alamate+"indeks.html#page32");
            } else if (webstr.equalsIgnoreCase("page33")) {
                mWebView.loadUrl(alamate+"indeks.html#page33");

            } else if (webstr.equalsIgnoreCase("page34")) {
                mWebView.loadUrl(alamate+"indeks.html#page34");
            } else if (webstr.equalsIgnoreCase("page35")) {
                mWebView.loadUrl(alamate+"indeks.html#page35");

            } else if (webstr.equalsIgnoreCase("page36")) {
                mWebView.loadUrl(alamate+"indeks.html#page36");
            } else if (webstr.equalsIgnoreCase("page37")) {
                mWebView.loadUrl(alamate+"indeks.html#page37");

            } else if (webstr.equalsIgnoreCase("page38")) {
                mWebView.loadUrl(alamate+"indeks.html#page38");
            } else if (webstr.equalsIgnoreCase("page39")) {
                mWebView.loadUrl(alamate+"indeks.html#page39");

            } else if (webstr.equalsIgnoreCase("page40")) {
                mWebView.loadUrl(alamate+"indeks.html#page40");
            } else if (webstr.equalsIgnoreCase("page41")) {
                mWebView.loadUrl(alamate+"indeks.html#page41");

            } else if (webstr.equalsIgnoreCase("page42")) {
                mWebView.loadUrl(alamate+"indeks.html#page42");
            } else if (webstr.equalsIgnoreCase("page43")) {
                mWebView.loadUrl(alamate+"indeks.html#page43");

            } else if (webstr.equalsIgnoreCase("page44")) {
                mWebView.loadUrl(alamate+"indeks.html#page44");
            } else if (webstr.equalsIgnoreCase("page45")) {
                mWebView.loadUrl(alamate+"indeks.html#page45");

            } else if (webstr.equalsIgnoreCase("page46")) {
                mWebView.loadUrl(alamate+"indeks.html#page46");
            } else if (webstr.equalsIgnoreCase("page47")) {
                mWebView.loadUrl(alamate+"indeks.html#page47");

            } else if (webstr.equalsIgnoreCase("page48")) {
                mWebView.loadUrl(alamate+"indeks.html#page48");
            } else if (webstr.equalsIgnoreCase("page49")) {
                mWebView.loadUrl(alamate+"indeks.html#page49");

            } else if (webstr.equalsIgnoreCase("page54")) {
                mWebView.loadUrl(alamate+"indeks.html#page54");
            } else if (webstr.equalsIgnoreCase("page55")) {
                mWebView.loadUrl(alamate+"indeks.html#page55");

            } else if (webstr.equalsIgnoreCase("page56")) {
                mWebView.loadUrl(alamate+"indeks.html#page56");
            } else if (webstr.equalsIgnoreCase("page57")) {
                mWebView.loadUrl(alamate+"indeks.html#page57");

            } else if (webstr.equalsIgnoreCase("page58")) {
                mWebView.loadUrl(alamate+"indeks.html#page58");
            } else if (webstr.equalsIgnoreCase("page59")) {
                mWebView.loadUrl(alamate+"indeks.html#page59");

            } else if (webstr.equalsIgnoreCase("page60")) {
                mWebView.loadUrl(alamate+"indeks.html#page60");
            } else if (webstr.equalsIgnoreCase("page50")) {
                mWebView.loadUrl(alamate+"indeks.html#page50");

            } else if (webstr.equalsIgnoreCase("page51")) {
                mWebView.loadUrl(alamate+"indeks.html#page51");
            } else if (webstr.equalsIgnoreCase("page52")) {
                mWebView.loadUrl(alamate+"indeks.html#page52");

            } else if (webstr.equalsIgnoreCase("page53")) {
                mWebView.loadUrl(alamate+"indeks.html#page53");
            } else if (webstr.equalsIgnoreCase("page8")) {
                // Matching is exact and case-insensitive, so "page8" matches only "page8" and
                // never a longer key such as "page80".
                mWebView.loadUrl(alamate+"indeks.html#page8");

            } else if (webstr.equalsIgnoreCase("page9")) {
                mWebView.loadUrl(alamate+"indeks.html#page9");
            } else if (webstr.equalsIgnoreCase("page10")) {
                mWebView.loadUrl(alamate+"indeks.html#page10");

            } else if (webstr.equalsIgnoreCase("page11")) {
                mWebView.loadUrl(alamate+"indeks.html#page11");
            } else if (webstr.equalsIgnoreCase("page27")) {
                mWebView.loadUrl(alamate+"indeks.html#page27");

            } else if (webstr.equalsIgnoreCase("page28")) {
                mWebView.loadUrl(alamate+"indeks.html#page28");
            } else if (webstr.equalsIgnoreCase("page29")) {
                mWebView.loadUrl(alamate+"indeks.html#page29");
            }
        } else {
            // restoreState brings back the saved back/forward list and the current entry. The
            // requested section key plays no part on this path.
            mWebView.restoreState(WebViewStateHolder.INSTANCE.getBundle());
        }


        tomTutup = findViewById(R.id.butTutup);
        tomTutup.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // finish still passes through onPause, so closing here also saves the WebView
                // state into the holder.
                finish();
            }
        });
    }

    // Leaving the foreground saves this WebView's history, so the next instance restores it.
    @Override
    protected void onPause() {
        super.onPause();
        // The WebView's state is saved on every pause, including when the activity finishes or
        // another screen covers it. Each save replaces the previous bundle, so only the most
        // recent instance's history survives.
        WebViewStateHolder.INSTANCE.saveWebViewState(mWebView);
    }

    /**
     * The back key moves one step back in WebView history and finishes the activity only when
     * there is no history left; either way it returns true so the system does not finish the
     * activity a second time. A back event whose action is not ACTION_DOWN falls out of the switch
     * without a break and, like every other key, is passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN){
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                    return true;
                }
        }
        return super.onKeyDown(keyCode, event);
    }

    // Keeps a saved WebView state across activity instances
    private enum WebViewStateHolder {
        /**
         * A single-constant enum gives one static instance. Its bundle therefore outlives any one
         * activity instance, including a rotation, but is lost when the process ends.
         */
        INSTANCE;

        /**
         * Null until saveWebViewState first runs. onCreate reads it to choose between a fresh load
         * and a restore.
         */
        private Bundle bundle;

        /**
         * Each call creates a fresh Bundle before handing it to WebView.saveState, so keys from an
         * earlier save cannot mix with the new state.
         */
        public void saveWebViewState(WebView webView) {
            bundle = new Bundle();
            webView.saveState(bundle);
        }

        /**
         * Returns the stored bundle object itself, which onCreate passes straight to restoreState.
         */
        public Bundle getBundle() {
            return bundle;
        }
    }

}
