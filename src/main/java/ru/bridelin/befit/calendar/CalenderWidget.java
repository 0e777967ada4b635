/*
 * Builds a month calendar view in code: a vertical layout with a header row of day names above a
 * RecyclerView grid of day cells. set() creates the CalendarAdapter once, later only swaps its
 * data, and rebuilds the header each time. Taps reach onSelection through click listeners attached
 * as cells enter the window. That method marks the cell in the adapter and reports its date to the
 * listener. Cells exist only once set() has given the grid an adapter, so a tap always finds one.
 */
package ru.bridelin.befit.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;

import ru.bridelin.befit.R;
import ru.bridelin.befit.view.NonScrollableGridLayoutManager;

/**
 * A month calendar: a row of day names over a 7-column grid of days. A tap selects a day.
 */
public class CalenderWidget extends FrameLayout {

    /**
     * Receives the Date of the tapped day; it is called after the adapter has marked the
     * selection.
     */
    public interface SelectDateListener {
        void OnSelectDate(Date date);
    }

    /**
     * Column count of the grid, so each row of positions is one week.
     */
    private static final int DAYS_PER_WEEK = 7;

    private final LinearLayout header;
    private final RecyclerView content;
    private CalendarAdapter adapter;
    private SelectDateListener listener;

    public CalenderWidget(Context context) {
        this(context, null);
    }

    public CalenderWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalenderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        header = new LinearLayout(context);
        content = new RecyclerView(context);
        content.setLayoutManager(new NonScrollableGridLayoutManager(context, DAYS_PER_WEEK));
        // Listeners are bound per attached cell and the position is looked up at tap time, so
        // recycled cells report their current position.
        content.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelection(content.getChildAdapterPosition(v));
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Detached cells drop their listener so a cell outside the window cannot fire a
                // selection.
                view.setOnClickListener(null);
            }
        });
        layout.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(layout);
    }

    public void setOnSelectDateListener(SelectDateListener listener) {
        this.listener = listener;
    }

    public CalendarAdapter getAdapter() {
        return adapter;
    }

    // The first call creates the adapter, later ones give it the new month
    public void set(VisibleMonths months, CalendarBuilder builder) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (adapter == null) {
            adapter = builder.createAdapterFor(inflater, months);
            content.setAdapter(adapter);
        } else {
            // Later calls keep the adapter from the first builder, so a new builder only changes
            // the header layout; notifyDataSetChanged redraws every cell.
            adapter.replace(months);
            adapter.notifyDataSetChanged();
        }

        header.removeAllViews();
        for (String name : months.getDayNames()) {
            View view = inflater.inflate(builder.getHeaderLayout(), header, false);
            ((TextView) view.findViewById(R.id.day)).setText(name);
            // Width 0 with weight 1 shares the row equally: seven names each get one seventh,
            // matching the seven grid columns.
            header.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void onSelection(int position) {
        // A tapped view with no adapter position, for example during a layout change, is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.select(position);
        if (listener != null) {
            listener.OnSelectDate(adapter.data.getAt(position).getDate());
        }
    }
}
