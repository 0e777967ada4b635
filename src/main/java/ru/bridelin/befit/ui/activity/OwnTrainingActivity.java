/*
 * Lists the user's custom levels from the view model's LiveData and lets the user open, create or
 * delete them. A tap opens PlanActivity on day 1, the FAB opens OwnPlanActivity with no level id,
 * and a long press asks for confirmation before deleting. For a signed-in user, deletion first
 * calls the remote archiveCustomLevel with the level's external id and archives locally only after
 * a successful response, showing a loader in place of the list meanwhile. Guests are archived
 * locally at once. An observer registered after viewModel.init redraws the list and the empty view
 * whenever levels change.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yarolegovich.lovelydialog.LovelyStandardDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bridelin.befit.R;
import ru.bridelin.befit.api.FitAppsService;
import ru.bridelin.befit.api.ServiceGenerator;
import ru.bridelin.befit.databinding.ActivityOwnTrainingBinding;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.ui.adapter.OwnTrainingAdapter;
import ru.bridelin.befit.ui.viewmodel.OwnTrainingViewModel;
import ru.bridelin.befit.utils.CustomItemClickListener;
import ru.bridelin.befit.utils.UserUtils;
import ru.bridelin.befit.utils.Utils;

public class OwnTrainingActivity extends BaseActivity {
  private OwnTrainingAdapter mAdapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ActivityOwnTrainingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_own_training);
    final OwnTrainingViewModel viewModel = ViewModelProviders.of(this).get(OwnTrainingViewModel.class);

    setTitle(R.string.own_training);
    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    // The RecyclerView's size does not depend on its contents, so item changes do not force a
    // relayout of the list itself.
    binding.recyclerviewOwnLevels.setHasFixedSize(true);
    mAdapter = new OwnTrainingAdapter(this);
    mAdapter.setListener(new CustomItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // The position indexes the raw levels list, while the adapter shows
        // viewModel.convert(levels), so the two must match item for item.
        int levelId = viewModel.levels.getValue().get(position).getId();
        startActivity(PlanActivity.getIntent(getBaseContext(), levelId, 1));
      }

      @Override public void onItemLongClick(View v, final int position) {
        // Declared final so the dialog's button callback acts on the level that was long-pressed.
        final Level level = viewModel.levels.getValue().get(position);
        new LovelyStandardDialog(OwnTrainingActivity.this).setTopColorRes(R.color.colorPrimary)
            .setButtonsColorRes(R.color.colorPrimary)
            .setIcon(R.drawable.ic_info_outline_white_36dp)
            .setTitle(R.string.delete_training)
            .setMessage(R.string.are_you_sure_you_want_to_delete)
            .setPositiveButton(android.R.string.ok, new View.OnClickListener() {
              @Override public void onClick(View v) {
                if (!viewModel.isGuest()) {
                  // The list and FAB are hidden behind the loader until the request returns; both
                  // callbacks restore them.
                  binding.loading.setVisibility(View.VISIBLE);
                  binding.recyclerviewOwnLevels.setVisibility(View.GONE);
                  binding.fab.hide();

                  String token = viewModel.getCurrentUser().getToken();
                  FitAppsService service = ServiceGenerator.createService(FitAppsService.class, token, UserUtils.id(getBaseContext()));
                  // The server identifies the level by its external id, not by the local id used
                  // for navigation.
                  Call<Object> call = service.archiveCustomLevel(level.getExternalId());
                  call.enqueue(new Callback<Object>() {
                    @Override public void onResponse(Call<Object> call, Response<Object> response) {
                      // Non-success responses are routed to onFailure with a null throwable, so
                      // they share the same UI restore and error message.
                      if (!response.isSuccessful()) {
                        onFailure(call, null);
                        return;
                      }
                      // The local archive happens only after the server has confirmed the
                      // deletion.
                      viewModel.archiveCustomLevel(level);
                      binding.loading.setVisibility(View.GONE);
                      binding.recyclerviewOwnLevels.setVisibility(View.VISIBLE);
                      binding.fab.show();
                    }

                    @Override public void onFailure(Call<Object> call, Throwable t) {
                      binding.loading.setVisibility(View.GONE);
                      binding.recyclerviewOwnLevels.setVisibility(View.VISIBLE);
                      binding.fab.show();
                      Utils.showMessage(getBaseContext(), getString(R.string.problem_with_removal));
                    }
                  });
                } else {
                  // Guests skip the server call and archive locally only.
                  viewModel.archiveCustomLevel(level);
                }
              }
            })
            .setNegativeButton(R.string.no, null)
            .show();
      }
    });
    binding.recyclerviewOwnLevels.setLayoutManager(new LinearLayoutManager(getBaseContext()));
    binding.recyclerviewOwnLevels.setAdapter(mAdapter);

    final FloatingActionButton fab = findViewById(R.id.fab);
    fab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getBaseContext(), OwnPlanActivity.class);
        startActivity(intent);
      }
    });

    // Observation starts after init; LiveData delivers its current value once the activity is
    // started, so the first list appears without a separate refresh.
    viewModel.init();
    viewModel.levels.observe(this, new Observer<List<Level>>() {
      @Override public void onChanged(List<Level> levels) {
        // An empty list hides the RecyclerView and shows the empty view instead.
        binding.recyclerviewOwnLevels.setVisibility(levels.size() > 0 ? View.VISIBLE : View.GONE);
        binding.emptyView.setVisibility(levels.size() > 0 ? View.GONE : View.VISIBLE);
        mAdapter.setData(viewModel.convert(levels));
      }
    });
  }
}
