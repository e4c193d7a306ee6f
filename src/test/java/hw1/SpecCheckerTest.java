package hw1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Modifier;

import org.junit.Test;

public class SpecCheckerTest {

  @Test
  public void reportModePrintsFullMarksForTheRealClasses() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintStream original = System.out;
    System.setOut(new PrintStream(out, true));
    try {
      SpecChecker.main(new String[] {"report"});
    } finally {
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
    assertEquals("It should be final. ",
                 SpecChecker.getModifierDiff(publicStaticFinal, Modifier.PUBLIC | Modifier.STATIC));
    assertEquals("It should not be static. ",
                 SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PUBLIC | Modifier.STATIC));
    assertEquals("It should be public. It should not be private. ",
                 SpecChecker.getModifierDiff(Modifier.PUBLIC, Modifier.PRIVATE));
    assertEquals("", SpecChecker.getModifierDiff(Modifier.PUBLIC | Modifier.ABSTRACT, Modifier.PUBLIC));
  }
}
