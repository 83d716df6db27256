/*
 * Fills a spinner with StateModel entries, showing getName in both the closed view and the
 * drop-down. Both view methods let ArrayAdapter inflate or reuse the row, then showName overwrites
 * its text, because ArrayAdapter would otherwise show each item's toString.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ir.galreren.global.GlobalApplication;
import ir.galreren.model.StateModel;

import java.util.List;

/**
 * Spinner rows showing the names of provinces or cities.
 */
public class CityAdapter extends ArrayAdapter<StateModel> {

    public CityAdapter(List<StateModel> states) {
        // Uses the application context, so rows are styled by the app theme rather than an
        // activity's.
        super(GlobalApplication.getContext(), android.R.layout.simple_spinner_item, states);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // super.getView returns a simple_spinner_item row, whose root is a TextView, which is why
        // showName can cast it.
        return showName(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // The drop-down row comes from the resource set in the constructor.
        return showName(super.getDropDownView(position, convertView, parent), position);
    }

    private View showName(View row, int position) {
        ((TextView) row).setText(getItem(position).getName());
        return row;
    }
}
