/*
 * Shows the user's point balance, rank progress and achievements grouped by category, and sells
 * point packs through in-app billing. onCreateView sets up two observers on an activity-scoped
 * view model. One redraws the balance, rank and animated progress bar when user stats change. The
 * other rebuilds one grid per category when the transaction list changes. It also starts a
 * Checkout, loads the five point-pack SKUs into a shared adapter through InventoryCallback,
 * consumes packs still in PURCHASED state, and offers the packs in a dialog from the top-up
 * button. The picked pack stays in mCurrentSku so PurchaseListener can credit it when the flow
 * returns through onActivityResult.
 */
package ru.bridelin.befit.ui.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.lovelydialog.LovelyChoiceDialog;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.ActivityCheckout;
import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.BillingRequests;
import org.solovyev.android.checkout.Checkout;
import org.solovyev.android.checkout.EmptyRequestListener;
import org.solovyev.android.checkout.Inventory;
import org.solovyev.android.checkout.ProductTypes;
import org.solovyev.android.checkout.Purchase;
import org.solovyev.android.checkout.RequestListener;
import org.solovyev.android.checkout.ResponseCodes;
import org.solovyev.android.checkout.Sku;

import ru.bridelin.befit.MyApplication;
import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.FragmentAchievementsBinding;
import ru.bridelin.befit.models.Achievement;
import ru.bridelin.befit.models.AchievementCategory;
import ru.bridelin.befit.models.Rank;
import ru.bridelin.befit.models.Transaction;
import ru.bridelin.befit.models.UserStat;
import ru.bridelin.befit.ui.adapter.AchievementsAdapter;
import ru.bridelin.befit.ui.adapter.SkuAdapter;
import ru.bridelin.befit.ui.viewmodel.AchievementViewModel;
import ru.bridelin.befit.utils.Utils;
import ru.bridelin.befit.view.NonScrollableGridLayoutManager;

public class AchievementsFragment extends BaseFragment{

    /**
     * Kept in a field because the observers and click handlers created in onCreateView update
     * these views long after that method has returned.
     */
    FragmentAchievementsBinding binding;
    private AchievementViewModel viewModel;

