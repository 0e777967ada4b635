/*
 * Single-method listener handed the RecyclerView.ViewHolder whose drag is starting.
 */
package ru.bridelin.befit.utils;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
