/*
 * Adds a "Magic Wand" item to a Bukkit server: the wand command hands a blaze rod whose lore lists
 * one active spell and seven inactive ones. onInteract is the single registered event entry point;
 * it recognises the wand by display name and routes right clicks to RightClick and left clicks to
 * LeftClick. RightClick rotates the lore so the next spell becomes active, and LeftClick casts
 * whichever spell string sits at lore index 1. Lore positions are the only state, so getItem,
 * RightClick and LeftClick must agree on the same index layout.
 */
package BeldaDex;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class core extends JavaPlugin implements Listener {

    /**
     * Wands are recognised only by this display name, compared case-insensitively, so changing it
     * stops existing wands from being detected.
     */
    protected String name = ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "Magic Wand";

    /**
     * Each spell string is matched by exact equals against the wand's lore, including colour
     * codes, so editing one breaks casting of that spell on wands already handed out.
     */
    protected String lore_0 = ChatColor.RED + "Fire Spell";
    protected String lore_1 = ChatColor.BLUE + "Water Spell";
    protected String lore_2 = ChatColor.LIGHT_PURPLE + "Ender Spell";
    protected String lore_3 = ChatColor.DARK_GREEN + "Earth Spell";
    protected String lore_4 = ChatColor.GRAY + "Thor Spell";
    protected String lore_5 = ChatColor.GOLD + "Explosion Spell";
    protected String lore_6 = ChatColor.WHITE + "Flight Spell";
    protected String lore_7 = ChatColor.YELLOW + "Nuke Spell" + ChatColor.RED + " WARNING THIS IS VERY SERVER INTENSIVE UNTIL I STOP ENTITYES";

    /**
     * Without this registration onInteract never receives events, because the class itself is the
     * listener.
     */
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(this, this);
    }

    //Left
    public void LeftClick(PlayerInteractEvent e) {
        // Items without meta have no display name or lore to inspect, so handling stops here.
        if(!e.getItem().hasItemMeta()) {
            return;
        }
        if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(name)) {
            // Index 1 always holds the active spell in the layout built by getItem. The eight
            // strings all differ, so at most one branch below matches per click.
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_0)) {
                e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.GLOWSTONE);
                // The fireball spawns one block ahead of the eyes, eye location plus the unit look
                // vector, and moves along that vector at one block per tick. Fire is gated only by
                // the use permission checked in onInteract.
                Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.FIREBALL);
                ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_1)) {
                // Each later spell needs its own node or the wildcard node; without either, the
                // click does nothing and sends no message.
                if (!e.getPlayer().hasPermission("beldadex.spell.water") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.LAPIS_BLOCK);
                    Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getLocation().getDirection()), EntityType.ARROW);
                    ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                    Entity ent2 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.SNOWBALL);
                    ent2.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_2)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.ender") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.PORTAL);
                    Entity ent = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.EGG);
                    ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                    // Unlike the egg, the ender signal starts from the feet location and uses that
                    // location's direction.
                    Entity ent2 = e.getPlayer().getLocation().getWorld().spawnEntity(e.getPlayer().getLocation().add(e.getPlayer().getLocation().getDirection()), EntityType.ENDER_SIGNAL);
                    ent2.setVelocity(e.getPlayer().getLocation().getDirection());
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_3)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.earth") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.DIRT);
                    Entity ent = e.getPlayer().getLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.WITHER_SKULL);
                    ent.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_4)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.thor") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.ANVIL);
                    // Lightning lands on the block the player looks at, searched up to 200 blocks
                    // away; the three arrows then leave from the same spawn point.
                    e.getPlayer().getWorld().strikeLightning(e.getPlayer().getTargetBlock(null, 200).getLocation());
                    Entity ent1 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
                    ent1.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                    Entity ent2 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
                    ent2.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                    Entity ent3 = e.getPlayer().getEyeLocation().getWorld().spawnEntity(e.getPlayer().getEyeLocation().add(e.getPlayer().getEyeLocation().getDirection()), EntityType.ARROW);
                    ent3.setVelocity(e.getPlayer().getEyeLocation().getDirection());
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_5)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.explosion") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.TNT);
                    // The explosion has power 10 and is centred on the targeted block within 200
                    // blocks.
                    e.getPlayer().getWorld().createExplosion(e.getPlayer().getTargetBlock(null, 200).getLocation(), 10.0F);
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_6)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.flight") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.QUARTZ_BLOCK);
                    // Adds 5 to the current vertical velocity rather than replacing it, so
                    // existing motion is kept.
                    e.getPlayer().setVelocity(e.getPlayer().getVelocity().add(new Vector(0, 5, 0)));
                }
            }
            if(e.getItem().getItemMeta().getLore().get(1).equals(lore_7)) {
                if (!e.getPlayer().hasPermission("beldadex.spell.nuke") && !e.getPlayer().hasPermission("beldadex.spell.*")) {
                    return;
                } else {
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.GOLD_BLOCK);
                    e.getPlayer().playEffect(e.getPlayer().getLocation(), Effect.STEP_SOUND, Material.COAL_BLOCK);
                    // Same targeting as the explosion spell, but with power 500.
                    e.getPlayer().getWorld().createExplosion(e.getPlayer().getTargetBlock(null, 200).getLocation(), 500.0F);
                }
            }
        }
    }

    //right
    public void RightClick(PlayerInteractEvent e) {
        if (!e.getItem().hasItemMeta()) {
            return;
        }
        if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(name)) {
            //.get(1) = active
            //.get(3) = 1st inactive
            ItemStack itemStack = e.getItem().clone();
            List<String> strL = itemStack.getItemMeta().getLore();
            // All eight spell strings are captured first, because the remove and add pairs below
            // overwrite these slots one by one.
            String str1 = strL.get(1);
            String str2 = strL.get(3);
            String str3 = strL.get(4);
            String str4 = strL.get(5);
            String str5 = strL.get(6);
            String str6 = strL.get(7);
            String str7 = strL.get(8);
            String str8 = strL.get(9);
            // Each remove followed by add at the same index replaces one slot, so the list size
            // stays the same. The result shifts the spells forward one place: with Fire active and
            // Water to Nuke inactive, one right click makes Water active and leaves Ender, Earth,
            // Thor, Explosion, Flight, Nuke, Fire in slots 3 to 9. This assumes the lore has at
            // least ten entries.
            strL.remove(1);
            strL.add(1, str2);
            strL.remove(3);
            strL.add(3, str3);
            strL.remove(4);
            strL.add(4, str4);
            strL.remove(5);
            strL.add(5, str5);
            strL.remove(6);
            strL.add(6, str6);
            strL.remove(7);
            strL.add(7, str7);
            strL.remove(8);
            strL.add(8, str8);
            strL.remove(9);
            strL.add(9, str1);
            ItemMeta iM = itemStack.getItemMeta();
            iM.setLore(strL);
            // The rotated meta goes onto the item currently in the player's hand, not onto the
            // clone.
            e.getPlayer().getInventory().getItemInHand().setItemMeta(iM);
        }
    }

    /**
     * Builds the wand lore layout: 0 header, 1 active spell, 2 header, 3 to 9 inactive spells,
     * then a blank line and two usage hints at 10 to 12. RightClick and LeftClick depend on
     * exactly these indices.
     */
    public ItemStack getItem() {
        ItemStack is = new ItemStack(Material.BLAZE_ROD);
        List<String> strL = new ArrayList<String>();
        strL.add(ChatColor.GREEN + "" + ChatColor.BOLD + "Active Spell:");
        strL.add(lore_0);
        strL.add(ChatColor.BLUE + "" + ChatColor.BOLD + "Other Spells:");
        strL.add(lore_1);
        strL.add(lore_2);
        strL.add(lore_3);
        strL.add(lore_4);
        strL.add(lore_5);
        strL.add(lore_6);
        strL.add(lore_7);
        // This spacer separates the spell list from the hints, and RightClick never touches it
        // because it only moves indices 1 and 3 to 9.
        strL.add(" ");
        strL.add(ChatColor.GOLD + "" + ChatColor.BOLD + "LEFT_CLICK" + ChatColor.YELLOW + " the wand to cast");
        strL.add(ChatColor.GOLD + "" + ChatColor.BOLD + "RIGHT_CLICK" + ChatColor.YELLOW + " to change spell");
        ItemMeta iM = is.getItemMeta();
        iM.setLore(strL);
        iM.setDisplayName(name);
        is.setItemMeta(iM);
        return is;
    }

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        // Any exception inside, for example when no item is held and getItem returns null, ends
        // handling silently.
        try{
            if (e.getItem().equals(Material.AIR)) {
                return;
            }
            // The name check runs before hasItemMeta, so any exception it throws is absorbed by
            // the surrounding catch.
            if (!e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase(name)) {
                return;
            }
            if (e.getItem().hasItemMeta()) {
                // Both right-click actions rotate the spell, play a click and report the text now
                // at lore index 1.
                if (e.getAction().equals(Action.RIGHT_CLICK_BLOCK) || e.getAction().equals(Action.RIGHT_CLICK_AIR)) {
                    RightClick(e);
                    e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CLICK, 1, 1);
                    e.getPlayer().sendMessage(ChatColor.WHITE + "[BeldaDex]" + ChatColor.GREEN + " You toggled your wand to " + e.getItem().getItemMeta().getLore().get(1));
                }
                if (e.getAction().equals(Action.LEFT_CLICK_BLOCK) || e.getAction().equals(Action.LEFT_CLICK_AIR)) {
                    // Casting requires the use permission or operator status. The event is
                    // cancelled first, so the left click does not also act on a block.
                    if(e.getPlayer().hasPermission("magiccraft.use") || e.getPlayer().isOp()) {
                        e.setCancelled(true);
                        LeftClick(e);
                    } else {
                        e.getPlayer().sendRawMessage(ChatColor.WHITE + "[BeldaDex]" + ChatColor.RED + " You don't have permission to preform this command");
                    }
                }
            }
        } catch(Exception ex) {}
    }

    /**
     * Gives a fresh wand from getItem to a player who has the use permission or is an operator,
     * along with a sound and usage hints.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("wand")) {
            if(!(sender instanceof Player)) {
                // Non-player senders such as the console get no wand and no message.
                return true;
            }
            Player player = (Player) sender;
            if(player.hasPermission("magiccraft.use") || player.isOp()) {
                player.playSound(player.getLocation(), Sound.ENDERDRAGON_GROWL, 1, 1);
                player.sendRawMessage(ChatColor.WHITE + "[BeldaDex]" + ChatColor.GREEN + " You received a magical wand");
                player.sendRawMessage(ChatColor.GOLD + "LEFT_CLICK" + ChatColor.YELLOW + " the wand to cast");
                player.sendRawMessage(ChatColor.GOLD + "RIGHT_CLICK" + ChatColor.YELLOW + " to change spell");
                player.getInventory().addItem(getItem());
            } else {
                player.sendRawMessage(ChatColor.WHITE + "[BeldaDex]" + ChatColor.RED + " You don't have permission to preform this command");
            }
            return true;
        }
        // Returning true for every command means Bukkit never prints a usage message for this
        // plugin's commands.
        return true;
    }
}
