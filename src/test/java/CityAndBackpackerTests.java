/*
 * Unit tests pin down the expected City and Backpacker behaviour: city names, hostel and postcard
 * prices, affordable nights and postcards, and a backpacker's money, journal, train-station
 * nights, money from calling home and isSOL state. The expected numbers follow one pattern: nights
 * and postcards are paid only as far as current money allows. Nights that can't be paid count as
 * train-station nights. Journal checks go through assertJournal, and tests needing other funds or
 * another start city overwrite the shared backpacker field.
 */
import hw1.Backpacker;
import hw1.City;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Before;
import org.junit.Test;

public class CityAndBackpackerTests {
	
	/**
	 * Shared fixtures that setup rebuilds, so each test starts from Paris at 75, Rome at 50 and a
	 * backpacker holding 500 in Paris.
	 */
	private City paris, rome;
	private Backpacker backpacker;
	
	/**
	 * JUnit runs this before every test, so money, journal and station nights changed by one test
	 * never leak into another.
	 */
	@Before
	public void setup() {
		paris = new City("Paris", 75);
		rome = new City("Rome", 50);
		backpacker = new Backpacker(500, paris);
	}

	@Test
	public void testCityInitial() {
		String msg = "For new City (Paris, 75), getCityName should return correct value. ";
		
		assertEquals(msg, "Paris", paris.getCityName());
	}
	
	@Test
	public void testCityInitial2() {
		String msg = "For new City (Paris, 75), hostelCost should return 75. ";
		
		assertEquals(msg, 75, paris.hostelCost());
	}
	
	@Test
	public void testCityPostcard() {
		String msg = "For City (Paris, 75), postcard cost should be 4. ";
		
		assertEquals(msg, 4, paris.postcardCost());
	}
	
	@Test
	public void testCityPostcard2() {
		String msg = "For City (Barcelona, 45), postcard cost should be 2. ";
		// Barcelona's cheaper hostel gives a postcard price of 2 against Paris's 4, so postcard
		// price depends on the city's hostel cost.
		City barcelona = new City("Barcelona", 45);
		
		assertEquals(msg, 2, barcelona.postcardCost());
	}
	
	@Test
	public void testCityMaxNights() {
		String msg = "For City (Paris, 75), max length of stay with 500 should be 6. ";
		
		// 500 / 75 is about 6.67, and the expected 6 means partial nights are dropped.
		assertEquals(msg, 6, paris.nightsStay(500));
	}
	
	@Test
	public void testCityMaxNights2() {
		String msg = "For City (Paris, 75), max length of stay with 50 should be 0. ";
		
		// 50 is below one Paris night of 75, so no night fits.
		assertEquals(msg, 0, paris.nightsStay(50));
	}
	
	@Test
	public void testCityMaxNights3() {
		String msg = "For City (Rome, 50), max length of stay with 500 should be 10. ";
		
		assertEquals(msg, 10, rome.nightsStay(500));
	}
	
	@Test
	public void testCityMaxPostcards() {
		String msg = "For City (Paris, 75), max postcards with 50 should be 12. ";
		
		// At 4 per postcard in Paris, 50 / 4 = 12.5 rounds down to 12.
		assertEquals(msg, 12, paris.numPostcards(50));
	}
	
	@Test
	public void testCityMaxPostcards2() {
		String msg = "For City (Paris, 75), max postcards with 3 should be 0. ";
		
		// 3 is below one postcard's price of 4, so none can be bought.
		assertEquals(msg, 0, paris.numPostcards(3));
	}
	
	@Test
	public void testName() {
		String msg = "For new Backpacker (500, Paris/75), getCurrentCity should return string 'Paris'. ";
		
		assertEquals(msg, "Paris", backpacker.getCurrentCity());
	}
	
	@Test
	public void testJournal() {
		String msg = "For new Backpacker (500, Paris/75), getJournal should return string 'Paris(start)'. ";
		
		// The start city is logged with "(start)" instead of a night count.
		assertJournal(msg, "Paris(start)", backpacker.getJournal());
	}
	
