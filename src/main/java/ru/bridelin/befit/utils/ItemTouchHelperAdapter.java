/*
 * Receives row moves and swipe removals, by adapter position, from SimpleItemTouchHelperCallback.
 */
package ru.bridelin.befit.utils;

public interface ItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
