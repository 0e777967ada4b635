/*
 * Row hooks SimpleItemTouchHelperCallback calls when a drag or swipe starts and ends.
 */
package ru.bridelin.befit.utils;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
