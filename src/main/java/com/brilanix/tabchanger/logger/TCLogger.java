/*
 * Writes plugin messages to the server console; each level adds a fixed tag and color codes before
 * TCUtil turns the string into Text.
 */
package com.brilanix.tabchanger.logger;

import org.spongepowered.api.Server;
import org.spongepowered.api.command.source.ConsoleSource;

public class TCLogger {

    private final ConsoleSource console;

    public TCLogger(Server server) {
        // The console is fetched once here and reused for every message.
        this.console = server.getConsole();
    }

    public void logWithoutTag(String message) {
        this.console.sendMessage(TCUtil.toText(message));
    }

    public void log(String message) {
        // The trailing &r resets formatting so the color does not carry on; log and info send the
        // same text.
        this.console.sendMessage(TCUtil.toText("[JoinChanger]: " + message + "&r "));
    }

    public void success(String message) {
        this.console.sendMessage(TCUtil.toText("[JoinChanger]: &a&l" + message + "&r "));
    }

    public void info(String message) {
        this.console.sendMessage(TCUtil.toText("[JoinChanger]: " + message + "&r "));
    }

    public void warn(String message) {
        this.console.sendMessage(TCUtil.toText("[JoinChanger]: &6" + message + "&r "));
    }

    public void error(String message) {
        this.console.sendMessage(TCUtil.toText("[JoinChanger]: &c&l" + message + "&r "));
    }
}
