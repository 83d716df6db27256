package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order note; only customer notes are shown to the buyer.
 */
public class OrderNoteModel {

    @Expose
    @SerializedName("customer_note")
    private boolean customerNote;
    @Expose
    @SerializedName("note")
    private String note;

    public boolean isCustomerNote() {
        return customerNote;
    }

    public String getNote() {
        return note;
    }
}
