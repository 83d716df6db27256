/*
 * Handles selections in EditAddressActivity's state spinner, using the activity's package-level
 * fields and methods to record stateIndex and start city loads.
 */
package ir.galreren.activity;

import android.view.View;
import android.widget.AdapterView;

class StateSelectListener implements AdapterView.OnItemSelectedListener {
    private final EditAddressActivity owner;

    StateSelectListener(EditAddressActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // first selection restores the saved state instead of loading cities
        if (owner.cityAdapter == null && owner.stateIndex == -1) {
            // setSelection reports a new selection when the index changes, and that call takes the
            // else branch because stateIndex is no longer -1; an unchanged index loads here.
            owner.stateIndex = owner.findStateIndex();
            owner.binding.citySpinner.setSelection(owner.stateIndex);
            if (owner.stateIndex == position) owner.loadCities(owner.states.get(position).getCode());
            owner.fillForm();
        } else {
            // The old city adapter is cleared first so no stale cities show while the new list
            // loads.
            owner.binding.provinceSpinner.setAdapter(null);
            owner.loadCities(owner.states.get(position).getCode());
            owner.stateIndex = position;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
