/*
 * Stand-in for the outside speccheck library's SpecCheck class: a small working replacement with
 * only the members this project uses. It runs the checker's JUnit 4 tests for real.
 */
package speccheck;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.runner.Description;
import org.junit.runner.JUnitCore;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

/**
 * Runs a spec checker's tests and reports the result.
 */
public class SpecCheck {

  /**
   * Runs the JUnit 4 tests of the given class and reports on them.
   *
   * @param checker the class holding the tests, marked with {@link SpecCheckTest}
   * @return the failed tests in {@link SpecCheckTest} order, then the points and tests passed
   */
  public static String grade(Class<?> checker) {
    final List<Description> run = new ArrayList<Description>();
    final List<Failure> failures = new ArrayList<Failure>();
    JUnitCore core = new JUnitCore();
    core.addListener(new RunListener() {
      @Override
      public void testFinished(Description test) {
        run.add(test);
      }

      @Override
      public void testFailure(Failure failure) {
        failures.add(failure);
      }
    });
    core.run(checker);

    failures.sort(Comparator.comparingInt(f -> order(f.getDescription())));
    StringBuilder report = new StringBuilder();
    List<Description> failed = new ArrayList<Description>();
    for (Failure failure : failures) {
      Description test = failure.getDescription();
      failed.add(test);
      report.append("FAILED ").append(test.getMethodName()).append(": ");
      SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
      if (spec != null && !spec.msg().isEmpty()) {
        report.append(spec.msg()).append(": ");
      }
      String message = failure.getMessage();
      report.append(message != null ? message : failure.getException().toString()).append('\n');
    }

    int earned = 0;
    int possible = 0;
    int passed = 0;
    for (Description test : run) {
      SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
      int points = spec == null ? 0 : spec.nPoints();
      possible += points;
      if (!failed.contains(test)) {
        earned += points;
        passed++;
      }
    }
    report.append("Points: ").append(earned).append(" of ").append(possible).append('\n');
    report.append("Tests passed: ").append(passed).append(" of ").append(run.size());
    return report.toString();
  }

  /**
   * Grades the checker, writes the files to submit into a zip in the current folder and shows
   * the report and the zip's name in a window. Where a file can't be read, no zip is written and
   * the window names the file. Closing the window ends the program.
   *
   * @param checker the class holding the tests
   * @param zipName the zip's name, without ".zip"
   * @param pkg the package whose folder holds the files in the zip
   * @param files the paths of the files to submit
   */
  public static void testAndZip(Class<?> checker, String zipName, String pkg, String... files) {
    String report = grade(checker);
    List<String> unreadable = new ArrayList<String>();
    List<byte[]> contents = new ArrayList<byte[]>();
    for (String file : files) {
      try {
        contents.add(Files.readAllBytes(Paths.get(file)));
      } catch (IOException e) {
        unreadable.add(file);
      }
    }
    String zip = zipName + ".zip";
    String outcome;
    if (!unreadable.isEmpty()) {
      outcome = "Could not read " + String.join(", ", unreadable) + ", so no zip was written.";
    } else {
      try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
        for (int i = 0; i < files.length; i++) {
          out.putNextEntry(new ZipEntry(pkg + "/" + Paths.get(files[i]).getFileName()));
          out.write(contents.get(i));
          out.closeEntry();
        }
        outcome = "Wrote " + Paths.get(zip).toAbsolutePath() + ". Submit this file.";
      } catch (IOException e) {
        outcome = "Could not write " + zip + ": " + e.getMessage();
      }
    }

    JTextArea text = new JTextArea(report + "\n\n" + outcome, 20, 80);
    text.setEditable(false);
    JFrame frame = new JFrame(zipName);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.add(new JScrollPane(text));
    frame.pack();
    frame.setLocationRelativeTo(null);
    frame.setVisible(true);
  }

  private static int order(Description test) {
    SpecCheckTest spec = test.getAnnotation(SpecCheckTest.class);
    return spec == null ? Integer.MAX_VALUE : spec.order();
  }
}
