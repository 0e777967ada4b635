/*
 * Adapts a list of in-app product Skus for a list view, showing each product's title on the first
 * line and its price on the second line of the platform's two-line item layout.
 */
package ru.bridelin.befit.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import org.solovyev.android.checkout.Sku;

import java.util.List;

public class SkuAdapter extends ArrayAdapter<Sku> {

    public SkuAdapter(Context context, List<Sku> skus) {
        super(context, android.R.layout.simple_list_item_2, skus);
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // Reuses the recycled row when the list hands one back. Otherwise it inflates a new row
        // with attachToRoot false, because the list itself adds the row to the parent.
        View view = convertView != null ? convertView :
                LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        // A null entry in the list would throw on the next line, so the list must hold only
        // non-null Skus.
        Sku sku = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(sku.title);
        ((TextView) view.findViewById(android.R.id.text2)).setText(sku.price);
        return view;
    }
}
