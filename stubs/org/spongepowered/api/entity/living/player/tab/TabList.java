/* Stand-in for SpongeAPI 7, the host's API: a real server brings its own. Only what Tab Changer calls. */
package org.spongepowered.api.entity.living.player.tab;

import org.spongepowered.api.text.Text;

public class TabList {

    private volatile Text header;
    private volatile Text footer;

    public void setHeaderAndFooter(Text header, Text footer) {
        this.header = header;
        this.footer = footer;
    }

    public Text getHeader() {
        return header;
    }

    public Text getFooter() {
        return footer;
    }
}
