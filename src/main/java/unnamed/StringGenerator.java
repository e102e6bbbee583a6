/*
 * Contract for turning one input string into a generated string.
 */
package unnamed;

public interface StringGenerator {
    public String generate(String input);
}
