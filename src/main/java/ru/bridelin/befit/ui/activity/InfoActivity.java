/*
 * Loads the web page whose address is the info_url string resource into a WebView under the info
 * title.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import ru.bridelin.befit.R;

public class InfoActivity extends BaseActivity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.info_title);
        setContentView(R.layout.activity_info);

        mWebView = findViewById(R.id.info_view);
        mWebView.loadUrl(getString(R.string.info_url));
    }
}
