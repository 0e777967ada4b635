// Stand-in for LovelyDialog (com.yarolegovich.lovelydialog), which can't be had here: a small working dialog on
// android.app.Dialog (see AbsLovelyDialog) with a list of the adapter's items; a tap calls back with the item and closes.
package com.yarolegovich.lovelydialog;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class LovelyChoiceDialog extends AbsLovelyDialog<LovelyChoiceDialog> {

    private final ListView mListView;

    public LovelyChoiceDialog(Context context) {
        super(context);
        mListView = new ListView(context);
        mRoot.addView(mListView);
    }

    public <T> LovelyChoiceDialog setItems(final ArrayAdapter<T> adapter, final OnItemSelectedListener<T> listener) {
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(position, adapter.getItem(position));
                dismiss();
            }
        });
        return this;
    }

    public interface OnItemSelectedListener<T> {

        void onItemSelected(int position, T item);
    }
}
