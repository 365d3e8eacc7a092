/*
 * Rewrites the tab list of every online player on a timer. Post-initialization stores the instance
 * in a static field, builds the logger and config, and registers the join listener. Server start
 * then submits a repeating task that calls updateTab. Each run builds a header and footer from the
 * static settings in MainCategory, resolves placeholders for that player through formatString, and
 * sets the result as Text. The economy provider is captured from service change events and read
 * back through get() when {balance} is resolved, and a reload event swaps in a fresh config.
 */
package com.brilanix.tabchanger;

import com.brilanix.tabchanger.config.MainCategory;
import com.brilanix.tabchanger.config.PlaceholderSettings;
import com.brilanix.tabchanger.config.TCConfig;
import com.brilanix.tabchanger.listeners.PlayerJoinedListener;
import com.brilanix.tabchanger.logger.TCLogger;
import com.brilanix.tabchanger.logger.TCUtil;
import com.google.inject.Inject;

import java.io.File;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.TimeZone;

import ninja.leaping.configurate.objectmapping.GuiceObjectMapperFactory;

import org.spongepowered.api.Game;
import org.spongepowered.api.Server;
import org.spongepowered.api.Sponge;
import org.spongepowered.api.config.ConfigDir;
import org.spongepowered.api.entity.living.player.Player;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.game.GameReloadEvent;
import org.spongepowered.api.event.game.state.GamePostInitializationEvent;
import org.spongepowered.api.event.game.state.GameStartedServerEvent;
import org.spongepowered.api.event.service.ChangeServiceProviderEvent;
import org.spongepowered.api.plugin.Plugin;
import org.spongepowered.api.plugin.PluginContainer;
import org.spongepowered.api.scheduler.Task;
import org.spongepowered.api.service.economy.EconomyService;
import org.spongepowered.api.service.economy.account.UniqueAccount;
import org.spongepowered.api.text.Text;

/**
 * Custom plugin for changing the tab in Minecraft using SpongeAPI!
 */

@Plugin(id = "tabchanger", name = "Tab Changer", version = "0.2.3", authors = "PluginAuthor", description = "Customizes and changes default minecraft tab")
public class TabChanger {
	
    /**
     * Static handle to the running instance, assigned in onPostInitialization. get() returns null
     * until then, so placeholder code that goes through get() depends on that handler having run
     * first.
     */
    public static TabChanger tabChanger;
    
    
    /**
     * Injected by Sponge and handed to each TCConfig, so config loading can build object mappers
     * through Guice.
     */
    @Inject
    public GuiceObjectMapperFactory factory;
    
    @Inject
    private Game game;

    @Inject
    private PluginContainer plugin;
    
    /**
     * Plugin-specific config directory, since sharedRoot is false; configDir() exposes it as a
     * File.
     */
    @Inject
    @ConfigDir(sharedRoot = false)
    private Path configDir;

    
    private TCConfig config;
    private TCLogger logger;
    private Server server;
    private EconomyService economy;
    
    private HashMap<String, Integer> countingFrames = new HashMap<>();
    

    /**
     * Runs once during startup. All setup sits in one try, so if TCConfig throws, the listener is
     * not registered, the enable message is not logged, and the exception is only printed.
     */
    @Listener
    public void onPostInitialization(GamePostInitializationEvent event) {
    	try {
	    	// Assigned first so anything reached through get() during the rest of setup already
	    	// finds this instance.
	    	tabChanger = this;
	    	server = Sponge.getServer();
	    	
	    	logger = new TCLogger(server);
	    	config = new TCConfig(factory);
	    	
	    	// The join listener is registered against this plugin's container, which ties it to
	    	// this plugin in the event manager.
	    	game.getEventManager().registerListeners(this.plugin, new PlayerJoinedListener());
	    	
	    	getLogger().logWithoutTag("&6" + plugin.getName() + " " + plugin.getVersion().get() + " enabled!" + "\n");
    	} catch (Exception exc) {
    		exc.printStackTrace();
    	}
    }
    
