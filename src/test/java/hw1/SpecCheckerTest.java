/*
 * Tests SpecChecker's entry point in both modes and its modifier-comparison helper. The
 * report-mode test captures standard output and expects full marks with no failures. The
 * window-mode test runs main with no arguments and waits for a visible frame titled after the zip.
 * It then compares the zip's entries byte for byte with the source files before disposing the
 * window and deleting the zip.
 */
package hw1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SpecCheckerTest {

  @Test
  public void reportModePrintsFullMarksForTheRealClasses() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream original = System.out;
    // Swapping System.out lets the printed report be captured, and autoflush pushes each println
    // into the buffer.
    System.setOut(new PrintStream(out, true));
    try {
      SpecChecker.main(new String[] {"report"});
    } finally {
      // Restoring in finally keeps later tests printing to the real console even if main throws.
      System.setOut(original);
    }
    String report = out.toString();
    assertFalse(report, report.contains("FAILED"));
    assertTrue(report, report.contains("Points: 35 of 35"));
    assertTrue(report, report.contains("Tests passed: 39 of 39"));
  }

  @Test
  public void modifierDiffNamesEachWrongFlagFromTheActualValue() {
    int publicStaticFinal = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
    // The first argument is the expected modifiers and the second the actual ones, so a missing
    // FINAL yields "should be final".
    assertEquals("It should be final. ",
                 SpecChecker.getModifierDiff(publicStaticFinal, Modifier.PUBLIC | Modifier.STATIC));
    assertEquals("It should not be static. ",
                 SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.STATIC));
    // Both differing flags are reported, the public message ahead of the private one.
    assertEquals("It should be public. It should not be private. ",
                 SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PRIVATE));
    // A missing ABSTRACT flag produces no text, so it is not among the flags compared.
    assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, Modifier.PUBLIC));
  }

  @Test
  public void windowModeWritesTheSourcesIntoTheZipAndShowsTheReport() throws Exception {
    Path zip = Paths.get("SUBMIT_THIS_hw1.zip");
    // Deleting first means the zip read below must have been written by this run.
    Files.deleteIfExists(zip);
    SpecChecker.main(new String[0]);
    Frame window = null;
    // The window appears asynchronously, so this polls every 100 ms for up to 600 tries, about 60
    // seconds.
    for (int waited = 0; window == null && waited < 600; waited++) {
      Thread.sleep(100);
      for (Frame frame : Frame.getFrames()) {
        if (frame.isShowing() && frame.getTitle().equals("SUBMIT_THIS_hw1")) {
          window = frame;
        }
      }
    }
    assertTrue("no report window", window != null);
    try {
      Map<String, byte[]> entries = new HashMap<String, byte[]>();
      try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
          entries.put(entry.getName(), in.readAllBytes());
        }
      }
      // Entries are keyed by the package folder plus the file name, hence "hw1/City.java".
      assertEquals(2, entries.size());
      assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw1/City.java")),
                        entries.get("hw1/City.java"));
      assertArrayEquals(Files.readAllBytes(Paths.get("src/main/java/hw1/Backpacker.java")),
                        entries.get("hw1/Backpacker.java"));
    } finally {
      // invokeAndWait disposes the frame on the Swing event thread and finishes before the zip is
      // deleted.
      SwingUtilities.invokeAndWait(window::dispose);
      Files.delete(zip);
    }
  }
}
