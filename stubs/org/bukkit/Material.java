// Stand-in for the server API's Material: the materials core.java names.
package org.bukkit;

public enum Material {
    AIR, BLAZE_ROD, GLOWSTONE, LAPIS_BLOCK, PORTAL, DIRT, ANVIL, TNT, QUARTZ_BLOCK, GOLD_BLOCK, COAL_BLOCK
}
