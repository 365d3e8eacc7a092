/*
 * Holds the placeholder section, with a flag and a list of templates for each of tps, ping and
 * online count.
 */
package com.brilanix.tabchanger.config;

import java.util.Arrays;
import java.util.List;

import ninja.leaping.configurate.objectmapping.Setting;
import ninja.leaping.configurate.objectmapping.serialize.ConfigSerializable;

@ConfigSerializable
public class PlaceholderSettings {

    @Setting(value = "use-tps-placeholder", comment = "Use tps placeholder settings.")
    public boolean useTpsPlaceholder = true;

    @Setting(value = "tps-placeholder", comment = "How tps value of the server will be shown. Support color codes")
    public List<String> tpsPlaceholder = Arrays.asList(
        "&c{tps} <=10",
        "&6{tps} <=15",
        "&a{tps} <=20"
    );

    @Setting(value = "use-ping-placeholder", comment = "Use ping placeholder settings.")
    public boolean usePingPlaceholder = true;

    @Setting(value = "ping-placeholder", comment = "How tps value of the server will be shown. Support color codes")
    public List<String> pingPlaceholder = Arrays.asList(
            "&c{player-ping} >=180",
            "&6{player-ping} >=100",
            "&a{player-ping} >=0"
    );

    @Setting(value = "use-online-placeholder", comment = "Use online placeholder settings.")
    public boolean useOnlinePlaceholder = true;

    @Setting(value = "online-placeholder", comment = "How tps value of the server will be shown. Support color codes")
    public List<String> onlinePlaceholder = Arrays.asList(
            "&a{online} >0",
            "&c{online} ==0"
    );

}
