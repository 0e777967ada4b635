/*
 * Shows the food plan as a five-column grid of days, with an ad above it unless ads have been
 * removed. The ad slot takes a native ad view from AdManager when one is available, hiding its
 * image and media. Otherwise it adds a banner. In both cases the native unit for the food detail
 * screen is also refreshed. Data comes from an activity-scoped view model. Tapping a cell opens
 * FoodActivity for that day.
 */
package ru.bridelin.befit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import javax.annotation.Nullable;

import ru.bridelin.befit.R;
import ru.bridelin.befit.ad.AdManager;
import ru.bridelin.befit.databinding.FragmentFoodBinding;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.ui.activity.FoodActivity;
import ru.bridelin.befit.ui.adapter.FoodAdapter;
import ru.bridelin.befit.ui.viewmodel.FoodViewModel;
import ru.bridelin.befit.utils.CustomItemClickListener;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.view.NonScrollableGridLayoutManager;

public class FoodFragment extends BaseFragment{

    /**
     * Field rather than local, so the observer callback can notify it.
     */
    private FoodAdapter mAdapter;
    public FoodFragment() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentFoodBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_food, container, false);
        final FoodViewModel viewModel = ViewModelProviders.of(getActivity()).get(FoodViewModel.class);

        if (!Utils.isAdRemoved(getContext())) {
            UnifiedNativeAdView nativeAdView =
                    AdManager.getInstance(getContext()).getNativeAdView(R.string.native_advanced_food);
            if (nativeAdView != null) {
                binding.adViewContainer.removeAllViews();
                binding.adViewContainer.addView(nativeAdView);
                // The native layout's image and media parts are hidden here, leaving its other
                // parts visible in the container.
                nativeAdView.findViewById(R.id.ad_image).setVisibility(View.GONE);
                nativeAdView.findViewById(R.id.ad_media).setVisibility(View.GONE);

                // The native unit is updated only after its view has been placed in the container.
                AdManager.getInstance(getContext()).updateNativeAd(R.string.native_advanced_food);
            } else {
                // Fallback when AdManager has no native view: a banner for the food unit, sized by
                // AdManager.
                String adUnitId = getString(R.string.banner_food);
                AdView adView = new AdView(getContext());
                adView.setAdSize(AdManager.getInstance(getContext()).getAdSize());
                adView.setAdUnitId(adUnitId);
                binding.adViewContainer.addView(adView);
                AdManager.getInstance(getContext()).update(adView);
            }
            // Runs in both branches, updating the detail-screen native unit ahead of use.
            AdManager.getInstance(getContext()).updateNativeAd(R.string.native_advanced_food_detail);
        }

        viewModel.init();
        viewModel.food.observe(getViewLifecycleOwner(), new Observer<FoodHistory>() {
            @Override
            public void onChanged(@Nullable FoodHistory foodHistory) {
                mAdapter.notifyDataSetChanged();
            }
        });
        // The adapter gets the value held at this moment; the observer only calls
        // notifyDataSetChanged and never passes a new value to the adapter.
        mAdapter = new FoodAdapter(getActivity(), viewModel.food.getValue());

        binding.foodRecyclerview.setHasFixedSize(true);
        binding.foodRecyclerview.setLayoutManager(new NonScrollableGridLayoutManager(getContext(), 5));

        binding.foodRecyclerview.setAdapter(mAdapter);

        mAdapter.setListener(new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Positions are zero-based and days one-based: position 0 opens day 1, position 4
                // opens day 5.
                int clickedDay = position + 1;
                startActivity(FoodActivity.getIntent(getContext(), clickedDay));
            }

            @Override
            public void onItemLongClick(View v, int position) {
            }
        });

        return binding.getRoot();
    }
}
