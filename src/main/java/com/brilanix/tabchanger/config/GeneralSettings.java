/*
 * Holds the general tab list settings that Configurate maps to and from one section of the config
 * file; each @Setting value names the key, and each field's initializer is the default used when
 * that key is missing. Header and footer text carry & color codes and {name} tags such as {tps}
 * and {online}.
 */
package com.brilanix.tabchanger.config;

import java.util.Arrays;
import java.util.List;

import ninja.leaping.configurate.objectmapping.Setting;
import ninja.leaping.configurate.objectmapping.serialize.ConfigSerializable;

@ConfigSerializable
public class GeneralSettings {

    @Setting(value = "refresh-time", comment = "After how much amount of time tab will be refreshed again. Time in ticks. (20 ticks per second) (20 * n seconds) formula to convert ticks to seconds."
            + "\nDefault setting is 100 ticks (5 seconds)")
    public int refreshTime = 100;

    /**
     * Quoted letters such as 'd' and 'h' are printed literally, while D, HH, mm and ss are
     * SimpleDateFormat pattern fields.
     */
    @Setting(value = "uptime-date-format", comment = "Uptime date format, conside reading this wiki page to format it propeprly: https://docs.oracle.com/javase/tutorial/i18n/format/simpleDateFormat.html")
    public String uptimeDateFormat = "D'd' HH'h' mm'm' ss's'";

    @Setting(value = "header", comment = "Header of the tab")
    public String header = "&c&lServer Name&r\n";

    @Setting(value = "footer", comment = "Footer of the tab")
    public List<String> footer = Arrays.asList(
            "\n&7ping: &r{player-ping}  &7tps: &r{tps}  &7online: &r{online}",
            "\n&6Enjoy your game!&r"

    );

    @Setting(value = "more-footers-enabled", comment = "If true, footer setting will be ignored and will be shown one random footer from more-footers-list after refresh.")
    public boolean moreFootersEnabled = false;

    @Setting(value = "more-footers", comment = "If true, footer setting will be ignored and will be shown one random footer from more-footers-list after refresh.")
    public List<String> moreFooters = Arrays.asList(
            "\n&7ping: &r{player-ping}  &7tps: &r{tps}  &7online: &r{online}\n&6Enjoy your game!&r",
            "\n&7ping: &r{player-ping}  &7tps: &r{tps}  &7online: &r{online}\n&6Have a good game!&r"
    );

}
