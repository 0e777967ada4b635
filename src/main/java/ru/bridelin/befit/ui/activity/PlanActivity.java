/*
 * Shows one day of a level's plan: the exercises, a rounds counter and a start button, plus a
 * banner ad and a native ad request unless ads are removed. onCreate reads the level id and day,
 * has PlanViewModel load the plans, seeds the rounds counter from saved settings, and rebuilds the
 * exercise rows each time the plans LiveData changes. startTraining saves a changed round count
 * and opens the workout, going through IntermediaryActivity for custom levels when an ad is
 * loaded. Custom levels also get delete and edit buttons. Deletion calls the server first for
 * signed-in users, and every path that completes a deletion finishes this screen.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.databinding.ActivityPlanBinding;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.ui.viewmodel.PlanViewModel;
import ru.bridelin.befit.utils.UiUtils;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

public class PlanActivity extends BaseActivity {

  public static final String LEVEL_ID = "LEVEL_ID";
  public static final String DAY = "DAY";
  /**
   * Kept in fields because startTraining and the edit button read them after onCreate has
   * returned.
   */
  private int levelId;
  private int day;
  private ActivityPlanBinding binding;
  private PlanViewModel viewModel;

  /**
   * The day sets the title for built-in levels and is passed on to the workout.
   */
  public static Intent getIntent(Context context, int levelId, int day) {
    Intent intent = new Intent(context, PlanActivity.class);
    intent.putExtra(LEVEL_ID, levelId);
    intent.putExtra(DAY, day);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_plan);

    // The banner is built in code, given AdManager's size and the unit id from resources, and
    // added to its container before AdManager updates it.
    if (!Utils.isAdRemoved(this)) {
      AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_exercise);
      final AdView adView = new AdView(getBaseContext());
      String adUnitId = getString(R.string.native_plan_activity_ad_unit_id);
      adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
      adView.setAdUnitId(adUnitId);
      binding.adViewContainer.addView(adView);
      AdManager.getInstance(this).update(adView);
    }
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    // Missing extras default to level 1 and day 1.
    levelId = getIntent().getIntExtra(LEVEL_ID, 1);
    day = getIntent().getIntExtra(DAY, 1);
    viewModel = ViewModelProviders.of(this).get(PlanViewModel.class);
    viewModel.initPlans(levelId, day);
    // The binding holds the working round count; the plus and minus buttons change only the
    // binding until startTraining writes the count back.
    binding.setRounds(viewModel.settings.getRounds());
    // Built-in levels get the day_n string formatted with the day number in the current locale;
    // custom levels show the level's own name.
    setTitle(!viewModel.isCustom() ?
        String.format(Utils.getCurrentLocale(getBaseContext()), getString(R.string.day_n), day)
        : viewModel.getLevel().getName());

    viewModel.plans.observe(this, new Observer<List<Plan>>() {
      @Override public void onChanged(List<Plan> plans) {
        // Old rows are cleared first so each change rebuilds the list instead of appending
        // duplicates.
        binding.exersiceContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getBaseContext());
        for (int i = 0; i < plans.size(); i++) {
          // Inflated without attaching, because the row is added explicitly after its views are
          // filled in.
          View v = inflater
              .inflate(R.layout.plan_exercise_item, binding.exersiceContainer, false);
          TextView title = v.findViewById(R.id.exersice_name);
          title.setText(plans.get(i).getExercise().getName(getBaseContext()));
          TextView count_text = v.findViewById(R.id.exersice_count);
          count_text.setText(plans.get(i).getCount(getBaseContext()));
          LinearLayout ll = v.findViewById(R.id.plan_exercises_layout);
          // A final copy per iteration, so each row's click opens its own exercise.
          final int exerciseId = plans.get(i).getExercise().getId();
          ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              startActivity(ExerciseActivity.getIntent(getBaseContext(), exerciseId));
            }
          });
          binding.exersiceContainer.addView(v);
        }
      }
    });

    binding.buttonStartTraining.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        startTraining();
      }
    });

    binding.minusCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int count = binding.getRounds();
        // Rounds never drop below 1: tapping from 3 gives 2, then 1, then stays at 1.
        if (count > 1) {
          count--;
          binding.setRounds(count);
        }
      }
    });

    binding.plusCount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        int count = binding.getRounds();
        // No upper bound is applied to the round count.
        count++;
        binding.setRounds(count);
      }
    });

    // Only custom levels can be deleted or edited from here.
    if (viewModel.isCustom()) {
      binding.removeButton.setVisibility(View.VISIBLE);
      binding.removeButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          UiUtils.getInfoDialog(PlanActivity.this)
              .setTitle(R.string.delete_training)
              .setMessage(R.string.are_you_sure_you_want_to_delete)
              .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
                @Override public void onClick(View v) {
                  if (!viewModel.isGuest()) {
                    binding.loading.setVisibility(View.VISIBLE);
                    // The whole content is hidden behind the loader until the request returns.
                    binding.container.setVisibility(View.GONE);
                    String token = viewModel.getCurrentUser().getToken();
                    FitAppsService service = ServiceGenerator.createService(FitAppsService.class, token, UserUtils.id(getBaseContext()));
                    Call<Object> call = service.archiveCustomLevel(viewModel.getLevel().getExternalId());
                    call.enqueue(new Callback<Object>() {
                      @Override public void onResponse(Call<Object> call, Response<Object> response) {
                        // Non-success responses go through onFailure with a null throwable,
                        // sharing its restore and message.
                        if (!response.isSuccessful()) {
                          onFailure(call, null);
                          return;
                        }
                        // The level is archived locally only after the server confirms, and then
                        // the screen closes.
                        viewModel.archiveCustomLevel();
                        binding.loading.setVisibility(View.GONE);
                        binding.container.setVisibility(View.VISIBLE);
                        finish();
                      }

                      @Override public void onFailure(Call<Object> call, Throwable t) {
                        binding.loading.setVisibility(View.GONE);
                        binding.container.setVisibility(View.VISIBLE);
                        Utils.showMessage(getBaseContext(), getString(R.string.problem_with_removal));
                      }
                    });
                  } else {
                    // Guests skip the server call; the level is archived locally and the screen
                    // closes.
                    viewModel.archiveCustomLevel();
                    finish();
                  }
                }
              })
              .setNegativeButton(R.string.no, null)
              .show();
        }
      });
      binding.editButton.setVisibility(View.VISIBLE);
      binding.editButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Finishing here lets OwnPlanActivity open a fresh PlanActivity for the renamed level
          // after it saves.
          Intent intent = OwnPlanActivity.getIntent(getBaseContext(), levelId);
          startActivity(intent);
          finish();
        }
      });
    }
  }

  public void startTraining() {
    // Every condition must hold; getAd is checked for null before isLoaded is called on it.
    if (viewModel.isCustom() && !Utils.isAdRemoved(getBaseContext())
        && AdManager.getInstance(getBaseContext()).getAd() != null
        && AdManager.getInstance(getBaseContext()).getAd().isLoaded()) {

      // The counter is saved only when it differs from the settings: saved 3 with a counter of 5
      // calls setRounds(5), while 3 with 3 writes nothing. Both branches save before they start
      // the next screen.
      if (binding.getRounds() != viewModel.settings.getRounds()) viewModel.setRounds(binding.getRounds());
      // IntermediaryActivity receives WorkoutActivity's class name, along with the level and day,
      // as the screen to open next.
      startActivity(IntermediaryActivity.getIntent(getBaseContext(), WorkoutActivity.class.getName(), levelId, day));
    } else {
      if (binding.getRounds() != viewModel.settings.getRounds()) {
        viewModel.setRounds(binding.getRounds());
      }
      Intent intent = WorkoutActivity.getIntent(getBaseContext(), levelId, day);
      startActivity(intent);
    }
  }
}
