package app.network;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * <p>
 * Uploads the image of a review; the review's text fields travel as query parameters, so the
 * converter does not turn them into JSON strings
 * </p>
 */
public interface ReviewImageService {

    @Multipart
    @POST("wp-json/shop/v1/review-image")
    Call<Object> uploadReviewImage(@Part MultipartBody.Part image,
                                   @Query("product_id") String productId,
                                   @Query("review") String review,
                                   @Query("reviewer") String reviewer,
                                   @Query("reviewer_email") String reviewerEmail);
}
