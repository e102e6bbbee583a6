/*
 * Mutable holder for three strings, name, label and value, with plain getters and setters that
 * store and return them without checks.
 */
package unnamed;

public class TextRecord {
    public String name;
    public String label;
    public String value;

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }
}
