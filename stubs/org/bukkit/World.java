// Stand-in for the server API's World: what takes place in it is kept as readable lines.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {

    public final List<String> lines = new ArrayList<String>();

    public void log(String line) {
        lines.add(line.replaceAll("\u00a7.", ""));
    }

    /**
     * Unlike Bukkit, nothing is spawned: this only logs and returns a new Entity.
     */
    public Entity spawnEntity(Location loc, EntityType type) {
        log(type + " spawned at " + loc);
        return new Entity(type.name(), loc);
    }

    public void strikeLightning(Location loc) {
        log("lightning at " + loc);
    }

    public void createExplosion(Location loc, float power) {
        log("explosion of power " + power + " at " + loc);
    }
}
