/*
 * Shows one exercise (name, description, animated picture and video link) and lets the user choose
 * a repeat or seconds count to return to the caller. The start intent carries the exercise id and,
 * optionally, the current count and a position. On confirm, the activity sets RESULT_OK with an
 * intent holding the same id, the chosen count and the unchanged position, then finishes. The
 * count is kept only in the text view, which the plus and minus buttons read, change and write
 * back.
 */
package ru.bridelin.befit.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.ActivityAddExerciseBinding;
import ru.bridelin.befit.models.Exercise;
import ru.bridelin.befit.ui.viewmodel.AddExerciseViewModel;
import ru.bridelin.befit.utils.Utils;

public class AddExerciseActivity extends BaseActivity {


    /**
     * Extra keys shared by the start intents and by the result intent built with the four-argument
     * getIntent.
     */
    public static final String EXERCISE_ID = "EXERCISE_ID";
    public static final String REPEATS = "REPEATS";
    public static final String POS = "POS";

    private ActivityAddExerciseBinding binding;


    /**
     * Start intent for a new entry: with no REPEATS or POS extras the screen shows 10 and reports
     * position -1. FLAG_ACTIVITY_FORWARD_RESULT hands this activity's result on to whoever started
     * the caller for a result.
     */
    public static Intent getIntent(Context context, int exerciseId) {
        Intent intent = new Intent(context, AddExerciseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.putExtra(EXERCISE_ID, exerciseId);
        return intent;
    }

    /**
     * Opens the screen for an existing entry. The confirm handler also uses it to build the result
     * intent passed to setResult.
     */
    public static Intent getIntent(Context context, int exerciseId, int repeats, int pos) {
        Intent intent = new Intent(context, AddExerciseActivity.class);
        intent.putExtra(EXERCISE_ID, exerciseId);
        intent.putExtra(REPEATS, repeats);
        intent.putExtra(POS, pos);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_exercise);

        final AddExerciseViewModel mViewModel = ViewModelProviders.of(this).get(AddExerciseViewModel.class);

        setSupportActionBar(binding.tb);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        Intent startIntent = getIntent();
        // When the extras are absent the defaults are id 0, count 10 and position -1.
        final int exerciseId = startIntent.getIntExtra(EXERCISE_ID, 0);
        int repeats = startIntent.getIntExtra(REPEATS, 10);
        final int pos = startIntent.getIntExtra(POS, -1);

        final Exercise exercise = mViewModel.getExercise(exerciseId);


        setTitle("");
        binding.exerciseTextview.setText(exercise.getName(getBaseContext()));
        binding.descriptionTextview.setText(exercise.getDesc(getBaseContext()));

        // Finds the drawable named "exercize_" plus the exercise's filename. getIdentifier returns
        // 0 when no drawable has that name.
        int resourceImage = getResources().getIdentifier("exercize_" + exercise.getFilename(), "drawable", getPackageName());
        ImageRequest imageRequest =
                ImageRequestBuilder.newBuilderWithResourceId(resourceImage)
                        .build();
        // The ImageRequest is built only to get the resource URI for Fresco. Autoplay starts the
        // animation as soon as it loads.
        DraweeController controller = Fresco.newDraweeControllerBuilder().setUri(imageRequest.getSourceUri()).setAutoPlayAnimations(true).build();
        binding.animExercise.setController(controller);


        // Time or repeats
        final int step = (exercise.getType() == Exercise.TYPE_SECONDS) ? 5 : 1;
        // Seconds-type exercises step by 5 and all others by 1. The label switches between the
        // seconds and times strings to match.
        binding.countText.setText(exercise.getType() == Exercise.TYPE_SECONDS ? R.string.seconds_count : R.string.times_count);
        binding.textviewCount.setText(String.valueOf(repeats));

        binding.buttonAddPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the count back from the text view, which holds only integers this screen
                // wrote, and returns it with the original id and position.
                setResult(Activity.RESULT_OK, AddExerciseActivity.getIntent(getBaseContext(), exerciseId, Integer.parseInt(binding.textviewCount.getText().toString()), pos));
                finish();
            }
        });

        binding.minusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = Integer.parseInt(binding.textviewCount.getText().toString());
                // Subtracts only while the count is above one step, which keeps it positive. With
                // step 5, 12 goes to 7, then 2, then stops; 10 goes to 5 and stops.
                if (current > step) {
                    current = current - step;
                    binding.textviewCount.setText(String.valueOf(current));
                }
            }
        });

        binding.plusCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = Integer.parseInt(binding.textviewCount.getText().toString());
                // No upper limit is applied to the count.
                current = current + step;
                binding.textviewCount.setText(String.valueOf(current));
            }
        });

        binding.videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the video link in any app that handles ACTION_VIEW. When no such app
                    // exists, a message is shown instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(exercise.getVideo())));
                } catch (ActivityNotFoundException e) {
                    Utils.showMessage(getBaseContext(), getString(R.string.no_video_app));
                }
            }
        });
    }
}
