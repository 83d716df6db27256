/*
 * Records the city chosen in PaymentActivity's city spinner and shows its name.
 */
package ir.galreren.activity;

import android.view.View;
import android.widget.AdapterView;

class CitySpinnerListener implements AdapterView.OnItemSelectedListener {

    final PaymentActivity paymentActivity;

    CitySpinnerListener(PaymentActivity paymentActivity) {
        this.paymentActivity = paymentActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the placeholder, which passes validateFields but is blocked by
        // onPayClicked's empty-code check. selectedCity is assigned after loadSavedAddress, so the
        // spinner choice wins over any city that loadSavedAddress restores.
        paymentActivity.selectedCityIndex = position;
        paymentActivity.binding.labelFifth.setText(paymentActivity.cities.get(position).getName());
        paymentActivity.binding.labelFifth.setVisibility(View.VISIBLE);
        paymentActivity.loadSavedAddress();
        paymentActivity.selectedCity = paymentActivity.cities.get(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
