// Stand-in for the server API's PlayerInventory: slot 0 is the one in hand.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory {

    private final Player owner;
    private final ItemStack[] slots = new ItemStack[36];

    public PlayerInventory(Player owner) {
        this.owner = owner;
    }

    /**
     * Each item takes the first empty slot; Bukkit merges stacks, returning leftovers.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack is : items) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] == null) {
                    slots[i] = is;
                    owner.getWorld().log(owner + " gets " + is);
                    break;
                }
            }
        }
    }

    public ItemStack getItemInHand() {
        return slots[0];
    }
}
