// Stand-in for the server API's Sound: the sounds core.java plays.
package org.bukkit;

public enum Sound {
    CLICK, ENDERDRAGON_GROWL
}
