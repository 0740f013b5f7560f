// Stand-in for the server API's Location: a place in a world and the way it looks.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final World world;
    public double x, y, z;
    public final float yaw, pitch;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public World getWorld() {
        return world;
    }

    public Location add(Vector v) {
        x += v.x;
        y += v.y;
        z += v.z;
        return this;
    }

    public Vector getDirection() {
        double yr = Math.toRadians(yaw), pr = Math.toRadians(pitch);
        return new Vector(-Math.sin(yr) * Math.cos(pr), -Math.sin(pr), Math.cos(yr) * Math.cos(pr));
    }

    /**
     * Prints rounded coordinates only; Bukkit's Location also shows world, yaw and pitch.
     */
    public String toString() {
        return new Vector(x, y, z).toString();
    }
}
