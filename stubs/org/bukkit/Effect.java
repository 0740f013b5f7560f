// Stand-in for the server API's Effect: the effects core.java plays.
package org.bukkit;

public enum Effect {
    STEP_SOUND
}
