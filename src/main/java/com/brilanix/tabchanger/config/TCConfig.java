/*
 * Loads the plugin's HOCON config file into a MainCategory and writes it back. The constructor
 * makes sure the directory and file exist, builds the loader, loads the node with copy-defaults on
 * and then saves at once. save() maps root back into configRoot before writing, so both fields
 * must already be set. Other code reads the settings through getRoot().
 */
package com.brilanix.tabchanger.config;

import com.brilanix.tabchanger.TabChanger;
import com.google.common.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import ninja.leaping.configurate.ConfigurationOptions;
import ninja.leaping.configurate.commented.CommentedConfigurationNode;
import ninja.leaping.configurate.hocon.HoconConfigurationLoader;
import ninja.leaping.configurate.loader.ConfigurationLoader;
import ninja.leaping.configurate.objectmapping.GuiceObjectMapperFactory;
import ninja.leaping.configurate.objectmapping.ObjectMappingException;

public class TCConfig {

    /**
     * Initialized before the constructor body runs, so the TabChanger instance must already return
     * its config directory when this class is built.
     */
    private final File defConfig = new File(TabChanger.get().configDir(), "config.conf");

    private CommentedConfigurationNode configRoot;
    private ConfigurationLoader<CommentedConfigurationNode> configLoader;

    private MainCategory root;

    public TCConfig(GuiceObjectMapperFactory factory) throws IOException {
        try {
            // createDirectories also creates missing parents and does nothing if the folder
            // already exists.
            Files.createDirectories(TabChanger.get().configDir().toPath());
            if (!defConfig.exists()) {
                TabChanger.get().getLogger().info("Creating config file...");
                // Leaves an empty file, which loads as an empty node that the defaults then fill.
                defConfig.createNewFile();
            }
            final String header = "TabChanger configuration file\n" +
                                "Author: Jordan Pike\n" +
                                "I recommend you to use NotePad++ (if you're using windows) or vim (if you're using linux) to edit this file and avoid TAB errors!\n" +
                                "------------------------------------------------------------------------\n" +
                                "######        Do not rename { } brackets to something else           ########\n" +
                                "############ or the plugin will not parse the tag correctly! ################\n" +
                                "------------------------------------------------------------------------\n" +
                                "\nAvailable replacers:\n" +
                                " - {player-ping}: Get the current player ping;\n" +
                                " - {player-world}: Prints world name in which player is;\n" +
                                " - {playername}: Prints player name;\n" +
                                " - {time-now}: Prints the current time on server;\n" +
                                " - {uptime}: Prints the uptimate of the server;\n" +
                                " - {tps}: Get the current server tps;\n" +
                                " - {online}: Get the current amount of players on server;\n" +
                                " - {max-online}: Get the max amount of players on server;\n\n";

            configLoader = HoconConfigurationLoader.builder()
                    .setFile(defConfig)
                    .build();
            // With copy-defaults on, a default passed to getValue is also written into the node,
            // and the header is placed at the top of the file when it is saved.
            configRoot = configLoader.load(ConfigurationOptions.defaults()
                    .setObjectMapperFactory(factory)
                    .setShouldCopyDefaults(true)
                    .setHeader(header));
            // When the section is absent, the new MainCategory is returned and copied into the
            // node; otherwise the factory maps the file's values onto a MainCategory.
            root = configRoot.getValue(TypeToken.of(MainCategory.class), new MainCategory());
        } catch (IOException exc) {
            exc.printStackTrace();
            return;
        } catch (ObjectMappingException exc) {
            exc.printStackTrace();
            return;
        }

        // A file that failed to load is left as it is; the settings keep their values.
        // Saving straight after loading writes the copied defaults and the header back to disk.
        save();

        TabChanger.get().getLogger().info("Configuration file has been loaded!");
    }

    public void save() {
        try {
            // Maps the current field values back into the node first, so edits made through
            // getRoot() reach the file.
            configRoot.setValue(TypeToken.of(MainCategory.class), root);
            configLoader.save(configRoot);
        } catch (IOException exc) {
            exc.printStackTrace();
        } catch (ObjectMappingException exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Null when the constructor caught an exception before mapping.
     */
    public MainCategory getRoot() {
        return root;
    }

}
