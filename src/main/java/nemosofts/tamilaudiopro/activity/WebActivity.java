/*
 * Shows a web page in a full-screen WebView, titled by the "page_title" extra and loading the
 * "web_url" extra.
 */
package nemosofts.tamilaudiopro.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class WebActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("page_title"));
        webView.loadUrl(getIntent().getStringExtra("web_url"));
    }
}