    /**
     * Billing session tied to the activity: created and started in onCreateView, stopped in
     * onDestroy, and fed activity results from onActivityResult.
     */
    private ActivityCheckout mCheckout;
    /**
     * Backs the pack list in the top-up dialog; it starts empty and is refilled by
     * InventoryCallback on every inventory load, so a dialog opened before the first load lists
     * nothing.
     */
    private ArrayAdapter<Sku> mAdapter;
    /**
     * Only the most recently picked pack is remembered; PurchaseListener reads it to decide which
     * SKU code to credit.
     */
    private Sku mCurrentSku;
    /**
     * One callback instance is reused for every inventory reload.
     */
    private InventoryCallback mInventoryCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, container, false);
        // Scoped to the activity rather than the fragment, so the same view model instance
        // survives view recreation and is shared with anything else asking the activity for it.
        viewModel = ViewModelProviders.of(getActivity()).get(AchievementViewModel.class);

        viewModel.getUserStatObservable().observe(getViewLifecycleOwner(), new Observer<UserStat>() {
            @Override
            public void onChanged(UserStat userStat) {
                // All three values come from the same rank points: percent toward the next rank,
                // the rank reached, and the next rank whose threshold is shown as the target in
                // the points text.
                int percent = viewModel.getUserProgress(userStat.getRankPoints());
                Rank currentRank = viewModel.getUserRank(userStat.getRankPoints());
                Rank nextRank = viewModel.getNextRank(userStat.getRankPoints());
                String balance = String.format(Utils.getCurrentLocale(getContext()),
                        getString(R.string.i_points), userStat.getBalance());
                binding.textviewBalance.setText(balance);
                binding.textviewRank.setText(currentRank.getName(getContext()));

                String points = String.format(Utils.getCurrentLocale(getContext()),
                        getString(R.string.i_out_of_points), userStat.getRankPoints(), nextRank.getPoints());
                binding.textviewPoints.setText(points);

                String progress = String.format(Utils.getCurrentLocale(getContext()),
                        getString(R.string.n_percent), percent);
                binding.textviewPercent.setText(progress);
                // getColor here yields a drawable resource id, since it is passed to
                // ContextCompat.getDrawable; the bar is restyled per rank before the animation
                // runs.
                binding.progressbarRank.setProgressDrawable(ContextCompat.getDrawable(getContext(),
                        currentRank.getColor(getContext())
                ));
                // With a single target value the animator starts from the bar's current progress,
                // so each update moves from the old percent to the new one over 500 ms, briefly
                // swinging past the ends.
                ObjectAnimator animation = ObjectAnimator.ofInt(binding.progressbarRank, "progress", percent);
                animation.setDuration(500);
                animation.setInterpolator(new AnticipateOvershootInterpolator());
                animation.start();
            }
        });

        // Categories are fetched once and captured by the observer below, so every rebuild walks
        // this same result set; init() is called before the transactions field is read.
        final RealmResults<AchievementCategory> categories = viewModel.getAchievementCategories();
        viewModel.init();
        viewModel.transactions.observe(this.getViewLifecycleOwner(), new Observer<List<Transaction>>(){

            @Override
            public void onChanged(List<Transaction> items) {
                // Every change clears and re-inflates all category blocks rather than updating
                // them, so nothing stale is left from the previous list.
                binding.linearlayoutAchievements.removeAllViews();

                for (AchievementCategory category : categories){
                    RealmResults<Achievement> achievements = viewModel.getAchievementsByCategory(category);

                    View v = inflater.inflate(R.layout.achievement_category_item,
                            binding.linearlayoutAchievements, false);
                    TextView categoryView = v.findViewById(R.id.textview_achievement_category);
                    RecyclerView recyclerView = v.findViewById(R.id.recyclerview_achievements);

                    categoryView.setText(category.getName(getActivity()));

                    AchievementsAdapter achievementsAdapter = new AchievementsAdapter(getContext());
                    // Each category adapter gets its own achievements plus the whole transaction
                    // list delivered to this observer.
                    achievementsAdapter.setData(achievements, items);

                    // Three columns per category grid.
                    recyclerView.setLayoutManager(new NonScrollableGridLayoutManager(getContext(), 3));
                    recyclerView.setAdapter(achievementsAdapter);
                    recyclerView.setHasFixedSize(true);

                    binding.linearlayoutAchievements.addView(v);
                }
            }
        });

        // The Billing object comes from the application, while the Checkout wraps the current
        // activity; start() has to run before loadInventory or startPurchaseFlow use it.
        Billing billing = MyApplication.get(getActivity()).getBilling();
        mCheckout = Checkout.forActivity(getActivity(), billing);
        mCheckout.start();

        mInventoryCallback = new InventoryCallback();
        mAdapter = new SkuAdapter(getContext(), new ArrayList<Sku>());

        // Runs only after mCheckout is started and mInventoryCallback exists, because
        // reloadInventory uses both.
        reloadInventory();

        binding.buttonTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LovelyChoiceDialog chooseSkuDialog = new LovelyChoiceDialog(getActivity())
                        .setTopColorRes(R.color.colorPrimary)
                        .setIcon(R.drawable.ic_account_balance_wallet_white_36dp)
                        .setMessage(R.string.folowing_points_available)
                        .setItems(mAdapter, new LovelyChoiceDialog.OnItemSelectedListener<Sku>() {
                            @Override
                            public void onItemSelected(int position, Sku item) {
                                // Stored before the flow starts because the purchase result
                                // arrives later, in PurchaseListener, which has no other way to
                                // know the pack.
                                mCurrentSku = item;
                                // Buys the picked SKU as an in-app product with a null developer
                                // payload; a new PurchaseListener is made per purchase.
                                mCheckout.startPurchaseFlow(ProductTypes.IN_APP, item.id.code, null,
                                        new PurchaseListener());
                            }
                        });
                chooseSkuDialog.show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is logged at error level, then passed to the base class and to the
        // Checkout.
        Log.e(getTag(), "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the Checkout finish the purchase flow it started and deliver the outcome
        // to PurchaseListener.
        mCheckout.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Store product ids requested in each inventory load; their order here does not matter because
     * InventoryCallback re-sorts the SKUs.
     */
    private static List<String> getInAppSkus() {
        final List<String> skus = new ArrayList<>();
        skus.addAll(Arrays.asList("1000points", "2500points", "5000points", "10000points", "20000points"));
        return skus;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mCheckout is only assigned in onCreateView, so it can still be null if the view was
        // never created.
        if (mCheckout != null) {
            mCheckout.stop();
        }
    }

    /**
     * Asks for all purchases plus details of the listed SKUs; the result reaches
     * mInventoryCallback asynchronously.
     */
    private void reloadInventory() {
        final Inventory.Request request = Inventory.Request.create();
        request.loadAllPurchases();
        request.loadSkus(ProductTypes.IN_APP, getInAppSkus());
        mCheckout.loadInventory(request, mInventoryCallback);
    }

    private void consume(final Purchase purchase) {
        // whenReady defers the consume call until the billing service is connected.
        mCheckout.whenReady(new Checkout.EmptyListener() {
            @Override
            public void onReady(@Nonnull BillingRequests requests) {
                requests.consume(purchase.token, new RequestListener<Object>() {
                    @Override
                    public void onSuccess(@Nonnull Object result) {
                        consumed();
                    }

                    @Override
                    public void onError(int response, @Nonnull Exception e) {
                        if (response == ResponseCodes.ITEM_NOT_OWNED) {
                            // the item is no longer owned, so it counts as consumed
                            consumed();
                        }
                        // After any consume error the inventory is loaded again, so
                        // InventoryCallback sees the purchase again and retries consuming it if it
                        // is still PURCHASED.
                        reloadInventory();
                    }

                    private void consumed() {
                    }
                });
            }
        });
    }

    /**
     * Orders SKUs by calling compareTo on their price values.
     */
    private class SkuComparator implements Comparator<Sku> {

        @Override
        public int compare(Sku left, Sku right) {
            return left.price.compareTo(right.price);
        }
    }

    private class InventoryCallback implements Inventory.Callback {
        @Override
        public void onLoaded(@Nonnull Inventory.Products products) {
            final Inventory.Product product = products.get(ProductTypes.IN_APP);
            // If in-app products are unsupported, the method returns before touching the adapter,
            // so the dialog keeps its previous list, which is empty on first load.
            if (!product.supported) {
                return;
            }
            for (Sku sku : product.getSkus()) {
                // Purchases left in PURCHASED state are consumed here without crediting anything;
                // crediting happens only in PurchaseListener.
                final Purchase purchase = product.getPurchaseInState(sku, Purchase.State.PURCHASED);
                if (purchase != null) {
                    consume(purchase);
                }
            }
            // A sorted copy replaces the whole adapter content on each load.
            final List<Sku> skus = new ArrayList<>(product.getSkus());
            Collections.sort(skus, new SkuComparator());
            mAdapter.clear();
            mAdapter.addAll(skus);
            mAdapter.notifyDataSetChanged();
        }
    }

    private class PurchaseListener extends EmptyRequestListener<Purchase> {
        @Override
        public void onSuccess(@Nonnull Purchase purchase) {
            Log.i(getClass().toString(), "Purchase onSuccess");
            purchased();
        }

        @Override
        public void onError(int response, @Nonnull Exception e) {
            // An already-owned pack is handled like a success and credited; every other error is
            // only logged, and the user sees no message.
            if (response == ResponseCodes.ITEM_ALREADY_OWNED) {
                Log.i(getClass().toString(), "ERROR: ITEM_ALREADY_OWNED");
                purchased();
            } else {
                Log.e(getClass().toString(), "ERROR: " + e.toString());
            }
        }

        private void purchased() {
            // Credits the balance by the SKU code picked in the dialog, then confirms with a
            // one-button dialog whose button has no extra action.
            viewModel.addBalanceBySku(mCurrentSku.id.code);
            LovelyStandardDialog dialog = new LovelyStandardDialog(getContext())
                    .setTopColorRes(R.color.colorPrimary)
                    .setButtonsColorRes(R.color.colorPrimary)
                    .setIcon(R.drawable.ic_info_outline_white_36dp)
                    .setMessage(R.string.your_account_been_credited);
            dialog.setPositiveButton(android.R.string.yes, null);
            dialog.show();
        }
    }
}
