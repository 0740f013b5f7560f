// Stand-in for the server API's ItemMeta: a display name and lore.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a display name and lore, copying lore lists both ways.
 */
public class ItemMeta {

    private String name;
    private List<String> lore;

    public ItemMeta(ItemMeta m) {
        if (m != null) {
            name = m.name;
            setLore(m.lore);
        }
    }

    public String getDisplayName() {
        return name;
    }

    public void setDisplayName(String name) {
        this.name = name;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<String>(lore);
    }
}
