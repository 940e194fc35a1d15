/*
 * Shows an array of PlaceSuggestion items in a dropdown, each row as two text lines: the place
 * name above its address.
 */
package in.fenteza.android.features.onboarding.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import in.fenteza.android.R;
import in.fenteza.android.features.onboarding.domain.entities.PlaceSuggestion;

public final class PlaceSuggestionAdapter extends ArrayAdapter<PlaceSuggestion> {
    public final LayoutInflater inflater;

    /**
     * The array goes to ArrayAdapter, which serves getItem and the item count; getView inflates
     * the same layout id passed here.
     */
    public PlaceSuggestionAdapter(Context context, PlaceSuggestion[] predictions) {
        super(context, R.layout.simple_dropdown_item_2line, predictions);

        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Rows are recycled, so a new view is inflated only when no old one is handed in.
        if (convertView == null) {
            view = inflater.inflate(R.layout.simple_dropdown_item_2line, parent, false);
        } else {
            view = convertView;
        }

        // A null item leaves both text views empty instead of failing.
        PlaceSuggestion predictionItem = getItem(position);

        ((TextView) view.findViewById(R.id.locationName))
                .setText(predictionItem != null ? predictionItem.placeName : null);
        ((TextView) view.findViewById(R.id.locationAddress))
                .setText(predictionItem != null ? predictionItem.placeAddress : null);

        return view;
    }
}
