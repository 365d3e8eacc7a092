/*
 * Tests the tab-list plug-in end to end: each test writes config.conf into a JUnit temporary
 * folder, builds a StandInServer on it, sends console commands through run and reads back the
 * lines that the tab command prints. The console buffer is shared by start, run and tabOf, and run
 * clears it first, so each result holds only what that call's commands printed. Tests that set
 * refresh-time to 1 change values after the join and use awaitTab to poll until a scheduled
 * refresh shows them; the others read the tab straight after the join. Tests that restart call
 * server.stop and then start again, and the @AfterEach method stops the last server.
 */
package com.brilanix.tabchanger;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brilanix.tabchanger.config.GeneralSettings;
import com.brilanix.tabchanger.config.MainCategory;
import com.brilanix.tabchanger.config.PlaceholderSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Boots the plug-in through the stand-in server's start and drives it by its console commands. */
class TabChangerTest {

    @TempDir
    Path dir;

    /**
     * Also catches what the server prints while it is being built, such as the enable message that
     * the first test reads before any run clears it.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private StandInServer server;

    /** Writes config.conf (none if null) and starts the plug-in on it. */
    private void start(String config) throws IOException {
        // A real server starts the plug-in in a fresh JVM, where these static sections hold their defaults.
        MainCategory.generalSettings = new GeneralSettings();
        MainCategory.placeholderSettings = new PlaceholderSettings();
        // With null no file is written, so the plug-in meets an empty folder and, as the first
        // test expects, writes every default.
        if (config != null) {
            Files.write(dir.resolve("config.conf"), config.getBytes(UTF_8));
        }
        // The constructor does the whole startup, config loading and enable message included,
        // before it returns.
        server = new StandInServer(dir, new PrintStream(console, true));
    }

    @AfterEach
    void stop() {
        // Shuts down the scheduler so no refresh keeps running into the next test; only the latest
        // server is stopped here.
        server.stop();
    }

    private String run(String... commands) {
        // Clearing first means the returned text holds only what these commands printed.
        console.reset();
        for (String command : commands) {
            server.command(command);
        }
        return console.toString();
    }

    private String configFile() throws IOException {
        return new String(Files.readAllBytes(dir.resolve("config.conf")), UTF_8);
    }

    /** The line that the console's tab command prints for this player. */
    private String tabOf(String name) {
        for (String line : run("tab").split("\n")) {
            if (line.startsWith(name + " header: ")) {
                // trim drops any \r left at the end, because println ends lines with the platform
                // separator but the split is on \n alone.
                return line.trim();
            }
        }
        // An empty string, not null, so a missing player fails an assertion with its message.
        return "";
    }

    /** Waits for a refresh of the tab lists to show the text. */
    private void awaitTab(String name, String text) throws InterruptedException {
        // Up to 250 tries 20 ms apart, about five seconds, because refreshes land on the scheduler
        // thread at their own time.
        for (int i = 0; i < 250 && !tabOf(name).contains(text); i++) {
            Thread.sleep(20);
        }
        // Checked once more so that a timeout fails with the last tab line as its message.
        assertTrue(tabOf(name).contains(text), tabOf(name));
    }

    @Test
    void enableWritesEveryDefaultAndAnnouncesItself() throws IOException {
        start(null);
        assertTrue(console.toString().contains("[gold]Tab Changer 0.2.3 enabled!"), console.toString());
        String written = configFile();
        for (String expected : new String[] {"# TabChanger configuration file", "{max-online}", "refresh-time=100", "uptime-date-format=",
                "header=", "footer=", "more-footers-enabled=false", "more-footers=", "use-tps-placeholder=true", "tps-placeholder=",
                "use-ping-placeholder=true", "ping-placeholder=", "use-online-placeholder=true", "online-placeholder="}) {
            assertTrue(written.contains(expected), expected);
        }
    }

    @Test
    void configKeepsAnEditAndRestoresARemovedKey() throws IOException {
        start(null);
        server.stop();
        // Changes one text and deletes a whole key; the test expects the edit kept and
        // refresh-time written back with its default of 100.
        start(configFile().replace("&c&lServer Name", "Edited").replace("refresh-time=100", ""));
        String written = configFile();
        assertTrue(written.contains("header=\"Edited&r\\n\""), written);
        assertTrue(written.contains("refresh-time=100"), written);

        // A file that fails to load is left as it is, and the defaults serve.
        server.stop();
        start("generalSettings {");
        assertEquals("generalSettings {", configFile());
        run("join a");
        // The default header's red bold name shows that the defaults are in use.
        assertTrue(tabOf("a").startsWith("a header: [red bold]Server Name"), tabOf("a"));
    }