	@Test
	public void testName2() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50, getCurrentCity should return string 'Rome'. ";
		backpacker.visit(rome, 2);
		
		assertEquals(msg, "Rome", backpacker.getCurrentCity());
	}
	
	@Test
	public void testJournal2() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, getJournal should return correct string. ";
		backpacker.visit(rome, 2);
		
		assertJournal(msg, "Paris(start),Rome(2)", backpacker.getJournal());
	}
	
	@Test
	public void testName3() {
		String msg = "For new Backpacker (1000, London/200), after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, getCurrentCity should return string 'Paris'. ";
		backpacker = new Backpacker(1000, new City("London", 200));
		backpacker.visit(rome, 2);
		backpacker.visit(paris, 7);
		
		assertEquals(msg, "Paris", backpacker.getCurrentCity());
	}
	
	@Test
	public void testJournal3() {
		String msg = "For new Backpacker (1000, London/200),, after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, getJournal should return correct string. ";
		backpacker = new Backpacker(1000, new City("London", 200));
		backpacker.visit(rome, 2);
		backpacker.visit(paris, 7);
		
		assertJournal(msg, "London(start),Rome(2),Paris(7)", backpacker.getJournal());
	}
	
	@Test
	public void testJournalMany() {
		String msg = "For new Backpacker (500, Paris/75), after visiting 10 cities, journal should be correct. ";
		String expected = "Paris(start)";
		for(int i = 1; i <= 10; i++) {
			String name = "City" + i;
			City c = new City(name, 100);
			// The journal logs the requested i nights even when money runs out. City1 leaves 400
			// and City2 leaves 200. City3 pays only 2 of its 3 nights, and later cities pay none,
			// yet each still appears as Name(i).
			backpacker.visit(c, i);
			expected += "," + name + "(" + i + ")";
		}
		
		assertJournal(msg, expected, backpacker.getJournal());
	}
	
	@Test
	public void testFunds() {
		String msg = "For new Backpacker (500, Paris/75), getCurrentMoney should return 500. ";
		
		// Starting in Paris costs nothing, so the opening funds stay at 500.
		assertEquals(msg, 500, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFunds2() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, getCurrentMoney should return 400. ";
		backpacker.visit(rome, 2);
		
		// Two Rome nights at 50 cost 100: 500 - 100 = 400.
		assertEquals(msg, 400, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFunds3() {
		String msg = "For new Backpacker (400, Rome/50), after visit to Paris/75 x 7 nights, getCurrentMoney should return 25. ";
		backpacker = new Backpacker(400, rome);
		// 400 covers only 5 of the 7 Paris nights (375), leaving 25. The other 2 nights are not
		// charged.
		backpacker.visit(paris, 7);
		
		assertEquals(msg, 25, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFundsMultiple() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, getCurrentMoney should return 25. ";
		backpacker.visit(rome, 2);
		// Rome leaves 400, and Paris then repeats the testFunds3 case, ending at 25.
		backpacker.visit(paris, 7);
		
		assertEquals(msg, 25, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFundsMultiple2() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, then Paris/75 x 7 nights, getCurrentMoney should return 25. ";
		backpacker.visit(rome, 2);
		backpacker.visit(paris, 7);
		// With 25 left no Paris night is affordable, so the second Paris stay spends nothing.
		backpacker.visit(paris, 7);
		
		assertEquals(msg, 25, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFundsMultiple3() {
		String msg = "For new Backpacker (1000, Paris/75), after visit to London/200 x 3 nights, then Paris/75 x 7 nights, then Prague/7 x 10 nights, getCurrentMoney should return 4. ";
		backpacker = new Backpacker(1000, paris);
		backpacker.visit(new City("London", 200), 3);
		// London costs 3 * 200 = 600, leaving 400. Paris pays 5 nights, leaving 25. Prague at 7
		// pays 3 nights (21), leaving 4.
		backpacker.visit(paris, 7);
		backpacker.visit(new City("Prague", 7), 10);
		
		assertEquals(msg, 4, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testFundsMultiple4() {
		backpacker = new Backpacker(1000, rome);
		String msg = "For new Backpacker (1000, Rome/50), after visiting 10 cities (City_i/10i) 1 night each, funds should be correct. ";
		// funds mirrors the expected total: 1000 minus 10 + 20 + ... + 100 = 550, giving 450. The
		// start city Rome is not charged.
		int funds = 1000;
		for(int i = 1; i <= 10; i++) {
			String name = "City_" + i;
			City c = new City(name, i * 10);
			backpacker.visit(c, 1);
			funds -= i * 10;
		}
		
		assertEquals(msg, funds, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testTrainStation() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, nights in train station should be 2. ";
		backpacker.visit(rome, 2);
		backpacker.visit(paris, 7);
		
		// The 2 Paris nights that 25 could not pay are the station nights.
		assertEquals(msg, 2, backpacker.getNightsInStation());
	}
	
	@Test
	public void testTrainStation2() {
		String msg = "For new Backpacker (500, Paris/75), after visit to Rome/50 x 2 nights, then Paris/75 x 7 nights, then Paris/75 x 7 nights, nights in train station should be 9. ";
		backpacker.visit(rome, 2);
		backpacker.visit(paris, 7);
		backpacker.visit(paris, 7);
		
		// 2 unpaid nights from the first Paris stay plus all 7 of the second give 9.
		assertEquals(msg, 9, backpacker.getNightsInStation());
	}
	
	@Test
	public void testTrainStation3() {
		String msg = "For new Backpacker (1000, Paris/75), after visit to London/200 x 3 nights, then Paris/75 x 7 nights, then Prague/7 x 12 nights, nights in train station should be 11. ";
		backpacker = new Backpacker(1000, paris);
		backpacker.visit(new City("London", 200), 3);
		backpacker.visit(paris, 7);
		backpacker.visit(new City("Prague", 7), 12);
		
		// Paris leaves 2 unpaid nights, and Prague at 7 pays 3 of 12 with 25, adding 9 more.
		assertEquals(msg, 11, backpacker.getNightsInStation());
	}
	
	@Test
	public void testBuyPostcard() {
		String msg = "For new Backpacker (25, Paris/75), after attempt to send 1 postcard, getCurrentMoney should return 21. ";
		backpacker = new Backpacker(25, paris);
		backpacker.sendPostcardsHome(1);
		
		// One Paris postcard costs 4: 25 - 4 = 21.
		assertEquals(msg, 21, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testBuyPostcard2() {
		String msg = "For new Backpacker (25, Paris/75), after attempt to send 1 postcard, then 12 postcards, getCurrentMoney should return 1. ";
		backpacker = new Backpacker(25, paris);
		backpacker.sendPostcardsHome(1);
		// The remaining 21 buys only 5 of the 12 postcards at 4 (20), leaving 1.
		backpacker.sendPostcardsHome(12);
		
		assertEquals(msg, 1, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testBuyPostcard3() {
		String msg = "For new Backpacker (25, Barcelona/45), after send 3 postcards from Barcelona/45, 1 from Paris/75, 2 from Barcelona/45, 5 from Paris/75, getCurrentMoney should return 3. ";
		City barcelona = new City("Barcelona", 45);
		backpacker = new Backpacker(25, barcelona);
		backpacker.sendPostcardsHome(3);
		// Trace: 25 - 3 * 2 = 19. The Paris night at 75 is unaffordable and costs nothing. A
		// postcard costs 4, leaving 15. The Barcelona night goes unpaid, and 2 postcards at 2
		// leave 11. The Paris night goes unpaid, and only 2 of 5 postcards fit (8), leaving 3.
		backpacker.visit(paris, 1);
		backpacker.sendPostcardsHome(1);
		backpacker.visit(barcelona, 1);
		backpacker.sendPostcardsHome(2);
		backpacker.visit(paris, 1);
		backpacker.sendPostcardsHome(5);
		
		assertEquals(msg, 3, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testCallHome() {
		String msg = "For new Backpacker (25, Paris/75), after 1 postcard, then callHomeForMoney, getCurrentMoney should return 51. ";
		backpacker = new Backpacker(25, paris);
		backpacker.sendPostcardsHome(1);
		// The one postcard actually sent returns 30: 21 + 30 = 51.
		backpacker.callHomeForMoney();
		
		assertEquals(msg, 51, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testCallHome2() {
		String msg = "For new Backpacker (25, Paris/75), after 6 postcards, then callHomeForMoney, getCurrentMoney should return 181. ";
		backpacker = new Backpacker(25, paris);
		backpacker.sendPostcardsHome(6);
		// Six postcards cost 24, leaving 1, and bring back 6 * 30 = 180.
		backpacker.callHomeForMoney();
		
		assertEquals(msg, 181, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testCallHome3() {
		String msg = "For new Backpacker (25, Paris/75), after 1 postcard, then callHomeForMoney twice, getCurrentMoney should return 51. ";
		backpacker = new Backpacker(25, paris);
		backpacker.sendPostcardsHome(1);
		backpacker.callHomeForMoney();
		// The second call adds nothing, so the count of postcards paid for is used up by each
		// call.
		backpacker.callHomeForMoney();
		
		assertEquals(msg, 51, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testCallHome4() {
		String msg = "For new Backpacker (25, Barcelona/45), after send 3 postcards from Barcelona/45, 1 from Paris/75, 2 from Barcelona/45, 5 from Paris/75, then callHomeForMoney, getCurrentMoney should return 243. ";
		City barcelona = new City("Barcelona", 45);
		backpacker = new Backpacker(25, barcelona);
		backpacker.sendPostcardsHome(3);
		backpacker.visit(paris, 1);
		backpacker.sendPostcardsHome(1);
		backpacker.visit(barcelona, 1);
		backpacker.sendPostcardsHome(2);
		backpacker.visit(paris, 1);
		backpacker.sendPostcardsHome(5);
		// Only 8 postcards were actually sent (3 + 1 + 2 + 2), so 3 + 8 * 30 = 243.
		backpacker.callHomeForMoney();
		
		assertEquals(msg, 243, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testCallHomeCheapCity() {
		String msg = "For new Backpacker (25, Prague/7), after 3 postcards, then callHomeForMoney, getCurrentMoney should return 115. ";
		backpacker = new Backpacker(25, new City("Prague", 7));
		// Below a hostel cost of 10 postcards cost 0, so all 3 go out and 25 stays: 25 + 3*30 = 115.
		backpacker.sendPostcardsHome(3);
		backpacker.callHomeForMoney();
		
		assertEquals(msg, 115, backpacker.getCurrentMoney());
	}
	
	@Test
	public void testSOL() {
		String msg = "For new Backpacker (4, Paris/75), isSOL should return false. ";
		backpacker = new Backpacker(4, paris);
		
		// Money of 4 equals the Paris postcard price, so the backpacker is not SOL.
		assertEquals(msg, false, backpacker.isSOL());
	}
	
	@Test
	public void testSOL2() {
		String msg = "For new Backpacker (3, Paris/75), isSOL should return true. ";
		// Money of 3 is below the Paris postcard price of 4, so the backpacker is SOL.
		backpacker = new Backpacker(3, paris);
		
		assertEquals(msg, true, backpacker.isSOL());
	}
	
	@Test
	public void testSOL3() {
		String msg = "For new Backpacker (3, Paris/75), isSOL should return true, but after going to Barcelona/45, isSOL should return false. ";
		backpacker = new Backpacker(3, paris);
		assertEquals(msg, true, backpacker.isSOL());
		// The Barcelona night at 45 is unaffordable, so money stays 3, which covers Barcelona's
		// postcard price of 2 and clears SOL.
		backpacker.visit(new City("Barcelona", 45), 1);
		assertEquals(msg, false, backpacker.isSOL());
	}
	
	// Compares journals ignoring spaces in the actual value
	private void assertJournal(String msg, String expected, String actual) {
		String tempActual = actual.replace(" ", "");
		if(!expected.equals(tempActual)) {
			// The failure message shows the actual journal with its spaces kept, even though the
			// comparison dropped them.
			String msg2 = "Expected: \"" + expected + "\", found \"" + actual + "\". ";
			fail(msg + msg2);
		}
	}
}
