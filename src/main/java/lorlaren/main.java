/*
 * Runs a repeating anti-idle check: each round broadcasts one of the first three configured
 * messages, kicks non-operators still listed from the previous round, and lists every other online
 * player. Typing any of those three messages in chat removes the player from the list. The static
 * team list is shared by the repeating task and the chat listener.
 */
package lorlaren;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class main extends JavaPlugin implements Listener {
	static List<String> responses = new ArrayList<String>();
	Boolean kick = false;
	
	public main plugin;
	static List<String> team = new ArrayList<String>();
	@Override
	public void onEnable() {
		createConfig();
        registerConfig();
		PluginDescriptionFile pdffile = this.getDescription();
		Logger logger = this.getLogger();
        logger.info(pdffile.getName() + " has been enabled. (V. " + pdffile.getVersion() + ")");
        
        getServer().getPluginManager().registerEvents(this, this);
		BukkitScheduler scheduler = getServer().getScheduler();
		// The period is messageDelay × 1200 ticks, so a value of 2 gives 2400 ticks between
		// rounds; the first round starts with no delay.
		scheduler.scheduleSyncRepeatingTask(this, new Runnable() {
		
		@Override
		public void run() {
			//You have team members, kick them!
			
			responses.add(getConfig().getStringList("messages").get(0));
			responses.add(getConfig().getStringList("messages").get(1));
			responses.add(getConfig().getStringList("messages").get(2));
			Random r = new Random();
			// x is 0 to 2, so it only indexes the first three entries added to responses.
			int x = r.nextInt(3);
			
			// Only the text before the first % is used, as a prefix; "&6[Check] %" prefixes
			// "&6[Check] " to the message.
			String[] messageFormat = getConfig().getString("messageFormat").split("%");
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', messageFormat[0] + responses.get(x)));
			
			// Players still listed from the previous round did not answer and get kicked
			for( Player player : Bukkit.getServer().getOnlinePlayers()) {
				// A listed name was added last round and never answered in chat.
				if(!player.isOp() && team.contains(player.getName())) {
					
					player.kickPlayer(getConfig().getString("kick-message"));
					team.remove(player.getName());
					// Skipping the add keeps a kicked name off the list.
					continue;
				}
				// Operators reach this line every round, so they are listed but never kicked.
				team.add(player.getName());
			}
		}
		}, 0L, getConfig().getInt("messageDelay") * 1200);
	}
	@Override
	public void onDisable() {
		this.saveConfig();
	}
	public void registerConfig() {
        getConfig().options().copyDefaults(true);
    }
	private void createConfig() {
        try {
            if (!this.getDataFolder().exists()) {
                this.getDataFolder().mkdirs();
            }

            File config = new File(this.getDataFolder(), "config.yml");
            if (!config.exists()) {
                this.getLogger().info("Config.yml not found, creating!");
                this.saveDefaultConfig();
                this.saveConfig();
            } else {
                this.getLogger().info("Config.yml found, loading!");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	@EventHandler
	public void onChat(PlayerChatEvent event) {
		// The chat message must equal one of the three configured messages, ignoring case.
		if(event.getMessage().equalsIgnoreCase(getConfig().getStringList("messages").get(0)) || event.getMessage().equalsIgnoreCase(getConfig().getStringList("messages").get(1)) || event.getMessage().equalsIgnoreCase(getConfig().getStringList("messages").get(2))) {
			if(team.contains(event.getPlayer().getName())) {
				team.remove(event.getPlayer().getName());
				event.getPlayer().sendMessage(ChatColor.GREEN + "You are safe.");
				// Cancelling keeps the answer out of public chat.
				event.setCancelled(true);
			}
		}
	}
}
