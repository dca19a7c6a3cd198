/*
 * Runs the stub server in-process on scripted console text and checks the enable and disable
 * banners, the config.yml the plugin writes, and the tab list a joining player gets.
 */
package com.gmail.starcrack;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

class EpicTabTest {
	static final Path CONFIG = Paths.get("plugins/EpicTab/config.yml");

	/**
	 * Server.main reads console lines until the input ends or a line reads stop, so an empty
	 * script only enables and then disables the plugin.
	 */
	static String run(String console) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(console.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	void enableWritesConfigOnceAndStopDisables() throws Exception {
		Files.deleteIfExists(CONFIG);
		String out = run("stop\n");
		assertTrue(out.contains("| EpicTab (1.0 is Enable) |") && out.contains("| EpicTab (1.0 is Disable)|"));
		assertTrue(Files.exists(CONFIG));
		// The rerun must keep this edit, so config.yml may only be written when it is missing.
		Files.write(CONFIG, "header: mine\n".getBytes());
		run("");
		assertEquals("header: mine", Files.readAllLines(CONFIG).get(0));
	}

	@Test
	void joiningPlayerGetsHeaderAndFooterInColourCodes() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.write(CONFIG, "header: '&aHi & &z &Lbold'\n".getBytes());
		String out = run("join Alex\n");
		// Only &a and &L are followed by code letters; "& " and "&z" are left as they are.
		assertTrue(out.contains("[Alex] tab header: §aHi & &z §Lbold\n[Alex] tab footer: \n"));
	}
}
