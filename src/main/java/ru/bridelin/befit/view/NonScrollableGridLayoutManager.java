package ru.bridelin.befit.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that doesn't scroll itself, so inside a scroll view it shows every item.
 */
public class NonScrollableGridLayoutManager extends GridLayoutManager {

    public NonScrollableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
