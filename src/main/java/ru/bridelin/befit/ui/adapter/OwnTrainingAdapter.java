/*
 * Shows a list of levels as rows, each with a level name and its exercise count written out with
 * the locale's plural word. Each item is a string map holding a "level" and an "exercises" entry.
 * setData swaps in a new list and redraws every row. Clicks and long clicks on a row are passed,
 * with the row's current adapter position, to the CustomItemClickListener given through
 * setListener.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import ru.bridelin.befit.R;
import ru.bridelin.befit.utils.CustomItemClickListener;

public class OwnTrainingAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private ArrayList<HashMap<String, String>> levels;
    private CustomItemClickListener listener;
    private Context context;

    public OwnTrainingAdapter(Context context) {
        this.context = context;
        levels = new ArrayList<>();
    }

    /**
     * Stores the caller's list itself rather than a copy, then asks the RecyclerView to rebind
     * every row.
     */
    public void setData(ArrayList<HashMap<String, String>> levels) {
        this.levels = levels;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final LevelViewHolder vh = (LevelViewHolder) holder;
        // The "exercises" value must be a decimal integer string; a missing or non-numeric value
        // makes parseInt throw NumberFormatException.
        final int exercises = Integer.parseInt(levels.get(position).get("exercises"));
        final String level = levels.get(position).get("level");
        vh.name.setText(level);
        // The count picks the plural form: for example 5 produces "5 " followed by the i_exercises
        // wording that the current locale uses for the quantity 5.
        vh.count.setText(exercises + " " + context.getResources().getQuantityString(R.plurals.i_exercises, exercises));

    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.own_level_item, parent, false);
        final LevelViewHolder viewHolder = new LevelViewHolder(v);
        // Handlers are attached once, when the view is created, and read the holder's position at
        // click time, so a recycled row reports the item it currently shows.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, viewHolder.getAdapterPosition());
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(v, viewHolder.getAdapterPosition());
                // Returning true marks the long press as handled, so it does not also count as an
                // ordinary click.
                return true;
            }
        });
        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Click handlers call this listener directly, so it needs to be set before the user can tap a
     * row.
     */
    public void setListener(CustomItemClickListener customItemClickListener) {
        listener = customItemClickListener;
    }

    private static class LevelViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView count;

        LevelViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.own_level_name);
            count = itemView.findViewById(R.id.own_exercise_count);
        }
    }
}
