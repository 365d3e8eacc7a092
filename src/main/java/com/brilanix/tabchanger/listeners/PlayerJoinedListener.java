/*
 * Sets each joining player's tab header and footer once, when the join event fires.
 */
package com.brilanix.tabchanger.listeners;

import com.brilanix.tabchanger.TabChanger;
import com.brilanix.tabchanger.logger.TCUtil;

import org.spongepowered.api.entity.living.player.Player;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.filter.Getter;
import org.spongepowered.api.event.network.ClientConnectionEvent;
import org.spongepowered.api.text.Text;

public class PlayerJoinedListener {

    /**
     * Sets the tab list header and footer for the joining player.
     */
    @Listener
    public void onJoin(ClientConnectionEvent.Join event, @Getter("getTargetEntity") Player player) {
        String footer = TabChanger.get().getFooter(player);
        String header = TabChanger.get().getHeader(player);

        // Converts the & color codes in the plain strings to formatted Text, and both parts then
        // go to the tab list in a single call.
        Text convertedFooter = TCUtil.toText(footer);
        Text convertedHeader = TCUtil.toText(header);

        player.getTabList().setHeaderAndFooter(convertedHeader, convertedFooter);
    }

}