    /**
     * The tab task starts only at server start, after post-initialization has loaded the config
     * whose refreshTime it reads.
     */
    @Listener
    public void onServerStarted(GameStartedServerEvent event) {
        registerTasks();
    }

    /**
     * Builds the repeating task that drives every tab update; this class submits it once and never
     * cancels it.
     */
    private void registerTasks() {

        Task.Builder builder = Task.builder().execute(new Runnable() {
			
			@Override
			public void run() {
					updateTab();	 
			}
		});
        
        // The refresh interval is read once, when the task is submitted. A GameReloadEvent
        // replaces the config but never resubmits this task, so a changed refreshTime only applies
        // after a restart. The task runs on the main server thread, as the game's API asks.
        builder.intervalTicks(MainCategory.generalSettings.refreshTime).submit(this);
    }
    
    /**
     * Every service provider change passes through here, and only an EconomyService registration
     * is kept. A later economy registration replaces the earlier one, so getEconomy reflects the
     * most recent provider.
     */
    @Listener
    public void onChangeServiceProvider(ChangeServiceProviderEvent event) {
        if (event.getService().equals(EconomyService.class)) {
            this.economy = (EconomyService) event.getNewProviderRegistration().getProvider();
        }
    }
    
    /**
     * Rebuilds the config on a reload; the running task keeps its interval, as noted where it is
     * submitted.
     */
    @Listener
    public void onGameReload(GameReloadEvent event) {
       	try {
       		// A config file that fails to load leaves the settings as they were.
       		this.config = new TCConfig(factory);
            
       		getLogger().logWithoutTag("&6" + plugin.getName() + " " + plugin.getVersion().get() + " reloaded!" + "\n");
    	} catch (Exception exc) {
    		exc.printStackTrace();
    	}
    }
    

    /**
     * Called on each task tick. Header and footer are rebuilt per player because placeholders such
     * as ping, world, name and balance differ between players.
     */
    public void updateTab() {
        Sponge.getServer().getOnlinePlayers().forEach(online -> {
        															String difHeader = getHeader(online);
        															String difFooter = getFooter(online);

        															// The strings still carry formatting codes at this
        															// point; TCUtil turns them into Text just before
        															// they are sent.
        															Text header = TCUtil.toText(difHeader);
        															Text footer = TCUtil.toText(difFooter);
                                         	        				online.getTabList().setHeaderAndFooter(header, footer);
        });
    }

    /**
     * Reads the single header string from the static settings and resolves placeholders for the
     * given player.
     */
    public String getHeader(Player player) {
    	String header = MainCategory.generalSettings.header;
    	
    	header = formatString(header, player, MainCategory.placeholderSettings);
    	
        return header;
    }

    /**
     * Builds the raw footer text, either one random entry from moreFooters or all footer lines
     * joined, then resolves placeholders once over the whole result.
     */
    public String getFooter(Player player) {
    	StringBuilder stringBuilder = new StringBuilder();
    	String footer = "";
    	
    	// An empty moreFooters list falls back to the footer.
    	if (MainCategory.generalSettings.moreFootersEnabled == true && !MainCategory.generalSettings.moreFooters.isEmpty()) {
        	
        	Random rand = new Random();
        	
        	// A footer is picked at random on every refresh, for every player independently.
        	stringBuilder.append(MainCategory.generalSettings.moreFooters.get(rand.nextInt(MainCategory.generalSettings.moreFooters.size())));
        	
    	} else {
    		
          	// Footer lines are concatenated with no separator, so any line break has to be part of
          	// the configured lines themselves.
          	for (int i = 0; i < MainCategory.generalSettings.footer.size(); i++) {
        		
        		stringBuilder.append(MainCategory.generalSettings.footer.get(i));
          	}
    	}
    	
    	footer = stringBuilder.toString();
    	footer = formatString(footer, player, MainCategory.placeholderSettings);
    	
    	return footer;
    }
    
