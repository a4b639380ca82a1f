/*
 * Declares an empty interface with no methods or constants.
 */
package syvezo;

public interface CustomIntentFilters {

}
