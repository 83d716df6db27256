package ir.galreren.model;

/**
 * The full order, fetched again to read its payment status.
 */
public class OrderStatusModel extends OrderResponse {
}
