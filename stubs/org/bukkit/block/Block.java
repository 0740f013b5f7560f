// Stand-in for the server API's Block: a block at a place.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {

    private final Location loc;

    public Block(Location loc) {
        this.loc = loc;
    }

    public Location getLocation() {
        return loc;
    }
}
