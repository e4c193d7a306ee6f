package hw1;

import speccheck.Specified;

/**
 * A backpacker travels from {@link City} to {@link City}, staying in hostels and receiving funds from home.
 * When the backpacker visits a {@link City}, the following transactions occur:
 * <ol> 
 * <li>the backpacker travels to the given {@link City}.</li>
 * <li>the backpacker spends their money at the {@link City} the purchase of hostel accommodations.</li>
 * </ol>
 * The backpacker will record the sequence of his visits and the amount of days he intended to spend in each city in their journal.
 * The backpacker may also ask his family and friends for help monetarily by sending favors via their postcards home.
 */
@Specified(allowUnspecifiedPublicStuff = false)
public class Backpacker {

    /* A monetary unit, should postcards be sent back home.  */
    @Specified
    public static final int SYMPATHY_FACTOR = 30;

    /* The current city is where the backpacker currently resides. */
    private City currentCity;

    /* history is the string representation of the cities and number of days visited. */
    private String history;

    /* money represents the amount of money that the backpacker currently has. */
    private int money = 0;

    /* the total nights in the train station as a result of visiting certain cities. */
    private int nightsInStation = 0;

    /* the total postcards sent back home. */
    private int postcardsSent;

    /**
     * Constructs a Backpacker with a specific amount of money and a city they start off with.
     * Instantiates the first record of visits.
     * 
     * @param initialFunds This is the inital amount of funds given to the backpacker.
     * @param initialCity The first city that the backpacker starts in.
     */
    @Specified
    public Backpacker(int initialFunds, City initialCity){
        this.currentCity = initialCity;
        // The journal opens with the starting city marked "(start)". Each visit appends ",Name(n)"
        // after it.
        this.history = currentCity.getCityName() + "(start)";
        this.money = initialFunds;
        this.nightsInStation = 0;
        this.postcardsSent = 0;
    }

    /**
     * The backpacker visits cities, and they're only able to spend their money within those cities.
     * Change the current city to the visiting city, recalculate the amount of days to be used for that city.
     * Record the city and number of nights into the history string.
     * Find the amount of nights spent in the train station.
     * Calculate the amoun of money used in hostel accommodations.
     * @param city The new city the backpacker wishes to visit.
     * @param numNights The intended number of nights they wish to spend.
     */
    @Specified
    public void visit(City city, int numNights) {
        this.currentCity = city;
        // Integer division caps the stay at what current funds cover. For example, money 100 at
        // hostel cost 30 allows 3 nights.
        int possibleDays = city.nightsStay(this.money);
        int actualDays = Math.min(numNights, possibleDays);

        // The journal records the requested nights, not the nights paid for, so its numbers can
        // exceed the hostel nights actually bought.
        this.history = this.history + ","+ currentCity.getCityName() + "(" + numNights + ")";

        // Requested nights that funds cannot cover are spent in the station. Asking for 5 nights
        // with 3 affordable adds 2 here, charges 90 and leaves 10.
        int daysOnTrain = numNights - actualDays;
        nightsInStation += daysOnTrain;
        
        int moneyRequired = city.hostelCost() * actualDays;
        // For non-negative requests and a positive hostel cost, the charge never exceeds the money
        // held, so money stays non-negative.
        money = money - moneyRequired;
    }


    /**
     * Getter method for what city the backpacker is currently visiting.
     * 
     * @return The name of the City a backpacker is currently at.
     */
    @Specified
    public String getCurrentCity() {
        return currentCity.getCityName();
    }

    /**
     * Getter method for the current money backpacker has in his/her hands
     * 
     * @return The amount of money the backpacker has.
     */
    @Specified
    public int getCurrentMoney() {
        return this.money;
    }

    /**
     * Getter method for the backpacker's journal
     * 
     * @return The string representation for the backpacker's journal.
     */
    @Specified
    public String getJournal() {
        return this.history;
    }

    /**
     * Getter method for the total amount of nights stayed at train station.
     * 
     * @return The total number of nights stayed at train station.
     */
    @Specified
    public int getNightsInStation() {
        return this.nightsInStation;
    }

    /**
     * Receive a monetary gift from home based on amount of postcards the backpacker sent.
     * Re-initalize postcardSent to back to zero, add the value of the amount of postcards sent by the sympathy
     * factor provided.
     */
    @Specified
    public void callHomeForMoney() {
        int temp = this.postcardsSent;
        // The counter is cleared so a later call pays nothing for postcards already credited. For
        // example, 4 postcards bring 4 * 30 = 120.
        this.postcardsSent = 0;
        this.money += temp * SYMPATHY_FACTOR;
    }

    /**
     * Calculate the actual possible number of postcards a backpacker could send, if they don't have all the 
     * money to send all of them.
     * Recalculate the amount of money left for the backpacker, add the amount of sent postcards theres been.
     * 
     * @param howMany The amount of postcards backpacker wishes to send out.
     */
    @Specified
    public void sendPostcardsHome(int howMany) {
        int possiblePostcards = this.currentCity.numPostcards(this.money);
        // The purchase is capped by funds, and only postcards actually paid for count toward the
        // next call home.
        int actualPostcards = Math.min(possiblePostcards, howMany);
        this.postcardsSent += actualPostcards;
        this.money = this.money - (actualPostcards * currentCity.postcardCost());
    }

    /**
     * Check to see if the backpacker has enough money left to send out postcards.
     * If not, they're out of money.
     * 
     * @return True if there isn't enough money to buy postcards, false otherwise.
     */
    @Specified
    public boolean isSOL() {
        // True once money cannot buy even one postcard in the current city. At hostel cost 30 a
        // postcard costs 2, so any amount below 2 qualifies.
        if (this.money < currentCity.postcardCost())
            return true;
        return false;
    }
}
