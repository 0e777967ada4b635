/*
 * Backs an editable list of exercise plans. Each row shows the exercise name and times, a handle
 * that starts a drag as soon as it is touched, and a clickable area that reports the row's adapter
 * position. As an ItemTouchHelperAdapter, it removes a row on dismiss and swaps the entries at the
 * two positions on move. These changes are made on the same list object passed to setData. The
 * view holder turns the card light grey while selected and white again when cleared.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.Plan;
import ru.bridelin.befit.utils.CustomItemClickListener;
import ru.bridelin.befit.utils.ItemTouchHelperAdapter;
import ru.bridelin.befit.utils.ItemTouchHelperViewHolder;
import ru.bridelin.befit.utils.OnStartDragListener;

public class OwnPlanAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {

    private final OnStartDragListener mDragStartListener;
    private CustomItemClickListener listener;
    private ArrayList<Plan> plans;
    private Context context;


    public OwnPlanAdapter(Context context, OnStartDragListener dragStartListener) {
        this.context = context;
        // Starts empty, so the count is 0 until setData is called.
        this.plans = new ArrayList<>();
        this.mDragStartListener = dragStartListener;
    }

    public void setData(ArrayList<Plan> plans) {
        this.plans = plans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final PlanViewHolder vh = (PlanViewHolder) holder;

        Plan plan = plans.get(position);

        vh.name.setText(plan.getExercise().getName(context));
        vh.count.setText(plan.getTimes(context));
        // Touch and click listeners are set again on each bind and capture this holder.
        vh.handle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                    // The drag starts on touch-down, without a long press. Returning false leaves
                    // the event unconsumed, so it still reaches other handlers.
                    mDragStartListener.onStartDrag(holder);
                }
                return false;
            }
        });

        vh.clickHandle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The live adapter position is used instead of the bound position, because moves
                // and removals do not rebind rows and a captured position would be out of date.
                // setListener must be called before a tap.
                listener.onItemClick(view, vh.getAdapterPosition());
            }
        });


    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.own_plan_exercise_item, parent, false);

        final PlanViewHolder viewHolder = new PlanViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onItemDismiss(int position) {
        // The position must be within the list; the row is removed from the shared list and its
        // removal is animated.
        plans.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moving from 2 to 3 swaps those two entries; notifyItemMoved animates the change without
        // rebinding. Returning true tells the touch helper the move was applied.
        Collections.swap(plans, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    public void setListener(CustomItemClickListener customItemClickListener) {
        this.listener = customItemClickListener;
    }

    private static class PlanViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView name, count;
        ImageView handle;
        LinearLayout clickHandle;

        PlanViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.exersice_name);
            count = itemView.findViewById(R.id.exersice_count);
            handle = itemView.findViewById(R.id.handle);
            clickHandle = itemView.findViewById(R.id.click_handler);
        }

        /**
         * Each item's root view must be a CardView, otherwise these casts throw
         * ClassCastException.
         */
        @Override
        public void onItemSelected() {
            ((CardView) itemView).setCardBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            ((CardView) itemView).setCardBackgroundColor(Color.WHITE);
        }
    }
}
