// Stand-in for the server API's ItemStack: a Material and its ItemMeta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    /**
     * True once meta is set, even empty; Bukkit needs non-default meta.
     */
    public boolean hasItemMeta() {
        return meta != null;
    }

    public ItemMeta getItemMeta() {
        return new ItemMeta(meta);
    }

    public void setItemMeta(ItemMeta m) {
        meta = new ItemMeta(m);
    }

    public ItemStack clone() {
        ItemStack is = new ItemStack(type);
        if (meta != null) {
            is.setItemMeta(meta);
        }
        return is;
    }

    public String toString() {
        return meta == null ? type.toString() : type + " " + meta.getDisplayName();
    }
}
