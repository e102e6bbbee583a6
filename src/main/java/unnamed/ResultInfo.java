package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An auto-strategy answer: its entries, and the addresses of stored entries it refers to. */
public class ResultInfo {
    /**
     * Lists start empty so getters don't return null before a set; setters store whatever list
     * they get, null included.
     */
    private List<Item> items = new ArrayList<>();
    private List<String> addr = new ArrayList<>();

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        // Keeps the given list itself, not a copy.
        this.items = items;
    }

    public List<String> getAddr() {
        return addr;
    }

    public void setAddr(List<String> addr) {
        this.addr = addr;
    }

    /** One entry of an auto strategy, stored under its key. */
    public static class Item {
        public String key;
        public String value;

        public Item() {
        }

        public Item(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
