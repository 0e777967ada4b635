/*
 * Lists a fixed number of days, 21, numbered from 1. Each day whose FoodHistory value is non-zero
 * gets the filled selector background, and every other day gets the empty one. Taps on a row are
 * passed to a CustomItemClickListener together with the holder's adapter position.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ru.bridelin.befit.R;
import ru.bridelin.befit.models.FoodHistory;
import ru.bridelin.befit.utils.CustomItemClickListener;

public class FoodAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private FoodHistory mHistory;
    /**
     * Item count is fixed at 21, whatever the FoodHistory contains.
     */
    private int mDays = 21;
    private CustomItemClickListener listener;

    public FoodAdapter(Context context, FoodHistory foodHistory) {
        this.mContext = context;
        this.mHistory = foodHistory;
    }

    public void setListener(CustomItemClickListener customItemClickListener) {
        this.listener = customItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mDays;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.food_list_item, parent, false);
        final FoodDayViewHolder viewHolder = new FoodDayViewHolder(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setListener must be called before any tap, since the listener is called without
                // a null check. getAdapterPosition returns RecyclerView.NO_POSITION when the
                // holder is not currently mapped to a position.
                listener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
        return viewHolder;
    }

    @Override // Replace the contents of a view (invoked by the layout manager)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodDayViewHolder vh = (FoodDayViewHolder) holder;
        // Positions start at 0 and days at 1: position 0 shows and queries day 1, and position 20
        // queries day 21.
        int day = position + 1;
        vh.dayView.setText(String.valueOf(day));

        // Drawables are looked up by name on each bind; getIdentifier returns 0 when no resource
        // has that name.
        int resourceDrawableFalse = mContext.getResources().getIdentifier("food_selector_empty", "drawable", mContext.getPackageName());
        int resourceDrawableTrue = mContext.getResources().getIdentifier("food_selector", "drawable", mContext.getPackageName());
        vh.dayView.setBackground(ContextCompat.getDrawable(mContext, mHistory.getFood(day) != 0 ?
                resourceDrawableTrue : resourceDrawableFalse));
        // Text color and selected state are reset on every bind, so a recycled view does not keep
        // earlier styling.
        vh.dayView.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
        vh.dayView.setSelected(false);
    }

    private static class FoodDayViewHolder extends RecyclerView.ViewHolder {
        TextView dayView;

        FoodDayViewHolder(View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.day_item_textview);
        }
    }
}
