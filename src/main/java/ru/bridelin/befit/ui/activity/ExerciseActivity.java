/*
 * Read-only detail screen for one exercise. It shows the name, description, animated picture, a
 * video button, a row of small icons for the body parts worked, and an ad unless ads are removed.
 * The exercise id comes from the start intent unless the field already holds one, and it is saved
 * in the instance state. A zero id closes the activity. The ad slot prefers a native ad from
 * AdManager and falls back to a banner AdView.
 */
package ru.bridelin.befit.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.ui.viewmodel.ExerciseViewModel;
import ru.bridelin.befit.utils.Utils;

public class ExerciseActivity extends BaseActivity {


    public static final String EXERCISE_ID = "EXERCISE_ID";
    private static final String TAG = ExerciseActivity.class.getCanonicalName();

    /**
     * Zero means no exercise has been chosen yet. onCreate fills this from the intent while it is
     * still zero.
     */
    int exerciseId = 0;


    public static Intent getIntent(Context context, int exerciseId) {
        Intent intent = new Intent(context, ExerciseActivity.class);
        intent.putExtra(EXERCISE_ID, exerciseId);
        return intent;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // This key must match the one read back in onRestoreInstanceState.
        outState.putInt("exerciseId", exerciseId);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        exerciseId = savedInstanceState.getInt("exerciseId");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);

        final ExerciseViewModel mViewModel = ViewModelProviders.of(this).get(ExerciseViewModel.class);

        Toolbar mToolbar = findViewById(R.id.tb);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Show native ad
        FrameLayout adViewContainer = findViewById(R.id.ad_view_container);

        if (!Utils.isAdRemoved(this)) {
            // Get native ad view
            UnifiedNativeAdView nativeAdView = AdManager.getInstance(getBaseContext()).getNativeAdView(R.string.native_advanced_exercise);

            if (nativeAdView != null) {
                // Add it to card view
                adViewContainer.removeAllViews();
                adViewContainer.addView(nativeAdView);

                // Set other ad assets
                nativeAdView.findViewById(R.id.ad_image).setVisibility(View.GONE);
                nativeAdView.findViewById(R.id.ad_media).setVisibility(View.GONE);
                AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_exercise);
            } else {
                // Banner fallback: the size comes from AdManager and the unit id from a string
                // resource. The view is added to the container before AdManager.update receives
                // it.
                AdView adView = new AdView(getBaseContext());
                String adsId = getString(R.string.native_exercise_activity_ad_unit_id);
                adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
                adView.setAdUnitId(adsId);
                adViewContainer.addView(adView);
                AdManager.getInstance(this).update(adView);
            }
        }


        // The field wins when it is already nonzero. Otherwise the intent extra is used, which is
        // 0 when missing.
        exerciseId = exerciseId == 0 ? getIntent().getIntExtra(EXERCISE_ID, 0) : exerciseId;

        // An id of zero means there is nothing to show, so the activity is closed.
        if (exerciseId == 0) {
            finish();
        }

        final Exercise exercise = mViewModel.getExercise(exerciseId);

        LinearLayout bodyPartsView = findViewById(R.id.bodyparts_linearlayout);
        TextView exerciseView = findViewById(R.id.exercise_textview);
        TextView descriptionView = findViewById(R.id.description_textview);
        SimpleDraweeView anim = findViewById(R.id.anim_exercise);

        exerciseView.setText(exercise.getName(getBaseContext()));
        descriptionView.setText(exercise.getDesc(getBaseContext()));
        // Finds the drawable named "exercize_" plus the filename. getIdentifier returns 0 when no
        // drawable has that name.
        int resourceImage = getResources().getIdentifier("exercize_" + exercise.getFilename(), "drawable", getPackageName());
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithResourceId(resourceImage)
                        .build();
        // The ImageRequest only supplies the resource URI. Autoplay starts the animation once it
        // loads.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imageRequest.getSourceUri()).setAutoPlayAnimations(true).build();
        anim.setController(controller);

        ImageButton videoButton = findViewById(R.id.video_button);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the video link in any app that handles ACTION_VIEW. When none is
                    // installed, a message is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exercise.getVideo())));
                } catch (ActivityNotFoundException e) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_video_app));
                }
            }
        });

        // Icons are 18dp squares converted to pixels, with a quarter of that size as the left and
        // right margin. At density 2.0 this gives 36px icons with 9px on each side.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, getResources().getDisplayMetrics());
        // This single LayoutParams object is shared by every icon added below.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(px, px);
        lp.setMargins(px / 4, 0, px / 4, 0);

        // Each body-part flag equal to 1 appends one icon, in the fixed order ass, back, legs,
        // arms, abs. Any other value adds nothing, so an exercise with no flag set to 1 leaves the
        // row empty.
        if (exercise.getAss() == 1) {
            ImageView img = new ImageView(this.getBaseContext());
            img.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_ass_18dp));
            img.setLayoutParams(lp);
            bodyPartsView.addView(img);
        }
        if (exercise.getBack() == 1) {
            ImageView img = new ImageView(this.getBaseContext());
            img.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_back_18dp));
            img.setLayoutParams(lp);
            bodyPartsView.addView(img);
        }
        if (exercise.getLegs() == 1) {
            ImageView img = new ImageView(this.getBaseContext());
            img.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_legs_18dp));
            img.setLayoutParams(lp);
            bodyPartsView.addView(img);
        }
        if (exercise.getArms() == 1) {
            ImageView img = new ImageView(this.getBaseContext());
            img.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_arms_18dp));
            img.setLayoutParams(lp);
            bodyPartsView.addView(img);
        }
        if (exercise.getAbs() == 1) {
            ImageView img = new ImageView(this.getBaseContext());
            img.setImageDrawable(ContextCompat.getDrawable(getBaseContext(), R.drawable.ic_abs_18dp));
            img.setLayoutParams(lp);
            bodyPartsView.addView(img);
        }


    }


}
