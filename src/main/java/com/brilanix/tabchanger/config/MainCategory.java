/*
 * Groups the general and placeholder sections as the root object that the config loader maps; both
 * fields are static, so every MainCategory instance shares them.
 */
package com.brilanix.tabchanger.config;

import ninja.leaping.configurate.objectmapping.Setting;
import ninja.leaping.configurate.objectmapping.serialize.ConfigSerializable;

@ConfigSerializable
public class MainCategory {
    @Setting(comment = "General settings.")
    public static GeneralSettings generalSettings = new GeneralSettings();

    @Setting(comment = "Placeholder settings.")
    public static PlaceholderSettings placeholderSettings = new PlaceholderSettings();
}
