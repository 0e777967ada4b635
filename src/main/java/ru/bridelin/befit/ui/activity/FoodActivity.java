/*
 * Shows one day of the food plan. The day comes from the intent, defaults to 1, and appears in the
 * title. The four meal texts are filled by type and filtered by the veg switch. The veg switch
 * saves the setting through the view model and redraws the meals. The checkbox records whether the
 * day's food is done. Unless ads are removed, a native ad is shown if one is ready, otherwise a
 * banner.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.ActivityFoodBinding;
import ru.bridelin.befit.models.FoodPlan;
import ru.bridelin.befit.ui.viewmodel.FoodDetailViewModel;
import ru.bridelin.befit.utils.Utils;

public class FoodActivity extends BaseActivity {

    public static final String DAY = "DAY";

    private ActivityFoodBinding binding;
    private FoodDetailViewModel viewModel;
    private int day;

    public static Intent getIntent(Context context, int day) {
        Intent intent = new Intent(context, FoodActivity.class);
        intent.putExtra(DAY, day);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food);

        // Without the extra, the screen shows day 1.
        day = getIntent().getIntExtra(DAY, 1);
        setTitle(String.format(Utils.getCurrentLocale(getBaseContext()), getString(R.string.day_n), day));

        viewModel = ViewModelProviders.of(this).get(FoodDetailViewModel.class);
        viewModel.init();

        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the setting back.
        binding.switchVeg.setChecked(viewModel.settings.getVeg() == 1);
        showMeals(viewModel.settings.getVeg());
        binding.switchVeg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch state is stored as 1 or 0, the same int form showMeals and the query
                // take.
                viewModel.setVeg(isChecked ? 1 : 0);
                showMeals(isChecked ? 1 : 0);
            }
        });

        // food must already hold a value after init. Any non-zero entry for the day counts as
        // done, and, as with the switch, the box is checked before its listener exists.
        binding.checkboxFoodDone.setChecked(viewModel.food.getValue().getFood(day) != 0);
        binding.checkboxFoodDone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.setFoodHistory(day, isChecked ? 1 : 0);
            }
        });

        if (!Utils.isAdRemoved(this)) {
            UnifiedNativeAdView nativeAdView =
                    AdManager.getInstance(getBaseContext()).getNativeAdView(R.string.native_advanced_food_detail);
            if (nativeAdView != null) {
                binding.adViewContainer.removeAllViews();
                binding.adViewContainer.addView(nativeAdView);

                // The native ad is refreshed only in this branch, not after a banner is added.
                AdManager.getInstance(getBaseContext()).updateNativeAd(R.string.native_advanced_food_detail);
            } else {
                AdView adView = new AdView(getBaseContext());
                adView.setAdSize(AdManager.getInstance(getBaseContext()).getAdSize());
                adView.setAdUnitId(getString(R.string.banner_food));
                binding.adViewContainer.addView(adView);
                AdManager.getInstance(this).update(adView);
            }
        }
    }

    /**
     * Meals of the day by type: 0 breakfast, 1 lunch, 2 dinner, 3 snack
     */
    private void showMeals(int veg) {
        // Array position equals the meal type passed to the query, so this order must match the
        // types 0 to 3.
        TextView[] meals = {binding.textviewBreakfast, binding.textviewLunch,
                binding.textviewDinner, binding.textviewSnack};
        for (int type = 0; type < meals.length; type++) {
            StringBuilder text = new StringBuilder();
            for (FoodPlan plan : viewModel.getFoodPlanByDayAndType(day, type, veg)) {
                // A newline goes between items but not before the first. A type with no plans gets
                // empty text.
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(plan.getItem().getName(getBaseContext()));
            }
            meals[type].setText(text);
        }
    }
}
