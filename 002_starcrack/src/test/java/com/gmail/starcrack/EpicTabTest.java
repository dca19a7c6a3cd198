/*
 * Drives the plugin through the stub server with scripted console lines. config.yml is deleted
 * before each test, so the bundled default is written again. The tests check the tab list, the
 * /etab replies by sender and permission, and a reload that picks up an edited config.
 */
package com.gmail.starcrack;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.jupiter.api.*;

class EpicTabTest {
	static final Path CONFIG = Paths.get("plugins/EpicTab/config.yml");
	static final String USAGE = "\n[Alex] /etab [reload|info]\n";

	/**
	 * Takes a stream rather than a string so that a test can act between console lines.
	 */
	static String run(InputStream console) throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(console);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	static InputStream lines(String text) {
		return new ByteArrayInputStream(text.getBytes());
	}

	@BeforeEach
	void removeConfig() throws IOException {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	void enableWritesConfigJoinGetsTitleAndStopDisables() throws Exception {
		String out = run(lines("join Alex\nstop\n"));
		assertTrue(out.contains("| EpicTab (2.0 is Enable) |") && out.contains("| EpicTab (2.0 is Disable)|"));
		assertTrue(out.contains("[Alex] tab header: §6§lEpicTab §7- §aWelcome!\n[Alex] tab footer: §bHave fun"));
	}

	@Test
	void etabAnswersBySenderAndWordsThenUsage() throws Exception {
		// Words after a joined player's name become its permissions, so Alex has etab.use and Sam
		// has none. A line starting with / comes from the console.
		String out = run(lines("join Alex etab.use\njoin Sam\nAlex /etab\nAlex /etab info\nAlex /etab nope\nAlex /etab a b\nSam /etab\n/etab\n"));
		assertTrue(out.contains("[Alex] sound IRONGOLEM_DEATH\n[Alex] §b====="));
		assertTrue(out.contains("=\n[Alex] §aEpicTab> version: 2.0 // by: Bluefinch\n[Alex] EpicTab> Unknown"));
		String error = "[Alex] EpicTab> Unknown command, see /etab" + USAGE;
		// Both the unknown word and the two-word form give the error and then the usage line.
		assertTrue(out.contains(error + error));
		assertTrue(out.contains("[Sam] §cEpicTab> You do not have permission.\n[Sam] /etab [reload|info]\n"));
		assertTrue(out.contains("\n§aEpicTab> sorry no work in console :(\n/etab [reload|info]\n"));
	}

	@Test
	void reloadReadsTheEditedConfig() throws Exception {
		// This is read only after the first stream is used up. So config.yml is replaced after
		// enable and Alex's join, and before the reload line.
		InputStream edit = new InputStream() {
			public int read() throws IOException {
				Files.write(CONFIG, "Title: '&aNew'\n".getBytes());
				return -1;
			}
		};
		String out = run(new SequenceInputStream(lines("join Alex etab.use\n"),
				new SequenceInputStream(edit, lines("Alex /etab reload\njoin Kim\n"))));
		assertTrue(out.contains("[Alex] §aEpicTab> Plugin reload!, Please reconnect for update tab\n[Kim] tab header: §aNew\n"));
	}
}
