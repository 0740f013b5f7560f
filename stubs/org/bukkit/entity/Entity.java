// Stand-in for the server API's Entity: something in a world with a place and a velocity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {

    private final String name;
    private final Location loc;
    private Vector velocity = new Vector(0, 0, 0);

    public Entity(String name, Location loc) {
        this.name = name;
        this.loc = loc;
    }

    public World getWorld() {
        return loc.getWorld();
    }

    public Location getLocation() {
        return new Location(loc.getWorld(), loc.x, loc.y, loc.z, loc.yaw, loc.pitch);
    }

    public Vector getVelocity() {
        return new Vector(velocity.x, velocity.y, velocity.z);
    }

    /**
     * Unlike Bukkit, setting a velocity also writes a line to the world's log.
     */
    public void setVelocity(Vector v) {
        velocity = new Vector(v.x, v.y, v.z);
        getWorld().log(name + " velocity " + v);
    }

    public String toString() {
        return name;
    }
}
