/*
 * Array adapter for spinners that renders dropdown rows and the collapsed view with one layout,
 * setting a TextView to the item's string form. The collapsed view ignores the requested position
 * and uses the parent's current selection. Position 0 reports itself as disabled.
 */
package in.fenteza.android;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.firebase.crashlytics.internal.common.t;

import in.fenteza.android.customViews.DynamicSizeSpinner;

public final class CustomSpinnerAdapter extends ArrayAdapter {
    public final View createItemView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view when one is given; otherwise it inflates without attaching,
        // because the adapter view adds the row itself.
        View inflate = convertView == null ? LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner_dropdown_item_custom, parent, false) : convertView;
        // Position -1 is AdapterView.INVALID_POSITION, meaning nothing is selected. In that case
        // the text is left as it was inflated or recycled.
        if (position != -1 && (inflate instanceof TextView)) {
            ((TextView) inflate).setText(String.valueOf(getItem(position)));
        }
        t.h(inflate, "tv");
        return inflate;
    }

    @Override // android.widget.ArrayAdapter, android.widget.SpinnerAdapter
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        t.i(parent, "parent");
        return createItemView(position, convertView, parent);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        t.i(parent, "parent");
        // The collapsed view always shows the currently selected item.
        if (parent instanceof AdapterView) {
            position = ((AdapterView) parent).getSelectedItemPosition();
        } else if (parent instanceof DynamicSizeSpinner) {
            position = ((DynamicSizeSpinner) parent).getSelectedItemPosition();
        }
        return createItemView(position, convertView, parent);
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.SpinnerAdapter
    public final boolean isEnabled(int position) {
        // Keeps the first entry from being chosen in the dropdown.
        return position != 0;
    }

    protected CustomSpinnerAdapter() {
        super(null, 0);
    }
}
