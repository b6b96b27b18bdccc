/*
 * Drives the plug-in end to end through the stub server. Each test writes config.yml, starts a
 * fresh server that enables the plug-in, and scripts joins, chat and commands as text lines. It
 * then checks the messages senders received, which the stubs print to standard output as "[NAME]
 * TEXT".
 */
package me.alrelio.noswearlite;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

public class NoSwearLiteTest {

	static final Path CONFIG = Path.of("plugins/NoSwearLite/config.yml");
	/**
	 * run empties this buffer after reading it, so each call returns only the output of its own
	 * lines.
	 */
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	String start(String config) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = Server.start();
		// staff may be alerted and may reload, while bob holds no permissions, so bob is the one
		// refused, warned and masked.
		return run("join staff nsl.notify nsl.reload", "join bob");
	}

	String run(String... lines) throws Exception {
		for (String line : lines)
			server.run(line);
		String printed = out.toString("UTF-8");
		out.reset();
		return printed;
	}

	static void has(String printed, String... parts) {
		for (String part : parts)
			assertTrue(part, printed.contains(part));
	}

	@Test
	public void enablesThenNslReloadsOnlyForHoldersWithReloadArgument() throws Exception {
		has(start("message: hi\n"), "NO-SWEAR LITE - ENABLED");
		has(Files.readString(CONFIG), "message: hi", "punish-command: say");
		// This changes the file on disk only, so bob's zonk below still passes until the console
		// reload reads it.
		Files.writeString(CONFIG, "bad-words: [zonk]\n");
		String printed = run("bob: /nsl reload", "staff: /nsl foo", "bob: zonk");
		has(printed, "[bob] §3This server", "[staff] §3You can", "<bob> zonk");
		assertFalse(printed.contains("[bob] §3You can") || printed.contains("reloaded"));
		has(run("nsl reload", "bob: zonk"), "[CONSOLE] §aThe plugin", "<bob> ***");
	}

	@Test
	public void masksAlertsWarnsAndPunishes() throws Exception {
		start("swearing-punish: true\npunish-command: kick bob\n");
		// Exact match: the clean line reaches each player, staff first by join order, and no
		// alert, warning or kick is printed.
		assertEquals("[staff] <bob> Hi There\n[bob] <bob> Hi There\n", run("bob: Hi There"));
		has(run("bob: Damn, IDIOT"), "[staff] §c[NoSwear] §7bob swore: §fDamn, IDIOT\n", "[bob] §cPlease",
				"[staff] <bob> ***, ***\n", "CONSOLE issued server command: /kick");
	}

	@Test
	public void passesBypassHoldersUnlessBypassDisabled() throws Exception {
		String punish = "swearing-punish: true\npunish-command: kick vip\n";
		start(punish);
		assertEquals("[staff] <vip> damn\n[bob] <vip> damn\n[vip] <vip> damn\n", run("join vip nsl.bypass", "vip: damn"));
		// A second start replaces the server and its players, so vip has to join again.
		start("bypass-permission-enabled: false\n" + punish);
		has(run("join vip nsl.bypass", "vip: damn"), "[staff] <vip> ***", "/kick vip");
	}
}
