/*
 * Shows a web page in a WebView that fills the activity. The URL and an optional window title come
 * from the launching intent's extras, and links tapped inside the page keep loading in the same
 * view.
 */
package com.welvenor.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.gles.ShaderSource;

import net.footej.camera.fc.R;

public class GotoWeb extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goto_web);

        Intent intent = getIntent();
        String url = intent.getStringExtra(ShaderSource.decode(""));
        final String title = intent.getStringExtra(com.serenegiant.glutils.c_2.a_6(""));

        // The title is applied only when the extra is present; otherwise the activity keeps its
        // default title.
        if (title != null) {
            setTitle(title);
        }

        WebView webView = findViewById(R.id.webview);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the URL here and returning true tells WebView the navigation is handled,
                // so links open in this view rather than in another app.
                return true;
            }
        });

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        webView.loadUrl(url);
    }
}
