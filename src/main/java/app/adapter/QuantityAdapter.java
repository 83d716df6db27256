/*
 * Builds spinner rows from 1 up to the given stock count, each written in Persian digits. The list
 * is built once in the constructor, so a new stock count needs a new adapter.
 */
package app.adapter;

import android.widget.ArrayAdapter;

import app.common.DigitConverter;

import ir.galreren.global.GlobalApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner rows 1 to the stock quantity in Persian digits; row p stands for quantity p + 1.
 */
public class QuantityAdapter extends ArrayAdapter<String> {

    public QuantityAdapter(int stockQuantity) {
        super(GlobalApplication.getContext(), android.R.layout.simple_spinner_item, quantities(stockQuantity));
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * A count of 0 or less gives an empty list; 3 gives three rows, for 1, 2 and 3.
     */
    private static List<String> quantities(int stockQuantity) {
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= stockQuantity; i++) {
            // convert maps ASCII digits to U+06F0 to U+06F9, so 12 becomes two Persian digits.
            rows.add(DigitConverter.convert(String.valueOf(i)));
        }
        return rows;
    }
}
