// Stand-in for the server API's Player: a named player with an op flag, permissions and an inventory.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {

    private boolean op;
    private final Set<String> perms = new HashSet<String>();
    private final PlayerInventory inventory = new PlayerInventory(this);

    public Player(String name, Location loc) {
        super(name, loc);
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void grant(String node) {
        perms.add(node);
    }

    /**
     * Exact granted nodes, or any for an op; Bukkit also applies permission defaults and children.
     */
    public boolean hasPermission(String node) {
        return perms.contains(node) || op;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public Location getEyeLocation() {
        Location eye = getLocation();
        eye.y += 1.62;
        return eye;
    }

    /**
     * Ignores transparent and floors the point distance blocks ahead; Bukkit stops at the first
     * solid block.
     */
    public Block getTargetBlock(Set<Material> transparent, int distance) {
        Location eye = getEyeLocation();
        Vector d = eye.getDirection();
        return new Block(new Location(getWorld(), Math.floor(eye.x + d.x * distance), Math.floor(eye.y + d.y * distance), Math.floor(eye.z + d.z * distance), 0, 0));
    }

    public void sendMessage(String message) {
        getWorld().log(this + ": " + message);
    }

    public void sendRawMessage(String message) {
        sendMessage(message);
    }

    public void playSound(Location loc, Sound sound, float volume, float pitch) {
        getWorld().log(this + " hears " + sound);
    }

    public <T> void playEffect(Location loc, Effect effect, T data) {
        getWorld().log(this + " sees " + effect + " " + data);
    }
}
