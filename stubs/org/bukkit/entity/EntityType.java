// Stand-in for the server API's EntityType: the entities core.java spawns.
package org.bukkit.entity;

public enum EntityType {
    FIREBALL, ARROW, SNOWBALL, EGG, ENDER_SIGNAL, WITHER_SKULL
}
