/*
 * Reacts to a province chosen in PaymentActivity's spinnerSecond. It empties the city list, shows
 * the province name, starts loading that province's cities, and records the position and model in
 * the activity's package-private fields.
 */
package ir.galreren.activity;

import android.view.View;
import android.widget.AdapterView;

import app.adapter.CityAdapter;

class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

    final PaymentActivity paymentActivity;

    StateSpinnerListener(PaymentActivity paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The city spinner gets an empty adapter at once, so no city of the previous province
        // stays selectable until populateCities refills the list. selectedCity keeps its old value
        // meanwhile.
        paymentActivity.cities.clear();
        paymentActivity.cityAdapter = new CityAdapter(paymentActivity.cities);
        paymentActivity.binding.spinner.setAdapter(paymentActivity.cityAdapter);
        paymentActivity.binding.labelEighteenth.setText(paymentActivity.provinces.get(position).getName());
        paymentActivity.binding.labelEighteenth.setVisibility(View.VISIBLE);
        paymentActivity.resetAndLoadCities(paymentActivity.provinces.get(position).getCode());
        paymentActivity.selectedProvinceIndex = position;
        paymentActivity.selectedProvince = paymentActivity.provinces.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
