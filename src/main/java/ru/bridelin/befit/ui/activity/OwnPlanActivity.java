/*
 * Edits the exercise list of a custom level. onCreate reads the level id from the intent and has
 * the view model load that level. It then shows the plans in a one-column list that can be dragged
 * and swiped, and switches the list, the empty view and the save button as the adapter reports
 * removals or moves. Tapping an item or the FAB opens another screen for a result under
 * REQUEST_EXERCISE_DIALOG, and onActivityResult passes that result to the view model and redraws.
 * Saving asks for a name and creates a level; when an existing level was being edited, it archives
 * the old one and opens PlanActivity for the new one. The adapter starts drags through
 * onStartDrag, which depends on mItemTouchHelper, set near the end of onCreate.
 */
package ru.bridelin.befit.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.yarolegovich.lovelydialog.LovelyTextInputDialog;

import ru.bridelin.befit.R;
import ru.bridelin.befit.databinding.ActivityOwnPlanBinding;
import ru.bridelin.befit.models.Level;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.ui.adapter.OwnPlanAdapter;
import ru.bridelin.befit.ui.viewmodel.OwnPlanViewModel;
import ru.bridelin.befit.utils.CustomItemClickListener;
import ru.bridelin.befit.utils.GridSpacingItemDecoration;
import ru.bridelin.befit.utils.OnStartDragListener;
import ru.bridelin.befit.utils.SimpleItemTouchHelperCallback;

public class OwnPlanActivity extends BaseActivity implements OnStartDragListener {

  /**
   * Used both by the exercise picker launched from the FAB and by the edit screen launched on item
   * tap, so onActivityResult handles both results the same way.
   */
  public static final int REQUEST_EXERCISE_DIALOG = 1;

  /**
   * Intent extra holding the level to edit; when it is absent, onCreate reads 0 and passes that to
   * viewModel.init.
   */
  public static final String LEVEL_ID = "LEVEL_ID";

  private OwnPlanViewModel viewModel;
  private OwnPlanAdapter mAdapter;
  private ActivityOwnPlanBinding binding;
  private ItemTouchHelper mItemTouchHelper;

  public static Intent getIntent(Context context, int levelId) {
    Intent intent = new Intent(context, OwnPlanActivity.class);
    intent.putExtra(LEVEL_ID, levelId);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_own_plan);
    viewModel = ViewModelProviders.of(this).get(OwnPlanViewModel.class);

    setTitle(R.string.add_exercises);

