/*
 * Declares an empty class with no fields, constructors or methods.
 */
package lorberix.girlnumbersearch.model;

public class GirlsDetails {
}
