// Stand-in for the server API's ChatColor: each colour gives its colour code.
package org.bukkit;

public enum ChatColor {
    GREEN('a'), BLUE('9'), DARK_GREEN('2'), GRAY('7'), GOLD('6'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    public String toString() {
        return "\u00a7" + code;
    }
}
