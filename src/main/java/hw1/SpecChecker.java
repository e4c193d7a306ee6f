/*
 * Checks two classes in package hw1, City and Backpacker, in two ways. Behaviour tests build
 * cities and backpackers, call their methods, and compare the results with hand-computed
 * expectations. Reflective tests compare each class's declared fields, constructors and methods
 * against a fixed list of names, parameter types, return types and modifier bits. The @Before
 * method rebuilds the fixtures paris, rome and t before every test, so no test inherits state from
 * another. Reflective failures are explained with text built by getModifierDiff and getTypesList.
 * main either prints the result of SpecCheck.grade or schedules SpecCheck.testAndZip on the Swing
 * event thread.
 */
package hw1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import speccheck.SpecCheck;
import speccheck.SpecCheckTest;

/*
 * Spec checker for hw1.
 */
public class SpecChecker {
  
  /**
   * Fixtures shared by the behaviour tests. Paris charges 75 a night and Rome 50, as set in setup.
   * A single test may visit the same City object several times.
   */
  private City paris;
  private City rome;
  /**
   * t starts each test with 500 in Paris. Several tests overwrite it with a backpacker built for
   * their own scenario, and setup replaces it again before the next test runs.
   */
  private Backpacker t;
  
  /**
   * The presence of arguments picks the mode; their content is never read.
   */
  public static void main(final String[] args) {
    // Any argument at all, even an empty string, selects the text-only path that grades and
    // prints.
    final boolean testOnly = args.length > 0;
    if(testOnly) {
      // grade takes this class and returns a String, which is printed unchanged to standard
      // output.
      final String result = SpecCheck.grade(SpecChecker.class);
      System.out.println(result);
    } else {
      // With no arguments, the work is queued with invokeLater. main returns at once, and
      // testAndZip later runs on the Swing event dispatch thread.
      javax.swing.SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // Passes this class, the two label strings and the source paths of the two checked
          // classes to testAndZip.
          SpecCheck.testAndZip(SpecChecker.class,
                               "SUBMIT_THIS_hw1",
                               "hw1",
                               "src/main/java/hw1/City.java",
                               "src/main/java/hw1/Backpacker.java");
        }
      });
    }
  }
  
  public void initializationError() {
    System.out.println("foo");
  }
  
  @Before
  public void setup() {
    paris = new City("Paris", 75);
    rome = new City("Rome", 50);
    t = new Backpacker(500, paris);
  }
  
  /* City tests */
  @Test
  @SpecCheckTest( order=20, nPoints=0 )
  public void testCityInitial() {
    final String msg = "For new City (Paris, 75), "
                       + "getName should return correct value. ";
    // The expected city name is exactly the string given to the constructor, case included.
    assertEquals(msg, "Paris", paris.getCityName());
  }
  
  @Test
  @SpecCheckTest( order=21, nPoints=1 )
  public void testCityInitial2() {
    final String msg = "For new City (Paris, 75), "
                       + "hostelCost should return 75. ";
    // The expected nightly price is the second constructor argument, returned unchanged.
    assertEquals(msg, 75, paris.hostelCost());
  }
  
  @Test
  @SpecCheckTest( order=22, nPoints=1 )
  public void testCityPostcard() {
    final String msg = "For City (Paris, 75), postcard cost should be 4. ";
    // The expected postcard cost is fixed per city in these tests: 4 for a hostel cost of 75 here,
    // and 2 for 45 in the next test.
    assertEquals(msg, 4, paris.postcardCost());
  }
  
  @Test
  @SpecCheckTest( order=23, nPoints=1 )
  public void testCityPostcard2() {
    final String msg = "For City (Barcelona, 45), postcard cost should be 2. ";
    City barcelona = new City("Barcelona", 45);
    assertEquals(msg, 2, barcelona.postcardCost());
  }
  
  @Test
  @SpecCheckTest( order=24, nPoints=1 )
  public void testCityMaxNights() {
    final String msg = "For City (Paris, 75), "
                       + "max length of stay with 500 should be 6. ";
    // The expected values in the three nightsStay tests match whole nights bought by integer
    // division. Here 500 / 75 = 6.67, which truncates to 6.
    assertEquals(msg, 6, paris.nightsStay(500));
  }
  
  @Test
  @SpecCheckTest( order=25, nPoints=1 )
  public void testCityMaxNights2() {
    final String msg = "For City (Paris, 75), "
                       + "max length of stay with 50 should be 0. ";
    // 50 is less than one night at 75, so 50 / 75 truncates to 0 nights.
    assertEquals(msg, 0, paris.nightsStay(50));
  }
  
  @Test
  @SpecCheckTest( order=26, nPoints=1 )
  public void testCityMaxNights3() {
    final String msg = "For City (Rome, 50), "
                       + "max length of stay with 500 should be 10. ";
    // 500 / 50 = 10 exactly, so no remainder is left over.
    assertEquals(msg, 10, rome.nightsStay(500));
  }
  
  @Test
  @SpecCheckTest( order=27, nPoints=1 )
  public void testCityMaxPostcards() {
    final String msg = "For City (Paris, 75), "
                       + "max postcards with 50 should be 12. ";
    // With Paris postcards at 4, 50 / 4 = 12.5, which truncates to 12 whole postcards.
    assertEquals(msg, 12, paris.numPostcards(50));
  }
  
  @Test
  @SpecCheckTest( order=28, nPoints=1 )
  public void testCityMaxPostcards2() {
    final String msg = "For City (Paris, 75), "
                       + "max postcards with 3 should be 0. ";
    // 3 is below the single postcard price of 4, so no postcard can be bought.
    assertEquals(msg, 0, paris.numPostcards(3));
  }
  
  /* Backpacker tests */
  
  @Test
  @SpecCheckTest( order=29, nPoints=1 )
  public void testName() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "getCurrentCity should return string 'Paris'. ";
    // The current city is reported as its name String, not as the City object.
    assertEquals(msg, "Paris", t.getCurrentCity());
  }
  
  @Test
  @SpecCheckTest( order=30, nPoints=1 )
  public void testJournal() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "getJournal should return string 'Paris(start)'. ";
    String expected = "Paris(start)";
    // Before any visit, the journal holds only the start city marked "(start)". The comparison in
    // assertJournal ignores spaces in the returned text.
    assertJournal(msg, expected, t.getJournal());
  }
  
  @Test
  @SpecCheckTest( order=31, nPoints=1 )
  public void testName2() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50, "
        + "getCurrentCity should return string 'Rome'. ";
    // Two nights in Rome cost 100 of the 500, so the move is affordable. The test only checks the
    // new city name.
    t.visit(rome, 2);
    assertEquals(msg, "Rome", t.getCurrentCity());
  }
  
  @Test
  @SpecCheckTest( order=32, nPoints=1 )
  public void testJournal2() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "getJournal should return correct string. ";
    t.visit(rome, 2);
    // Entries are separated by commas, and each visit records the nights in parentheses after the
    // city name.
    String expected = "Paris(start),Rome(2)";
    assertJournal(msg, expected, t.getJournal());
  }
  
  @Test
  @SpecCheckTest( order=33, nPoints=1 )
  public void testName3() {
    final String msg =
        "For new Backpacker (1000, London/200), "
        + "after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "getCurrentCity should return string 'Paris'. ";
    // A fresh backpacker starts in London at 200 a night. The start city is never charged, so 1000
    // - 2×50 - 7×75 = 375 remains, and all nights are paid.
    t = new Backpacker(1000, new City("London", 200));
    t.visit(rome, 2);
    t.visit(paris, 7);
    assertEquals(msg, "Paris", t.getCurrentCity());
  }
  
  @Test
  @SpecCheckTest( order=34, nPoints=1 )
  public void testJournal3() {
    final String msg =
        "For new Backpacker (1000, London/200),"
        + ", after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "getJournal should return correct string. ";
    t = new Backpacker(1000, new City("London", 200));
    t.visit(rome, 2);
    t.visit(paris, 7);
    // The start city keeps its "(start)" tag, and later visits follow in call order.
    String expected = "London(start),Rome(2),Paris(7)";
    assertJournal(msg, expected, t.getJournal());
  }
  
  @Test
  @SpecCheckTest( order=35, nPoints=1 )
  public void testJournalMany() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visiting 10 cities, "
        + "journal should be correct. ";
    String expected = "Paris(start)";
    // The journal records the nights asked for, not the nights paid. From 500: City1 costs 100
    // (400 left), City2 costs 200 (200 left), City3 can pay only 2 of its 3 nights, and later
    // cities pay none. Yet each expected entry still shows i nights.
    for(int i = 1; i <= 10; i++) {
      String name = "City" + i;
      City c = new City(name, 100);
      t.visit(c, i);
      expected += "," + name + "(" + i + ")";
    }
    assertJournal(msg, expected, t.getJournal());
  }
  
  @Test
  @SpecCheckTest( order=36, nPoints=1 )
  public void testFunds() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "getCurrentMoney should return 500. ";
    // The initial funds are the first constructor argument; the start city costs nothing on
    // construction.
    assertEquals(msg, 500, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=37, nPoints=1 )
  public void testFunds2() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "getCurrentMoney should return 400. ";
    // 2 nights × 50 = 100, so 500 - 100 = 400.
    t.visit(rome, 2);
    assertEquals(msg, 400, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=38, nPoints=1 )
  public void testFunds3() {
    final String msg =
        "For new Backpacker (400, Rome/50), "
        + "after visit to Paris/75 x 7 nights, "
        + "getCurrentMoney should return 25. ";
    t = new Backpacker(400, rome);
    // From 400 at 75 a night, 5 nights are paid (375) and 25 is left. The other 2 nights are not
    // charged.
    t.visit(paris, 7);
    assertEquals(msg, 25, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=39, nPoints=1 )
  public void testFundsMultiple() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "getCurrentMoney should return 25. ";
    t.visit(rome, 2);
    // 500 - 100 = 400 after Rome. Paris then takes 5 × 75 = 375, leaving 25, with 2 unpaid nights.
    t.visit(paris, 7);
    assertEquals(msg, 25, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=40, nPoints=1 )
  public void testFundsMultiple2() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "then Paris/75 x 7 nights, "
        + "getCurrentMoney should return 25. ";
    t.visit(rome, 2);
    t.visit(paris, 7);
    // The second Paris stay finds only 25, less than one night at 75. No money is taken, and the
    // balance stays at 25.
    t.visit(paris, 7);
    assertEquals(msg, 25, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=41, nPoints=1 )
  public void testFundsMultiple3() {
    final String msg =
        "For new Backpacker (1000, Paris/75), "
        + "after visit to London/200 x 3 nights, "
        + "then Paris/75 x 7 nights, "
        + "then Prague/7 x 10 nights, "
        + "getCurrentMoney should return 4. ";
    t = new Backpacker(1000, paris);
    // Trace: 1000 - 3×200 = 400. Paris pays 5 nights, leaving 25. Prague at 7 a night pays 25 / 7
    // = 3 nights (21), leaving 4.
    t.visit(new City("London", 200), 3);
    t.visit(paris, 7);
    t.visit(new City("Prague", 7), 10);
    assertEquals(msg, 4, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=42, nPoints=1 )
  public void testFundsMultiple4() {
    // The start city Rome is never charged, so only the ten visits count. They cost 10 + 20 + … +
    // 100 = 550, so funds end at 450.
    t = new Backpacker(1000, rome);
    final String msg =
        "For new Backpacker (1000, Rome/50), "
        + "after visiting 10 cities (City_i/10i) 1 night each, "
        + "funds should be correct. ";
    int funds = 1000;
    // funds mirrors the expected balance. Each one-night stay at City_i costs i × 10, and 1000
    // always covers the running total.
    for(int i = 1; i <= 10; i++) {
      String name = "City_" + i;
      City c = new City(name, i * 10);
      t.visit(c, 1);
      funds -= i * 10;
    }
    assertEquals(msg, funds, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=43, nPoints=1 )
  public void testTrainStation() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "nights in train station should be 2. ";
    t.visit(rome, 2);
    t.visit(paris, 7);
    // Unpaid nights are counted as station nights: 7 Paris nights with 400 pay for 5, so 2 remain.
    assertEquals(msg, 2, t.getNightsInStation());
  }
  
  @Test
  @SpecCheckTest( order=44, nPoints=1 )
  public void testTrainStation2() {
    final String msg =
        "For new Backpacker (500, Paris/75), "
        + "after visit to Rome/50 x 2 nights, "
        + "then Paris/75 x 7 nights, "
        + "then Paris/75 x 7 nights, "
        + "nights in train station should be 9. ";
    t.visit(rome, 2);
    t.visit(paris, 7);
    t.visit(paris, 7);
    // 2 unpaid nights from the first Paris stay plus all 7 of the second, made with 25 left, give
    // 9.
    assertEquals(msg, 9, t.getNightsInStation());
  }
  
  @Test
  @SpecCheckTest( order=45, nPoints=1 )
  public void testTrainStation3() {
    final String msg =
        "For new Backpacker (1000, Paris/75), "
        + "after visit to London/200 x 3 nights, "
        + "then Paris/75 x 7 nights, "
        + "then Prague/7 x 12 nights, "
        + "nights in train station should be 11. ";
    t = new Backpacker(1000, paris);
    t.visit(new City("London", 200), 3);
    t.visit(paris, 7);
    t.visit(new City("Prague", 7), 12);
    // London leaves 400. Paris leaves 2 unpaid. Prague with 25 pays 3 of 12 nights and leaves 9
    // unpaid, so the total is 2 + 9 = 11.
    assertEquals(msg, 11, t.getNightsInStation());
  }
  
  @Test
  @SpecCheckTest( order=46, nPoints=1 )
  public void testBuyPostcard() {
    final String msg = "For new Backpacker (25, Paris/75), after attempt to send 1 postcard, getCurrentMoney should return 21. ";
    t = new Backpacker(25, paris);
    // One Paris postcard at 4: 25 - 4 = 21.
    t.sendPostcardsHome(1);
    assertEquals(msg, 21, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=47, nPoints=1 )
  public void testBuyPostcard2() {
    final String msg = "For new Backpacker (25, Paris/75), after attempt to send 1 postcard, then 12 postcards, getCurrentMoney should return 1. ";
    t = new Backpacker(25, paris);
    t.sendPostcardsHome(1);
    // Only 21 remains for 12 postcards at 4. The expected 1 matches buying 21 / 4 = 5 of them (20)
    // and skipping the rest.
    t.sendPostcardsHome(12);
    
    assertEquals(msg, 1, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=48, nPoints=1 )
  public void testBuyPostcard3() {
    final String msg = "For new Backpacker (25, Barcelona/45), after send 3 postcards from Barcelona/45, 1 from Paris/75, 2 from Barcelona/45, 5 from Paris/75, getCurrentMoney should return 3. ";
    City barcelona = new City("Barcelona", 45);
    t = new Backpacker(25, barcelona);
    // Trace: 3 at 2 leaves 19. A Paris night at 75 is unaffordable, so it is unpaid. 1 at 4 leaves
    // 15. A Barcelona night at 45 is unpaid. 2 at 2 leaves 11. Another Paris night is unpaid. Of 5
    // at 4, only 2 fit, leaving 3.
    t.sendPostcardsHome(3);
    t.visit(paris,1);
    t.sendPostcardsHome(1);
    t.visit(barcelona,1);
    t.sendPostcardsHome(2);
    t.visit(paris,1);
    t.sendPostcardsHome(5);
    assertEquals(msg, 3, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=49, nPoints=1 )
  public void testCallHome() {
    final String msg = "For new Backpacker (25, Paris/75), after 1 postcard, then callHomeForMoney, getCurrentMoney should return 51. ";
    t = new Backpacker(25, paris);
    t.sendPostcardsHome(1);
    // 21 becomes 51, so one sent postcard earns 30 from the call.
    t.callHomeForMoney();
    
    assertEquals(msg, 51, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=50, nPoints=1 )
  public void testCallHome2() {
    final String msg = "For new Backpacker (25, Paris/75), after 6 postcards, then callHomeForMoney, getCurrentMoney should return 181. ";
    t = new Backpacker(25, paris);
    // 6 postcards at 4 leave 1, and the call adds 180 = 6 × 30. The added amount grows with the
    // number of postcards sent.
    t.sendPostcardsHome(6);
    t.callHomeForMoney();
    
    assertEquals(msg, 181, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=51, nPoints=1 )
  public void testCallHome3() {
    final String msg = "For new Backpacker (25, Paris/75), after 1 postcard, then callHomeForMoney twice, getCurrentMoney should return 51. ";
    t = new Backpacker(25, paris);
    t.sendPostcardsHome(1);
    t.callHomeForMoney();
    // The second call adds nothing, so the postcard count feeding the call is used up by the first
    // call.
    t.callHomeForMoney();
    
    assertEquals(msg, 51, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=52, nPoints=1 )
  public void testCallHome4() {
    final String msg = "For new Backpacker (25, Barcelona/45), after send 3 postcards from Barcelona/45, 1 from Paris/75, 2 from Barcelona/45, 5 from Paris/75, then callHomeForMoney, getCurrentMoney should return 243. ";
    City barcelona = new City("Barcelona", 45);
    t = new Backpacker(25, barcelona);
    t.sendPostcardsHome(3);
    t.visit(paris,1);
    t.sendPostcardsHome(1);
    t.visit(barcelona,1);
    t.sendPostcardsHome(2);
    t.visit(paris,1);
    t.sendPostcardsHome(5);
    // Postcards actually sent: 3 + 1 + 2 + 2 = 8, since only 2 of the last 5 fit. The call adds 8
    // × 30 = 240 to the 3 left, giving 243.
    t.callHomeForMoney();
    assertEquals(msg, 243, t.getCurrentMoney());
  }
  
  @Test
  @SpecCheckTest( order=53, nPoints=1 )
  public void testSOL() {
    final String msg = "For new Backpacker (4, Paris/75), isSOL should return false. ";
    t = new Backpacker(4, paris);
    // 4 buys exactly one Paris postcard at 4, and isSOL is expected false.
    assertEquals(msg, false, t.isSOL());
  }
  
  @Test
  @SpecCheckTest( order=54, nPoints=1 )
  public void testSOL2() {
    final String msg = "For new Backpacker (3, Paris/75), isSOL should return true. ";
    t = new Backpacker(3, paris);
    // 3 is one short of a Paris postcard, and isSOL is expected true.
    assertEquals(msg, true, t.isSOL());
  }
  
  @Test
  @SpecCheckTest( order=55, nPoints=1 )
  public void testSOL3() {
    final String msg = "For new Backpacker (3, Paris/75), isSOL should return true, "
                       + "but after going to Barcelona/45, isSOL should return false. ";
    t = new Backpacker(3, paris);
    assertEquals(msg, true, t.isSOL());
    // The Barcelona night at 45 is unpaid, so money stays at 3. A Barcelona postcard costs 2, so
    // the result now depends on the current city's price, not on the balance.
    t.visit(new City("Barcelona", 45), 1);
    assertEquals(msg, false, t.isSOL());
  }
  
  /**
   * Removes every space from actual before the exact comparison, so "Paris(start), Rome(2)"
   * passes. expected is used as given, so it must contain no spaces. actual must be non-null
   * because replace is called on it. The failure text shows actual in its original form.
   */
  private void assertJournal(String msg, String expected, String actual) {
    String tempActual = actual.replace(" ", "");
    if(!expected.equals(tempActual)) {
      String msg2 = "Expected: \"" + expected + "\", found \"" + actual + "\". ";
      fail(msg + msg2);
    }
  }
  
  /**
   * @param expected -
   *      expected integer representing a java.lang.reflect.Modifier object
   * @param actual -
   *      the actual integer representing a java.lang.reflect.Modifier object
   * @return String - specific error description about the difference between
   *         the two Modifiers.
   */
  public static String getModifierDiff(final int expected, final int actual) {
    // For each of six flags (static, public, protected, private, final, interface) that differs
    // between the two masks, appends one sentence in that order. The wording depends only on
    // actual: if actual has the flag, it says "should not be"; otherwise "should be". For example,
    // expected 25 (public static final) against actual 2 (private) gives "It should be static. It
    // should be public. It should not be private. It should be final."
    String msg = "";
    {
      // Each block builds a new StringBuilder over msg, so sentences accumulate across blocks in a
      // fixed order.
      if(Modifier.isStatic(expected) != Modifier.isStatic(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isStatic(actual) ? "not " : "")
                  .append("be static. ").toString();
    }
    {
      if(Modifier.isPublic(expected) != Modifier.isPublic(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isPublic(actual) ? "not " : "")
                  .append("be public. ").toString();
    }
    {
      if(Modifier.isProtected(expected) != Modifier.isProtected(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isProtected(actual) ? "not " : "")
                  .append("be protected. ").toString();
    }
    {
      if(Modifier.isPrivate(expected) != Modifier.isPrivate(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isPrivate(actual) ? "not " : "")
                  .append("be private. ").toString();
    }
    {
      if(Modifier.isFinal(expected) != Modifier.isFinal(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isFinal(actual) ? "not " : "")
                  .append("be final. ").toString();
    }
    {
      if(Modifier.isInterface(expected) != Modifier.isInterface(actual))
        msg = new StringBuilder(msg).append("It should ")
                  .append(Modifier.isInterface(actual) ? "not " : "")
                  .append("be interface. ").toString();
    }
    // Flags outside the six, such as abstract or synchronized, are not compared. The text can
    // therefore be empty even when an exact modifier check fails, and it is empty when both masks
    // agree on all six.
    return msg;
  }
  
  /**
   * @param types
   * @return String - list of parameter classes for constructor/method errors
   */
  private static String getTypesList(final Class<?>[] types) {
    {
      // Joins the canonical names of types with ", " and puts ".class" after each. For example,
      // {String.class, int.class} gives "java.lang.String.class, int.class", and an empty array
      // gives "". The callers remove the ".class" parts again before showing the list.
      String list = "";
      if(types.length > 0) {
        list = new StringBuilder(list).append(types[0].getCanonicalName())
                   .append(".class").toString();
        // Starts at 1 because element 0 was appended without a leading separator.
        for(int i = 1; i < types.length; i++) {
          list = new StringBuilder(list).append(", ")
                     .append(types[i].getCanonicalName())
                     .append(".class").toString();
        }
      } else
        return list;
      return list;
    }
  }
  
  
  /**
   * Order 0 places this existence check before the structural tests at order 10 and the behaviour
   * tests from order 20.
   */
  @SpecCheckTest(
      order = 0,
      msg = "MISSING CLASS"
  )
  @Test
  public void testForClasses() throws Exception {
    {
      try {
        // Class.forName with one argument also initializes the class, so a static initializer in
        // the checked class runs here.
        Class.forName("hw1.City");
      } catch(ClassNotFoundException e) {
        // assertTrue with a constant false always throws AssertionError, so the test stops at the
        // first missing class.
        assertTrue(
            "A class by the name of hw1.City could not be found. Check case, spelling, and that you created your class in the right package.",
            false);
      }
    }
    {
      try {
        Class.forName("hw1.Backpacker");
      } catch(ClassNotFoundException e) {
        assertTrue(
            "A class by the name of hw1.Backpacker could not be found. Check case, spelling, and that you created your class in the right package.",
            false);
      }
    }
  }
  
  @SpecCheckTest(
      order = 10,
      msg = "Class does not conform to specification"
  )
  @Test
  public void testHw1City() throws Exception {
    {
      {
        {
          try {
            Class<?> cls = Class.forName("hw1.City");
            // The modifiers must be exactly Modifier.PUBLIC, so a class declared final or abstract
            // fails.
            assertTrue(new StringBuilder().append(
                "The modifiers for class hw1.City are not correct. ")
                           .append(SpecChecker
                                       .getModifierDiff(Modifier.PUBLIC, cls.getModifiers()))
                           .toString(),
                       Modifier.PUBLIC == cls.getModifiers());
          } catch(ClassNotFoundException e) {
            assertTrue(
                "A class by the name of hw1.City could not be found. Check case, spelling, and that you created your class in the right package.",
                false);
          }
        }
        {
          // If the field is missing, the assertTrue(false) in the catch throws, so field is never
          // dereferenced while still null.
          java.lang.reflect.Field field = null;
          try {
            field = Class.forName("hw1.City")
                        .getDeclaredField("POSTCARD_COST");
          } catch(java.lang.NoSuchFieldException e) {
            assertTrue("You need a field named POSTCARD_COST in class hw1.City.",
                       false);
          }
          // 25 is PUBLIC (1) | STATIC (8) | FINAL (16) exactly, so the field must be public static
          // final with no other modifier bit.
          assertTrue(new StringBuilder().append(
              "The modifiers for field POSTCARD_COST in class hw1.City are not correct. ")
                         .append(SpecChecker.getModifierDiff(25,
                                                             field.getModifiers()))
                         .toString(),
                     25 == field.getModifiers());
          // Collects every field the class itself declares. The spec field is then removed, and
          // the remaining fields are judged as extras.
          java.util.LinkedList<java.lang.reflect.Field> fields = new java.util.LinkedList<java.lang.reflect.Field>();
          {
            for(java.lang.reflect.Field actual : Class.forName("hw1.City")
                                                     .getDeclaredFields()) {
              fields.add(actual);
            }
          }
          {
            try {
              field = Class.forName("hw1.City")
                          .getDeclaredField("POSTCARD_COST");
              // remove relies on Field.equals, which compares declaring class, name and type,
              // because getDeclaredField returns a new Field object on each call. The catch is
              // empty because a missing field already failed the test above.
              fields.remove(field);
            } catch(java.lang.NoSuchFieldException e) {
            }
          }
          {
            // An extra static field passes only if it is private or protected. An extra instance
            // field must be private, so package-private and public extras fail.
            for(java.lang.reflect.Field actual : fields) {
              if(Modifier.isStatic(actual.getModifiers()))
                assertTrue(String.format(
                    "Field hw1.City.%1$s is not in the specification. Any static fields you add should be private.",
                    actual.getName()),
                           Modifier.isPrivate(actual.getModifiers())
                               || Modifier.isProtected(actual.getModifiers()));
              else
                assertTrue(new StringBuilder().append(
                    "Instance variables must be private. hw1.City.")
                               .append(actual.getName())
                               .append(" is not. ").toString(),
                           Modifier.isPrivate(actual.getModifiers()));
            }
          }
          // These locals are reused by each constructor and method block below.
          java.util.List<Class<?>> exceptions = null;
          java.util.List<Class<?>> outlawedExceptions = null;
          java.lang.reflect.Constructor<?> ctor = null;
          {
            try {
              // The parameter types must match exactly: (String, int). A constructor taking
              // Integer or Object would not be found.
              ctor = Class.forName("hw1.City").getDeclaredConstructor(
                  String.class, int.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a constructor in class hw1.City taking 2 arguments, having types java.lang.String, int.",
                  false);
            }
            assertTrue(new StringBuilder().append(
                "The modifiers for constructor hw1.City(java.lang.String, int) are not correct. ")
                           .append(SpecChecker.getModifierDiff(Modifier.PUBLIC, ctor
                                                                      .getModifiers()))
                           .toString(),
                       Modifier.PUBLIC == ctor.getModifiers());
            // Each type in the throws clause is checked against outlawedExceptions. With that list
            // empty, no declared exception fails the check.
            exceptions = java.util.Arrays.asList(ctor.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires constructor hw1.City(java.lang.String, int) to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          // All declared constructors are collected, and the required one is removed by
          // Constructor.equals, since each lookup returns a new object.
          java.util.LinkedList<java.lang.reflect.Constructor<?>> ctors = new java.util.LinkedList<java.lang.reflect.Constructor<?>>();
          {
            for(java.lang.reflect.Constructor<?> aCtor : Class.forName(
                "hw1.City").getDeclaredConstructors()) {
              ctors.add(aCtor);
            }
          }
          {
            try {
              ctor = Class.forName("hw1.City").getDeclaredConstructor(
                  String.class, int.class);
              ctors.remove(ctor);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            // An extra constructor fails only when it is public and has at least one parameter. A
            // public no-argument constructor, or any non-public one, passes.
            for(java.lang.reflect.Constructor<?> aCtor : ctors) {
              if(Modifier.isPublic(aCtor.getModifiers())
                  && aCtor.getParameterTypes().length != 0)
                assertTrue(String.format(
                    "Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                    aCtor.getName(), SpecChecker
                                         .getTypesList(aCtor.getParameterTypes())
                                         .replaceAll(".class", "")),
                           false);
            }
          }
          // method is reassigned by each lookup below, and the lookups during the removal phase
          // overwrite it again.
          java.lang.reflect.Method method = null;
          {
            try {
              // getDeclaredMethod finds only methods declared in City itself, so an inherited
              // hostelCost would count as missing.
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "hostelCost");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a hostelCost method in class hw1.City taking 0 arguments.",
                  false);
            }
            // The return type must be exactly int; a long or Integer return fails.
            assertEquals(
                "Your method hostelCost() in class hw1.City has the wrong return type.",
                int.class, method.getReturnType());
            // The method must be exactly Modifier.PUBLIC or 1025 (PUBLIC | ABSTRACT, 1 +
            // 1024). Any extra bit, such as static, final or synchronized, fails the exact
            // comparison. The same two values are accepted for every spec method below.
            assertTrue(new StringBuilder().append(
                "The modifiers for method hostelCost() in class hw1.City are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            // As with the constructor, an empty outlaw list means the throws clause is listed but
            // never rejected.
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method hostelCost() in class hw1.City to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "postcardCost");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a postcardCost method in class hw1.City taking 0 arguments.",
                  false);
            }
            // The postcard price must come back as a primitive int.
            assertEquals(
                "Your method postcardCost() in class hw1.City has the wrong return type.",
                int.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method postcardCost() in class hw1.City are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method postcardCost() in class hw1.City to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "getCityName");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a getCityName method in class hw1.City taking 0 arguments.",
                  false);
            }
            // The name getter must return String exactly, not a supertype such as Object or
            // CharSequence.
            assertEquals(
                "Your method getCityName() in class hw1.City has the wrong return type.",
                String.class, method.getReturnType());
            assertTrue(new StringBuilder()
                           .append("The modifiers for method getCityName() in class hw1.City are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method getCityName() in class hw1.City to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            // The lookup uses int.class, so a nightsStay(Integer) overload would not satisfy it.
            try {
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "nightsStay", int.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a nightsStay method in class hw1.City taking 1 argument, having type int.",
                  false);
            }
            assertEquals(
                "Your method nightsStay(int) in class hw1.City has the wrong return type.",
                int.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method nightsStay(int) in class hw1.City are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method nightsStay(int) in class hw1.City to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "numPostcards", int.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a numPostcards method in class hw1.City taking 1 argument, having type int.",
                  false);
            }
            // numPostcards must return a primitive int count.
            assertEquals(
                "Your method numPostcards(int) in class hw1.City has the wrong return type.",
                int.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method numPostcards(int) in class hw1.City are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method numPostcards(int) in class hw1.City to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          // All declared methods are collected, and each spec method is removed below by
          // Method.equals, which compares class, name, parameter types and return type.
          java.util.LinkedList<java.lang.reflect.Method> methods = new java.util.LinkedList<java.lang.reflect.Method>();
          {
            for(java.lang.reflect.Method m : Class.forName("hw1.City")
                                                 .getDeclaredMethods()) {
              methods.add(m);
            }
          }
          {
            // Each spec method is looked up again only to remove it. The catch is empty because a
            // missing method already failed the test earlier.
            try {
              method = Class.forName("hw1.City").getDeclaredMethod("hostelCost");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod(
                  "postcardCost");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod("getCityName");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod("nightsStay",
                                                                   int.class);
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.City").getDeclaredMethod("numPostcards",
                                                                   int.class);
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            // An extra method fails unless it is bridge, synthetic, private or protected, or is
            // named main. A public or package-private helper therefore fails, and a method named
            // main passes with any signature.
            for(java.lang.reflect.Method m : methods) {
              if(!m.isBridge() && !m.isSynthetic()
                  && !Modifier.isPrivate(m.getModifiers())
                  && !Modifier.isProtected(m.getModifiers())
                  && !m.getName().equals("main"))
                assertTrue(String.format(
                    "Method hw1.City.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                    m.getName(), SpecChecker.getTypesList(m.getParameterTypes())
                                     .replaceAll(".class", "")),
                           false);
            }
          }
        }
      }
    }
  }
  
  /**
   * This structural check mirrors testHw1City for Backpacker and shares order 10 with it.
   */
  @SpecCheckTest(
      order = 10,
      msg = "Class does not conform to specification"
  )
  @Test
  public void testHw1Backpacker() throws Exception {
    {
      {
        {
          try {
            // The class modifiers must be exactly PUBLIC, so declaring Backpacker final or
            // abstract fails here.
            Class<?> cls = Class.forName("hw1.Backpacker");
            assertTrue(new StringBuilder().append(
                "The modifiers for class hw1.Backpacker are not correct. ")
                           .append(SpecChecker
                                       .getModifierDiff(Modifier.PUBLIC, cls.getModifiers()))
                           .toString(),
                       Modifier.PUBLIC == cls.getModifiers());
          } catch(ClassNotFoundException e) {
            assertTrue(
                "A class by the name of hw1.Backpacker could not be found. Check case, spelling, and that you created your class in the right package.",
                false);
          }
        }
        {
          java.lang.reflect.Field field = null;
          try {
            // The required constant is looked up by its exact name, so a misspelled field counts
            // as missing.
            field = Class.forName("hw1.Backpacker").getDeclaredField(
                "SYMPATHY_FACTOR");
          } catch(java.lang.NoSuchFieldException e) {
            assertTrue(
                "You need a field named SYMPATHY_FACTOR in class hw1.Backpacker.",
                false);
          }
          // As for POSTCARD_COST, 25 requires exactly public static final.
          assertTrue(new StringBuilder().append(
              "The modifiers for field SYMPATHY_FACTOR in class hw1.Backpacker are not correct. ")
                         .append(SpecChecker.getModifierDiff(25,
                                                             field.getModifiers()))
                         .toString(),
                     25 == field.getModifiers());
          // Every declared field except SYMPATHY_FACTOR is judged as an extra. Backpacker's own
          // state therefore has to be held in private instance fields.
          java.util.LinkedList<java.lang.reflect.Field> fields = new java.util.LinkedList<java.lang.reflect.Field>();
          {
            for(java.lang.reflect.Field actual : Class.forName(
                "hw1.Backpacker").getDeclaredFields()) {
              fields.add(actual);
            }
          }
          {
            try {
              field = Class.forName("hw1.Backpacker").getDeclaredField(
                  "SYMPATHY_FACTOR");
              fields.remove(field);
            } catch(java.lang.NoSuchFieldException e) {
            }
          }
          {
            // Static extras must be private or protected; instance fields must be private.
            for(java.lang.reflect.Field actual : fields) {
              if(Modifier.isStatic(actual.getModifiers()))
                assertTrue(String.format(
                    "Field hw1.Backpacker.%1$s is not in the specification. Any static fields you add should be private.",
                    actual.getName()),
                           Modifier.isPrivate(actual.getModifiers())
                               || Modifier.isProtected(actual.getModifiers()));
              else
                assertTrue(new StringBuilder().append(
                    "Instance variables must be private. hw1.Backpacker.")
                               .append(actual.getName())
                               .append(" is not. ").toString(),
                           Modifier.isPrivate(actual.getModifiers()));
            }
          }
          java.util.List<Class<?>> exceptions = null;
          java.util.List<Class<?>> outlawedExceptions = null;
          java.lang.reflect.Constructor<?> ctor = null;
          {
            try {
              // City.class is a direct class literal, unlike the forName strings, so this file
              // only compiles when hw1.City exists. The constructor must take (int, City) in that
              // order.
              ctor = Class.forName("hw1.Backpacker").getDeclaredConstructor(
                  int.class, City.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a constructor in class hw1.Backpacker taking 2 arguments, having types int, hw1.City.",
                  false);
            }
            assertTrue(new StringBuilder().append(
                "The modifiers for constructor hw1.Backpacker(int, hw1.City) are not correct. ")
                           .append(SpecChecker.getModifierDiff(Modifier.PUBLIC, ctor
                                                                      .getModifiers()))
                           .toString(),
                       Modifier.PUBLIC == ctor.getModifiers());
            exceptions = java.util.Arrays.asList(ctor.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires constructor hw1.Backpacker(int, hw1.City) "
                                  + "to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          java.util.LinkedList<java.lang.reflect.Constructor<?>> ctors = new java.util.LinkedList<java.lang.reflect.Constructor<?>>();
          {
            for(java.lang.reflect.Constructor<?> aCtor : Class.forName(
                "hw1.Backpacker").getDeclaredConstructors()) {
              ctors.add(aCtor);
            }
          }
          {
            try {
              ctor = Class.forName("hw1.Backpacker").getDeclaredConstructor(
                  int.class, City.class);
              // Removing by equals matches the constructor found earlier, even though each lookup
              // returns a new object.
              ctors.remove(ctor);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            // The same rule as for City applies: only public constructors with at least one
            // parameter are rejected.
            for(java.lang.reflect.Constructor<?> aCtor : ctors) {
              if(Modifier.isPublic(aCtor.getModifiers())
                  && aCtor.getParameterTypes().length != 0)
                assertTrue(String.format(
                    "Constructor %1$s(%2$s) is not in the specification. Any constructors you add should be private (or possibly protected).",
                    aCtor.getName(), SpecChecker
                                         .getTypesList(aCtor.getParameterTypes())
                                         .replaceAll(".class", "")),
                           false);
            }
          }
          java.lang.reflect.Method method = null;
          {
            try {
              // getCurrentMoney must be declared in Backpacker itself and take no arguments.
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getCurrentMoney");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a getCurrentMoney method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            // Money must be returned as a primitive int, matching the int funds passed to the
            // constructor.
            assertEquals(
                "Your method getCurrentMoney() in class hw1.Backpacker has the wrong return type.",
                int.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method getCurrentMoney() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method getCurrentMoney() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getJournal");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a getJournal method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            // The journal must be returned as a String, since the behaviour tests compare it
            // textually.
            assertEquals(
                "Your method getJournal() in class hw1.Backpacker has the wrong return type.",
                String.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method getJournal() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method getJournal() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              // visit takes (City, int) in that order; the reversed order (int, City) would not be
              // found.
              method = Class.forName("hw1.Backpacker").getDeclaredMethod("visit",
                                                                         City.class,
                                                                         int.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a visit method in class hw1.Backpacker taking 2 arguments, having types hw1.City, int.",
                  false);
            }
            // visit must be declared void, so an implementation that returns a status value fails.
            assertEquals(
                "Your method visit(hw1.City, int) in class hw1.Backpacker has the wrong return type.",
                void.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method visit(hw1.City, int) in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method visit(hw1.City, int) in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getCurrentCity");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a getCurrentCity method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            // getCurrentCity returns the name as a String, not the City object passed to visit.
            assertEquals(
                "Your method getCurrentCity() in class hw1.Backpacker has the wrong return type.",
                String.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method getCurrentCity() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method getCurrentCity() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "callHomeForMoney");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a callHomeForMoney method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            // callHomeForMoney is void; its effect is seen only through getCurrentMoney.
            assertEquals(
                "Your method callHomeForMoney() in class hw1.Backpacker has the wrong return type.",
                void.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method callHomeForMoney() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method callHomeForMoney() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "sendPostcardsHome", int.class);
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a sendPostcardsHome method in class hw1.Backpacker taking 1 argument, having type int.",
                  false);
            }
            // sendPostcardsHome is void, so how many postcards were actually bought is seen only
            // through the balance.
            assertEquals(
                "Your method sendPostcardsHome(int) in class hw1.Backpacker has the wrong return type.",
                void.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method sendPostcardsHome(int) in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method sendPostcardsHome(int) in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              // isSOL must take no arguments and, as the next check requires, return a primitive
              // boolean.
              method = Class.forName("hw1.Backpacker").getDeclaredMethod("isSOL");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a isSOL method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            assertEquals(
                "Your method isSOL() in class hw1.Backpacker has the wrong return type.",
                boolean.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method isSOL() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method isSOL() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getNightsInStation");
            } catch(java.lang.NoSuchMethodException e) {
              assertTrue(
                  "You need a getNightsInStation method in class hw1.Backpacker taking 0 arguments.",
                  false);
            }
            // getNightsInStation returns the running total of unpaid nights as an int.
            assertEquals(
                "Your method getNightsInStation() in class hw1.Backpacker has the wrong return type.",
                int.class, method.getReturnType());
            assertTrue(new StringBuilder().append(
                "The modifiers for method getNightsInStation() in class hw1.Backpacker are not correct. ")
                           .append(SpecChecker.getModifierDiff(1025, method
                                                                         .getModifiers()))
                           .toString(),
                       1025 == method.getModifiers()
                           || Modifier.PUBLIC == method.getModifiers());
            exceptions = java.util.Arrays.asList(method.getExceptionTypes());
            outlawedExceptions = Arrays.asList();
            for(Class<?> exception : exceptions) {
              assertFalse(
                  new StringBuilder()
                      .append("The specification requires method getNightsInStation() in class hw1.Backpacker to handle and not throw ")
                      .append(exception.getName()).append(".").toString(),
                  outlawedExceptions.contains(exception));
            }
          }
          // The removal below relies on Method.equals matching the fresh Method returned by each
          // lookup.
          java.util.LinkedList<java.lang.reflect.Method> methods = new java.util.LinkedList<java.lang.reflect.Method>();
          {
            for(java.lang.reflect.Method m : Class.forName("hw1.Backpacker")
                                                 .getDeclaredMethods()) {
              methods.add(m);
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getCurrentMoney");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod("getJournal");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              // The parameter types must be given again, because getDeclaredMethod selects by name
              // and exact types.
              method = Class.forName("hw1.Backpacker").getDeclaredMethod("visit",
                                                                         City.class,
                                                                         int.class);
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getCurrentCity");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "callHomeForMoney");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "sendPostcardsHome", int.class);
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod("isSOL");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            try {
              method = Class.forName("hw1.Backpacker").getDeclaredMethod(
                  "getNightsInStation");
              methods.remove(method);
            } catch(java.lang.NoSuchMethodException e) {
            }
          }
          {
            // Any remaining method that is public or package-private, and not bridge, synthetic or
            // named main, fails the test with its name and parameter list.
            for(java.lang.reflect.Method m : methods) {
              if(!m.isBridge() && !m.isSynthetic()
                  && !Modifier.isPrivate(m.getModifiers())
                  && !Modifier.isProtected(m.getModifiers())
                  && !m.getName().equals("main"))
                assertTrue(String.format(
                    "Method hw1.Backpacker.%1$s(%2$s) is not in the specification. Any methods you add should be private (or possibly protected).",
                    m.getName(), SpecChecker.getTypesList(m.getParameterTypes())
                                     .replaceAll(".class", "")),
                           false);
            }
          }
        }
      }
    }
  }
}
