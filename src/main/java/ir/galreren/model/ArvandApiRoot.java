/*
 * Empty class with no fields or methods, so it holds no data.
 */
package ir.galreren.model;

public class ArvandApiRoot {
}