    setSupportActionBar(binding.toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }
    binding.saveButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The name field is pre-filled with the current level's name when editing, or left empty
        // for a new level.
        new LovelyTextInputDialog(OwnPlanActivity.this).setTopColorRes(R.color.colorPrimary)
            .setConfirmButtonColor(R.color.colorPrimary)
            .setTitle(R.string.name_of_training)
            .setInitialInput(viewModel.level == null ? "" : viewModel.level.getName())
            .setTopTitleColor(R.color.colorLightGray)
            .setIcon(R.drawable.ic_save_white_36dp)
            .setInputFilter(R.string.enter_correct_name, new LovelyTextInputDialog.TextFilter() {
              @Override public boolean check(String text) {
                // Accepts 1 to 20 characters, each a Unicode letter, a digit or a space; "Leg day
                // 2" passes, while "" and "Push-ups" (hyphen) are rejected.
                return text.matches("[\\p{L}0-9 ]{1,20}");
              }
            })
            .setConfirmButton(android.R.string.ok, new LovelyTextInputDialog.OnTextInputConfirmListener() {
              @Override public void onTextInputConfirmed(String text) {
                // Captured before createLevel so the previous level can still be archived; after
                // the call, viewModel.level is read again for the id that is passed to
                // PlanActivity.
                Level oldLevel = viewModel.level;
                viewModel.createLevel(text);
                if (oldLevel != null) {
                  viewModel.archiveCustomLevel(oldLevel);
                  Intent intent = PlanActivity.getIntent(getBaseContext(), viewModel.level.getId(), 1);
                  // CLEAR_TOP closes any activities stacked above an existing PlanActivity in the
                  // task, so the user does not return to a plan screen for the archived level.
                  intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  startActivity(intent);
                }
                // Finishes in both cases; with no previous level, the user simply returns to the
                // screen that opened this one.
                finish();
              }
            })
            .show();
      }
    });

    int levelId = 0;
    if (getIntent() != null) {
      levelId = getIntent().getIntExtra(LEVEL_ID, 0);
    }
    viewModel.init(levelId);
    mAdapter = new OwnPlanAdapter(this, this);
    // A span count of 1 gives a single column; the spacing decoration uses the same span count and
    // includes the outer edges.
    binding.recyclerviewOwnPlans.setLayoutManager(new GridLayoutManager(getBaseContext(), 1));
    binding.recyclerviewOwnPlans.setAdapter(mAdapter);
    int largePadding = getResources().getDimensionPixelSize(R.dimen.spacing);
    binding.recyclerviewOwnPlans.addItemDecoration(new GridSpacingItemDecoration(1, largePadding, true));
    mAdapter.setData(viewModel.plans);

    // Only the initial state is set here; later visibility changes come from the adapter observer
    // and onActivityResult.
    binding.recyclerviewOwnPlans.setVisibility(viewModel.plans.size() > 0 ? View.VISIBLE : View.GONE);
    binding.emptyView.setVisibility(viewModel.plans.size() > 0 ? View.GONE : View.VISIBLE);

    mAdapter.setListener(new CustomItemClickListener() {
      @Override public void onItemClick(View v, int pos) {
        // Sends the exercise id, the time if it is positive or else the repeat count (time 30
        // gives 30; time 0 with 12 repeats gives 12), and the item's position.
        Plan plan = viewModel.plans.get(pos);
        startActivityForResult(AddExerciseActivity.getIntent(getBaseContext(), plan.getExercise().getId(),
            plan.getTime() > 0 ? plan.getTime() : plan.getRepeats(), pos), REQUEST_EXERCISE_DIALOG);
      }

      @Override public void onItemLongClick(View v, int position) {

      }
    });

    // Keeps the screen in step with removals and moves that the adapter reports.
    mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        // When the last item is removed, the save button and the list are hidden and the empty
        // view is shown; any other removal counts as an unsaved change, so the save button is
        // shown.
        if (mAdapter.getItemCount() == 0) {
          binding.saveButton.setVisibility(View.GONE);
          binding.emptyView.setVisibility(View.VISIBLE);
          binding.recyclerviewOwnPlans.setVisibility(View.GONE);
        } else {
          binding.saveButton.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // A reorder is also an unsaved change.
        binding.saveButton.setVisibility(View.VISIBLE);
      }
    });

    // The adapter is the target of the touch callback; the helper must be attached before the
    // adapter calls onStartDrag.
    ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(mAdapter);
    mItemTouchHelper = new ItemTouchHelper(callback);
    mItemTouchHelper.attachToRecyclerView(binding.recyclerviewOwnPlans);

    final FloatingActionButton fab = findViewById(R.id.fab);
    fab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getBaseContext(), ChooseExerciseActivity.class);
        startActivityForResult(intent, REQUEST_EXERCISE_DIALOG);
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled returns leave the list untouched; only OK results for this request code reach
    // convert.
    if (requestCode == REQUEST_EXERCISE_DIALOG && resultCode == RESULT_OK) {
      viewModel.convert(data);
      // A full refresh is used because convert may add an item or change one.
      mAdapter.notifyDataSetChanged();
      binding.saveButton.setVisibility(View.VISIBLE);
      binding.emptyView.setVisibility(View.GONE);
      binding.recyclerviewOwnPlans.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Called by the adapter, which received this activity as its drag listener in its constructor.
   */
  @Override
  public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
    mItemTouchHelper.startDrag(viewHolder);
  }
}
