/*
 * Holds one string constant, read through the interface name without an instance.
 */
package syvezo;

public interface PARAMETERS {
    /**
     * Compile-time constant, so classes using it copy its value in when compiled.
     */
    public static final String SHAREDPREFERENCE_TITLE = "";

}