    /**
     * Resolves placeholders one kind at a time in a fixed order: ping, tps, player name, time,
     * world, balance, online count, max players and uptime. Each step works on the output of the
     * previous one. A placeholder written inside a chosen ping or tps display text is therefore
     * still resolved by a later step, while one handled earlier is not. A step is skipped when its
     * token is absent, so an unused placeholder costs no server lookup.
     */
    private String formatString(String string, Player player, PlaceholderSettings placeholderSettings) {
    	
    	/**
    	 * Player ping
    	 */
    	
    	if (string.contains("{player-ping}")) {
    		// Latency as reported by the player's connection, in milliseconds.
    		int val = player.getConnection().getLatency();
    				
    		// Stays in the output as literal text when the rule list is enabled but no rule
    		// matches the current ping.
    		String replacement = "{player-ping-placeholder}";
    		
    		if (placeholderSettings.usePingPlaceholder == true) {
    			// Rules are tried in list order, and the first match wins through break, so
    			// narrower rules must come before broader ones. With the rules
    			// "&a{player-ping}<100" and "&c{player-ping}>=100", a ping of 42 skips the first
    			// rule's >= check, matches its < check, and yields "&a42". Within one rule the
    			// operators are checked in the order >=, <=, ==, > and <.
    			for (int i = 0; i < placeholderSettings.pingPlaceholder.size(); i++) {
    				String currentlyChecked = placeholderSettings.pingPlaceholder.get(i);
    				
    				if (currentlyChecked.contains(">=")) {
    					// The split uses the first occurrence of the operator. Any operator
    					// characters in the display text before it would push the rest of that
    					// text into the number part, which parseInt then rejects.
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">=") + 2, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					// The part after the operator must resolve to a plain integer, or parseInt
    					// throws NumberFormatException. Only {balance}, as its whole part, and
    					// {max-online} are resolved in it first.
    					int m = Integer.parseInt(n);
    					
    					if (val >= m) {
    						// The display part before the operator becomes the replacement, with
    						// its own {player-ping} swapped for the measured value.
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">="));
    						replacement = replacement.replace("{player-ping}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<=") + 2, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val <= m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<="));
    						replacement = replacement.replace("{player-ping}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("==")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("==") + 2, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					int m = Integer.parseInt(n);
    					
    					if (val == m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("=="));
    						replacement = replacement.replace("{player-ping}", Integer.toString(val));
    						break;
    					}
    				}
    				// Excluding >= keeps an entry like "x>=5" from being parsed again here with
    				// "=5" as its number. A >= entry that did not match therefore falls through
    				// without a second parse.
    				if (currentlyChecked.contains(">") && !currentlyChecked.contains(">=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">") + 1, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					int m = Integer.parseInt(n);
    					
    					if (val > m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">"));
    						replacement = replacement.replace("{player-ping}", Integer.toString(val));
    						break;
    					}
    				}
    				if (currentlyChecked.contains("<") && !currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<") + 1, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					int m = Integer.parseInt(n);
    					
    					if (val < m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<"));
    						replacement = replacement.replace("{player-ping}", Integer.toString(val));
    						break;
    					}
    				}
    			}
    		} else {
    			// With the rule list disabled, the raw number replaces the token.
    			replacement = Integer.toString(val);
    		}
    		
			string = string.replace("{player-ping}", replacement);
    	}
    	
    	/**
    	 * TPS
    	 */
    	
    	if (string.contains("{tps}")) {
    		double val = Sponge.getServer().getTicksPerSecond();
    		// Math.round returns a long, which is stored back into the double. The value is thus a
    		// whole number that prints with a trailing .0. For example, 19.6 becomes 20.0, which
    		// counts as equal to an integer threshold such as ">=20".
    		val = Math.round(val);
    		
    	
    		String replacement = "{tps-placeholder}";
    		
    		if (placeholderSettings.useTpsPlaceholder == true) {
    			
    			// The tps rules use the same syntax, operator order and first-match rule as the
    			// ping rules. The default "{tps-placeholder}" likewise stays in the text when
    			// nothing matches.
    			for (int i = 0; i < placeholderSettings.tpsPlaceholder.size(); i++) {
    				String currentlyChecked = placeholderSettings.tpsPlaceholder.get(i);
    				
    				
    				if (currentlyChecked.contains(">=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">=") + 2, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					int m = Integer.parseInt(n);
    					
    					if (val >= m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">="));
    						replacement = replacement.replace("{tps}", Double.toString(val));

    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<=") + 2, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val <= m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<="));
    						replacement = replacement.replace("{tps}", Double.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("==")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("==") + 2, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val == m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("=="));
    						replacement = replacement.replace("{tps}", Double.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains(">") && !currentlyChecked.contains(">=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">") + 1, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val > m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">"));
    						replacement = replacement.replace("{tps}", Double.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("<") && !currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<") + 1, currentlyChecked.length());
    					
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}
    					
    					int m = Integer.parseInt(n);
    					
    					
    					if (val < m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<"));
    						replacement = replacement.replace("{tps}", Double.toString(val));
    						break;
    					}
    				}
    			}
    		} else {
    			replacement = Double.toString(val);
    		}

    		string = string.replace("{tps}", replacement);
    	}
    	
    	/**
    	 * PLAYERNAME
    	 */
    	if (string.contains("{playername}")) {
    		
    		string = string.replace("{playername}", player.getName());

    	}
    	
    	/**
    	 * TIME
    	 */
    	if (string.contains("{time-now}")) {
    		
            // Calendar.getInstance uses the JVM's default time zone, so {time-now} shows the
            // server's local clock time, unlike {uptime} below, which is formatted in UTC.
            Calendar cal = Calendar.getInstance();
            // A new formatter is made on each call. SimpleDateFormat holds mutable state, and a
            // fresh one avoids sharing it across calls.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    		
    		string = string.replace("{time-now}", sdf.format(cal.getTime()));
    	} 
    	
    	/**
    	 * PLAYERWORLD
    	 */
    	if (string.contains("{player-world}")) {
    		
    		// Name of the world the player is currently in, read fresh on each refresh.
    		String worldName = player.getWorld().getName();
    		
    		string = string.replace("{player-world}", worldName);
    	} 
    	
    	/**
    	 * BALANCE
    	 */
    	if (string.contains("{balance}") && get().getEconomy() != null) {
    		
            // This needs an economy provider to have been announced through
            // onChangeServiceProvider; until then {balance} is left as it is. The Optional from
            // getOrCreateAccount is unwrapped with get(), which throws if it is empty.
            UniqueAccount acc = get().getEconomy().getOrCreateAccount(player.getUniqueId()).get();
            // The BigDecimal's toString keeps the currency's decimals here, for example "12.50",
            // whereas formatStringForNumbers truncates the balance to a whole number.
            String bal = acc.getBalance(get().getEconomy().getDefaultCurrency()).toString();
    		
    		string = string.replace("{balance}", bal);
    	}
    	
    	/**
    	 * ONLINEPLAYERS
    	 */
    	if (string.contains("{online}")) {
    		// Counts all online players, the same collection that updateTab iterates.
    		int val = Sponge.getServer().getOnlinePlayers().size();
    		
    		String replacement = "{online-placeholder}";
    		
    		if (placeholderSettings.useOnlinePlaceholder == true) {
    		
	    		// Same rule syntax and first-match order as ping and tps, with {online} in the
	    		// display text swapped for the count.
	    		for (int i = 0; i < placeholderSettings.onlinePlaceholder.size(); i++) {
	    			String currentlyChecked = placeholderSettings.onlinePlaceholder.get(i);
	    			if (currentlyChecked.contains(">=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">=") + 2, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val >= m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">="));
    						replacement = replacement.replace("{online}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<=") + 2, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val <= m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<="));
    						replacement = replacement.replace("{online}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("==")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("==") + 2, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val == m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("=="));
    						replacement = replacement.replace("{online}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains(">") && !currentlyChecked.contains(">=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf(">") + 1, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val > m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf(">"));
    						replacement = replacement.replace("{online}", Integer.toString(val));
    						break;
    					}
    				}
    				
    				if (currentlyChecked.contains("<") && !currentlyChecked.contains("<=")) {
    					String n = currentlyChecked.substring(currentlyChecked.indexOf("<") + 1, currentlyChecked.length());
    					if (n.contains("{") && n.contains("}")) {
    						n = formatStringForNumbers(player, n);
    					}

    					int m = Integer.parseInt(n);
    					
    					if (val < m) {
    						replacement = currentlyChecked.substring(0, currentlyChecked.indexOf("<"));
    						replacement = replacement.replace("{online}", Integer.toString(val));
    						break;
    					}
    				}
	    		}
    		} else {
    				replacement = Integer.toString(val);
    		}
    		
    		string = string.replace("{online}", replacement);
    	}
    	
    	/**
    	 * MAXPLAYERS
    	 */
    	if (string.contains("{max-online}")) {
    		// Server capacity; no rule list applies to it, so it is substituted directly.
    		int val = Sponge.getServer().getMaxPlayers();
    		
    		string = string.replace("{max-online}", Integer.toString(val));
    	}
    	
    	/**
    	 * UPTIME
    	 */
    	if (string.contains("{uptime}")) {
    		// Running time of the server, counted in ticks.
    		int val = Sponge.getServer().getRunningTimeTicks();
    		long valLong = val;
    		// The tick count is widened to long before multiplying, so the product cannot overflow
    		// an int. Each tick counts as 50 ms, the nominal 20 ticks per second. The figure is
    		// therefore tick time, which falls behind wall time whenever the server runs below 20
    		// TPS.
    		long valms = valLong * 50;
    		
    		final String timeformat = MainCategory.generalSettings.uptimeDateFormat;
    		Date date = new Date(valms);
    		// The pattern is any SimpleDateFormat pattern from the config; an invalid one makes
    		// this constructor throw IllegalArgumentException.
    		SimpleDateFormat sdf = new SimpleDateFormat(timeformat);
            // Formatting the millisecond count as a UTC date makes the pattern read as time
            // elapsed since the epoch. For example, 72,000 ticks give 3,600,000 ms, which HH:mm:ss
            // renders as 01:00:00. With HH the hours wrap after 24, so 1,728,000 ticks show
            // 00:00:00.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            String dateFormat = sdf.format(date);
    		
            string = string.replace("{uptime}", dateFormat);
    	}
    	

    	return string;
    }
    
    /**
     * Prepares the number side of a rule. For example, in the online rule
     * "&c{online}>={max-online}", the part "{max-online}" becomes the server capacity, say "20",
     * and the online count is compared against it. Tokens other than these two are left in place.
     */
    public String formatStringForNumbers(Player player, String string) {
    	
    	/**
    	 * BALANCE
    	 */
    	if (string.contains("{balance}")) {
    		
            UniqueAccount acc = get().getEconomy().getOrCreateAccount(player.getUniqueId()).get();
            // toBigInteger drops the fraction so the result can be parsed as an int; a balance of
            // 12.75 becomes "12".
            String bal = acc.getBalance(get().getEconomy().getDefaultCurrency()).toBigInteger().toString();
    		
    		string = string.replace("{balance}", bal);
    	}
    	
    	/**
    	 * MAXPLAYERS
    	 */
    	if (string.contains("{max-online}")) {
    		int val = Sponge.getServer().getMaxPlayers();
    		
    		string = string.replace("{max-online}", Integer.toString(val));
    	}
    	
    	return string;
    }
    
    

    /**
     * Exposes the injected config directory as a File.
     */
    public File configDir() {
        return configDir.toFile();
    }

    public TCConfig getConfig() {
        return config;
    }


    public TCLogger getLogger() {
        return logger;
    }

    /**
     * Null until an economy provider registration has passed through onChangeServiceProvider.
     */
    public EconomyService getEconomy() {
        return economy;
    }


	/**
	 * Static accessor used by the placeholder code; returns null before onPostInitialization has
	 * run.
	 */
	public static TabChanger get() {
		return tabChanger;
	}
}
