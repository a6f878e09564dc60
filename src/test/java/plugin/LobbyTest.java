/*
 * JUnit tests that drive the whole plugin through the stub CraftServer. Each test gets a new
 * temporary folder and a new server, whose constructor enables the plugin with its data folder at
 * Blackjack/. The tests join players, type chat, advance scheduler ticks, and then check messages,
 * sidebar lines, console output and the files written there.
 */
package plugin;

import static org.junit.Assert.*;

import core.account.LoginManager;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class LobbyTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    private CraftServer server;

    @Before public void start() throws Exception { server = new CraftServer(folder.getRoot()); }

    private File file(String name) { return new File(folder.getRoot(), "Blackjack/" + name); }

    private String read(String name) throws Exception { return new String(Files.readAllBytes(file(name).toPath())); }

    /**
     * Takes the first registered listener that is an instance of the class, in registration order,
     * and throws NoSuchElementException when there is none.
     */
    private <T> T listener(Class<T> type) { return type.cast(server.getPluginManager().listeners.stream().filter(type::isInstance).findFirst().get()); }

    @Test public void enable() throws Exception {
        // Enabling alone is expected to write config.yml with its default, create the players
        // folder and log a support line.
        assertEquals("{useScoreboard: true}\n", read("config.yml"));
        assertTrue(file("players").isDirectory() && server.console.contains("Plugin support detected: 1.8.x"));
    }

    @Test public void sidebarShowsStoredStats() throws Exception {
        // Files.write needs the players folder that enabling creates, and the file must exist
        // before the join so the join handler loads it.
        Files.write(file("players/carol.yml").toPath(), "{balance: 2.125, gamesWon: 3, gamesLost: 2, blackjackHits: 1}".getBytes());
        Player carol = server.join("carol");
        // Three ticks in, the sidebar still shows a placeholder, and by tick 20 it shows the
        // stored values.
        server.tick(3);
        assertTrue(server.board(carol).contains("Wins → loading..."));
        server.tick(17);
        // Traced: 3 wins over 2 losses gives a ratio of 1.5, shown as 1.50. The balance 2.125 is
        // expected as $2.12. 1/20 is one online player over the stub's fixed maximum of 20.
        assertTrue(server.board(carol).containsAll(Arrays.asList("$2.12 ", "Wins → 3 ", "Losses → 2 ", "W/L Ratio → 1.50 ", "Blackjacks → 1 ", "1/20")));
    }

    @Test public void sidebarRules() {
        Player dave = server.join("dave");
        server.tick(20);
        // Dave has no file, so wins and losses are both zero and the ratio is 0.0/0, which is NaN.
        assertTrue(server.board(dave).contains("W/L Ratio → NaN "));
        // With useScoreboard off, erin, who joins afterwards, gets a sidebar holding only its
        // title.
        Initializer.getInstance().getConfig().set("useScoreboard", false);
        Player erin = server.join("erin");
        server.tick(20);
        assertEquals(Collections.singletonList("Player Data"), server.board(erin));
    }

    @Test public void bank() {
        // Only alice has blackjack.player, so bob's single message is the refusal.
        Player bob = server.join("bob"), alice = server.join("alice", "blackjack.player");
        server.chat(bob, "/bank");
        server.chat(alice, "/bank");
        server.chat(alice, "/bank lend 5");
        assertEquals("[Permission> You do not have permission to execute this.]", bob.messages.toString());
        assertEquals("National Bank Number → 009-950-77750", alice.messages.get(1));
        assertEquals("Bank> This feature is coming soon (Blackjack v.1.0.5)", alice.messages.get(8));
    }

    @Test public void inGameSilencesBankAndChat() {
        Player alice = server.join("alice", "blackjack.player"), bob = server.join("bob");
        server.chat(bob, "hi");
        // Marking alice as in a multiplayer game is expected to silence both her /bank and bob's
        // later chat.
        listener(LoginManager.class).Get(alice).Gambler().Condition().isPlayingMulti = true;
        server.chat(alice, "/bank");
        server.chat(bob, "bye");
        // An empty message list means her /bank was cancelled with no reply, since the stub
        // answers any uncancelled command. "bye" missing from the console means that chat was
        // cancelled, while "hi", sent before the flag was set, was logged.
        assertTrue(alice.messages.isEmpty() && server.console.contains("<bob> hi") && !server.console.contains("<bob> bye"));
    }

    @Test public void lobbyRules() {
        Player alice = server.join("alice");
        Entity cart = new Entity();
        List<Object> drops = new ArrayList<>(Collections.singleton("sword"));
        // One event per rule: fall damage to a player, void damage to a non-player entity, an
        // inventory click, and a death with drops.
        Event fall = new EntityDamageEvent(alice, DamageCause.FALL), lost = new EntityDamageEvent(cart, DamageCause.VOID), click = new InventoryClickEvent(alice);
        for (Event event : new Event[] {fall, lost, click, new PlayerDeathEvent(drops)})
            server.getPluginManager().callEvent(event);
        alice.setFoodLevel(2);
        server.tick(20);
        // The food level was set to 2, so 20 here means it was restored within 20 ticks.
        assertTrue(fall.isCancelled() && lost.isCancelled() && cart.removed && click.isCancelled() && drops.isEmpty() && alice.getFoodLevel() == 20);
    }

    @Test public void quitAndDisableSaveStats() throws Exception {
        Player alice = server.join("alice"), bob = server.join("bob");
        LoginManager clients = listener(LoginManager.class);
        clients.Get(alice).Gambler().Bank().Balance = 7.5;
        clients.Get(bob).Gambler().Stat().gamesWon = 4;
        // Alice is saved by quitting, while bob never quits, so his file must come from stop,
        // which runs the plugin's onDisable.
        server.quit(alice);
        server.stop();
        assertTrue(read("players/alice.yml").contains("balance: 7.5") && read("players/bob.yml").contains("gamesWon: 4"));
    }

    @Test public void toggleGadget() {
        Player bob = server.join("bob");
        LobbyManager lobby = listener(LobbyManager.class);
        // The first toggle is expected to turn gadgets off and the second to turn them back on,
        // each time messaging bob.
        lobby.ToggleGadget(bob);
        assertFalse(lobby.IsGadgetEnabled());
        lobby.ToggleGadget(bob);
        assertEquals("[Gadgets/Mounts are now disabled, Gadgets/Mounts are now enabled]", bob.messages.toString());
    }
}
