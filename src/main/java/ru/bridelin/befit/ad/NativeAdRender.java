/*
 * Fills a UnifiedNativeAdView from a UnifiedNativeAd. It looks up the headline, body,
 * call-to-action, icon and media views by id, registers them with the ad view and copies the ad's
 * texts and icon into them. Assets the ad lacks are hidden, and the ad itself is attached last.
 */
package ru.bridelin.befit.ad;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ru.bridelin.befit.R;

public class NativeAdRender {

    public static void populateUnifiedAdView(UnifiedNativeAd ad, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        ImageView icon = adView.findViewById(R.id.ad_icon);

        // All asset views are registered before setNativeAd runs at the end, so the ad view knows
        // them when the ad is attached.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setIconView(icon);

        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        // INVISIBLE keeps the body's space in the layout when the ad has no body text; the icon
        // below uses GONE and gives its space up.
        body.setVisibility(ad.getBody() == null ? View.INVISIBLE : View.VISIBLE);
        callToAction.setText(ad.getCallToAction());
        callToAction.setVisibility(ad.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);
        if (ad.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(ad.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(ad);
    }
}
