package ir.galreren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the review submission; nothing in it is read.
 */
public class SubmitReview {

}
