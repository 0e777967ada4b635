/*
 * A callback for taps and long presses on a list item, given the item's view and position.
 */
package ru.bridelin.befit.utils;

import android.view.View;

public interface CustomItemClickListener {

    void onItemClick(View v, int position);

    void onItemLongClick(View v, int position);
}