    @Test
    void joinSetsHeaderAndFooter() throws IOException {
        start(null);
        run("join a 42");
        // Ping 42, tps 20.0 and one online player all pick the green rules; \\n is how the tab
        // command shows a line break.
        assertEquals("a header: [red bold]Server Name\\n footer: \\n[gray]ping: [green]42   [gray]tps: [green]20.0   "
                + "[gray]online: [green]1 \\n[gold]Enjoy your game!", tabOf("a"));
    }

    @Test
    void refreshReachesEveryOnlinePlayer() throws Exception {
        start("generalSettings { refresh-time = 1, footer = [\"{player-ping}\"] }\n"
                + "placeholderSettings { use-ping-placeholder = false }");
        // The pings change only after the join, so just a scheduled refresh can bring 300 and 400
        // into the footers.
        run("join a 10", "join b 20", "ping a 300", "ping b 400");
        awaitTab("a", "footer: 300");
        awaitTab("b", "footer: 400");
    }

    @Test
    void reloadAppliesTheEditedConfig() throws Exception {
        start("generalSettings { refresh-time = 1 }");
        run("join a");
        Files.write(dir.resolve("config.conf"), "generalSettings { refresh-time = 1, header = New }".getBytes(UTF_8));
        assertTrue(run("reload").contains("[gold]Tab Changer 0.2.3 reloaded!"));
        awaitTab("a", "a header: New footer: ");
    }

    @Test
    void placeholdersResolve() throws IOException {
        start("generalSettings { uptime-date-format = \"'up' HH:mm\", "
                + "header = \"{playername} {player-world} {max-online} {time-now} {uptime}\" }");
        run("max 50", "join a 0 nether");
        // time-now must look like HH:mm:ss, and uptime reads 'up' 00:00 because the server has
        // only just started.
        assertTrue(tabOf("a").matches("a header: a nether 50 \\d\\d:\\d\\d:\\d\\d up 00:00 footer: .*"), tabOf("a"));
    }

    @Test
    void balanceComesFromTheEconomyAndServesAsAThreshold() throws Exception {
        start("generalSettings { refresh-time = 1, footer = [\"{balance} {player-ping}\"] }\n"
                + "placeholderSettings { ping-placeholder = [\"&c{player-ping}>={balance}\", \"&a{player-ping}<{balance}\"] }");
        // Both balances are 100: a's ping 150 meets the first rule, 150>=100, and turns red, while
        // b's 50 fails it and meets 50<100, turning green.
        run("join a 150", "join b 50", "balance a 100", "balance b 100");
        awaitTab("a", "footer: 100 [red]150");
        awaitTab("b", "footer: 100 [green]50");
    }

    @Test
    void rulesTakeTheFirstMatch() throws IOException {
        start("generalSettings { footer = [\"{player-ping} {tps}\"] }\n"
                + "placeholderSettings { use-tps-placeholder = false, ping-placeholder = "
                + "[\"A{player-ping}>=200\", \"B{player-ping}<=10\", \"C{player-ping}==50\", \"D{player-ping}>100\", \"E{player-ping}<40\"] }");
        // The first matching rule wins: c's 50 hits C before it could reach E, d's 150 fails A, B
        // and C and hits D, and f's 70 fails all five.
        run("join a 250", "join b 5", "join c 50", "join d 150", "join e 30", "join f 70");
        assertTrue(tabOf("a").endsWith("footer: A250 20.0"), tabOf("a"));
        assertTrue(tabOf("b").endsWith("footer: B5 20.0"), tabOf("b"));
        assertTrue(tabOf("c").endsWith("footer: C50 20.0"), tabOf("c"));
        assertTrue(tabOf("d").endsWith("footer: D150 20.0"), tabOf("d"));
        assertTrue(tabOf("e").endsWith("footer: E30 20.0"), tabOf("e"));
        // With no rule matching, the footer shows the placeholder's key unchanged.
        assertTrue(tabOf("f").endsWith("footer: {player-ping-placeholder} 20.0"), tabOf("f"));

        // The default rules, narrowest first.
        server.stop();
        // An empty file loads without error and leaves every rule at its default.
        start("");
        run("tps 8", "join g 250", "join h 50");
        // tps 8 and ping 250 each fall in a red rule, and ping 50 in a green one.
        assertTrue(tabOf("g").contains("ping: [red]250 ") && tabOf("g").contains("tps: [red]8.0 "), tabOf("g"));
        assertTrue(tabOf("h").contains("ping: [green]50 "), tabOf("h"));
    }

    @Test
    void moreFootersShowOneOfThem() throws IOException {
        start("generalSettings { more-footers-enabled = true, more-footers = [one, two] }");
        run("join a");
        // Either footer may be picked, so the pattern accepts both.
        assertTrue(tabOf("a").matches(".* footer: (one|two)"), tabOf("a"));
    }
}
