/*
 * Spinner adapter that shows the keys of an insertion-ordered map as rows, with row 0 disabled so
 * it cannot be picked from the dropdown. getView and getDropDownView both render through bindView.
 * The closed spinner shows the parent's current selection rather than the position passed in.
 */
package in.fenteza.android.features.sell.presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.fenteza.android.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;


public final class EntrySpinnerAdapter extends ArrayAdapter
{

    /**
     * Map whose keys, in iteration order, are the row labels; bindView indexes a freshly built key
     * list by position on each call.
     */
    public final Map entries;

    public EntrySpinnerAdapter(Context context, LinkedHashMap entries)
    {
        // The adapter's item list is a copy of the keys taken here, so later changes to the map do
        // not add or remove rows.
        super(context,
                R.layout.simple_spinner_dropdown_item_custom,
                new java.util.ArrayList(entries.keySet()));
        Intrinsics.checkNotNullParameter(entries, "entries");

        this.entries = entries;
    }

    public final View bindView(int position, View convertView, ViewGroup parent)
    {
        View view;
        if (convertView == null)
        {
            view = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner_dropdown_item_custom, parent, false);
        } else
        {
            view = convertView;
        }

        // INVALID_POSITION (-1) leaves the recycled or freshly inflated text unchanged. A root
        // view that is not a TextView is returned without any text set.
        if (position != AdapterView.INVALID_POSITION)
        {
            TextView tv = null;
            if (view instanceof TextView)
            {
                tv = (TextView) view;
            }
            if (tv != null)
            {
                tv.setText((CharSequence) new java.util.ArrayList(entries.keySet()).get(position));
            }
        }
        Intrinsics.checkNotNullExpressionValue(view, "tv");

        return view;
    }


    @Override
    public final boolean isEnabled(int position)
    {
        boolean out = true;
        // Only row 0 is disabled; every other position, including out-of-range ones, reports
        // enabled.
        if (position == 0)
        {
            out = false;
        }

        return out;
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return bindView(position, convertView, parent);
    }


    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (parent instanceof AdapterView)
        {
            // Uses the spinner's selected index, so with nothing selected bindView receives
            // INVALID_POSITION and sets no text.
            position = ((AdapterView) parent).getSelectedItemPosition();
        }

        return bindView(position, convertView, parent);
    }

}
