/*
 * Shows the privacy policy in a WebView, loading the URL held in the privacy_url string resource.
 */
package ru.bridelin.befit.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import ru.bridelin.befit.R;

public class PrivacyActivity extends BaseActivity {
  private WebView mWebView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.privacy_policy);
    // The content view must be set first so that the findViewById lookup below can find the
    // WebView.
    setContentView(R.layout.activity_privacy);

    mWebView = findViewById(R.id.privacy_view);
    mWebView.loadUrl(getString(R.string.privacy_url));
  }
}
