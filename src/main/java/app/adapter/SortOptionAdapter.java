package app.adapter;

import android.widget.ArrayAdapter;

import ir.galreren.global.GlobalApplication;

import java.util.List;

/**
 * Spinner rows for the sort options, one text each.
 */
public class SortOptionAdapter extends ArrayAdapter<String> {

    public SortOptionAdapter(List<String> options) {
        super(GlobalApplication.getContext(), android.R.layout.simple_spinner_item, options);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
