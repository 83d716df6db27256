/*
 * Handles selections in EditAddressActivity's city spinner and records the chosen position in the
 * activity's cityIndex.
 */
package ir.galreren.activity;

import android.view.View;
import android.widget.AdapterView;

class CitySelectListener implements AdapterView.OnItemSelectedListener {
    private final EditAddressActivity owner;

    CitySelectListener(EditAddressActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // first selection restores the saved city
        if (owner.cityIndex == -1) {
            // After this first pass, cityIndex is never -1 again, so later city lists take the
            // spinner's reported position.
            owner.cityIndex = owner.findCityIndex();
        } else {
            owner.cityIndex = position;
        }
        owner.binding.provinceSpinner.setSelection(owner.cityIndex);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
