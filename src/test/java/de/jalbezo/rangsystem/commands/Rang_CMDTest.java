/*
 * Runs the rank plugin end to end inside the in-process server: each test feeds lines on standard
 * input, calls Server.main to enable every plugin, handle the lines and disable the plugins, then
 * checks the captured output and the permission manager. Every run begins with admin joining with
 * rangsystem.use, so lines starting with admin run as a permitted player, while bare /rang lines
 * go to the console.
 */
package de.jalbezo.rangsystem.commands;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import de.jalbezo.rangsystem.Main;

import java.io.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Rang_CMDTest {

	private static String run(String... lines) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The admin join always comes first, so run() with no lines only enables and disables the
		// plugins.
		System.setIn(new ByteArrayInputStream(("join admin rangsystem.use\n" + String.join("\n", lines)).getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			Server.main(new String[0]);
		} finally {
			// Standard output is restored even if Server.main throws.
			System.setOut(console);
		}
		return out.toString(UTF_8);
	}

	@Test
	public void enableAndDisablePrintTheirLines() throws Exception {
		assertEquals(Main.start + "\n" + Main.stop + "\n", run());
	}

	@Test
	public void rangShowsTheHelp() throws Exception {
		assertTrue(run("admin /rang").contains("/rang set <Spieler> <Gruppe> §8-"));
	}

	@Test
	public void playerWithoutPermissionIsRefused() throws Exception {
		assertTrue(run("join bob", "bob /rang").contains("[bob] " + Main.nopermissions));
		// A bare slash line names no player, so the console sends it and is refused as a
		// non-player.
		assertTrue(run("/rang").contains("Spieler sein!"));
	}

	@Test
	public void createGroupsAddAndRemove() throws Exception {
		String out = run("admin /rang create vip", "admin /rang create admin", "admin /rang groups", "admin /rang add vip chat", "admin /rang remove admin");
		assertTrue(out.contains("Gruppen: §e2\n"));
		// The expected order admin, vip matches the manager's group keys, which a TreeMap keeps
		// sorted.
		assertTrue(out.contains("Gruppen: §e[admin, vip]\n"));
		assertEquals("[vip]", PermissionsEx.getPermissionManager().getGroupNames().toString());
		assertEquals(List.of("chat"), PermissionsEx.getPermissionManager().getGroup("vip").getPermissions());
	}

	@Test
	public void setGivesTheGroupAndKicksAnOnlinePlayer() throws Exception {
		String out = run("join bob", "admin /rang set bob vip");
		assertTrue(out.contains("die Gruppe vip §c"));
		assertTrue(out.contains("[bob] §cDu wurdest Gekickt! Grund: §aRang Update\n§bDu hast nun die Gruppe §evip"));
		// Kicking removes bob from the server's players, so the lookup gives null.
		assertNull(Bukkit.getPlayer("bob"));
		assertEquals(List.of("vip"), PermissionsEx.getPermissionManager().getUser("bob").getGroups());
	}

	@Test
	public void subcommandsWithoutArgumentsShowTheirError() throws Exception {
		String out = run("admin /rang set", "admin /rang add", "admin /rang create", "admin /rang remove");
		assertTrue(out.contains("ERROR: /rang set <Spieler> <Gruppe>"));
		assertTrue(out.contains("ERROR: /rang add <Gruppe> <Permission>"));
		assertTrue(out.contains("ERROR: /rang create <Gruppe>"));
		assertTrue(out.contains("ERROR: /rang remove <Gruppe>"));
	}

}
