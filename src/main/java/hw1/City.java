package hw1;

import speccheck.Specified;

/**
 * A City is a representation of the backpacker's destination.
 * 
 * Is set apart from other cities with name and its hostel cost.
 */
@Specified(allowUnspecifiedPublicStuff = false)
public class City {

    /* The person may send postcards back home, the cost of each is 5% of a night in a hostel, rounded. */
    @Specified
    public static final double POSTCARD_COST = 0.05;

    /* Each night in a hostel costs this much money. */
    private int hostelCost;

    /* The name of the city. */
    private String cityName;

    /**
     * Constructs a {@link City} with a name and a night stay price (hostelCost).
     * 
     * @param givenCityName the name of this City
     * @param givenHostelCost the cost of staying one night in a hostel
     */
    @Specified
    public City(String givenCityName, int givenHostelCost) {
        this.cityName = givenCityName;
        this.hostelCost = givenHostelCost;
    }

    /**
     * Getter method for the hostel price.
     * 
     * @return Hostel cost of this {@link City}
     */
    @Specified
    public int hostelCost() {
        return this.hostelCost;
    }

    /**
     * Determines the price per postcard in this {@link City}.
     * 
     * @return Cost of each postcard home
     */
    @Specified
    public int postcardCost() {
        // Math.round rounds half up: cost 30 gives 1.5, so 2, and cost 10 gives 0.5, so 1. Costs
        // below 10 give 0.
        return (int) Math.round(hostelCost * POSTCARD_COST);
    }

    /**
     * Retrieves the name of this {@link City}.
     * 
     * @return Name of the {@link City}
     */
    @Specified
    public String getCityName() {
        return cityName;
    }

    /**
     * Calculates the amount of nights a backpacker can stay at a city.
     * 
     * @param moneyAvailable The amount of money available for the person to stay.
     * @return The amount of nights the person could stay in a city.
     */
    @Specified
    public int nightsStay(int moneyAvailable) {
        // Truncating division, so leftover money below one night's cost buys nothing. The hostel
        // cost must be nonzero.
        return moneyAvailable/hostelCost;
    }

    /**
     * Calculates the amount of post cards a person could send back home.
     * 
     * @param moneyAvailable The money the backpacker has available.
     * @return The number of postcards the person could send home.
     */
    @Specified
    public int numPostcards(int moneyAvailable) {
        // Below a hostel cost of 10 postcards cost 0, so any money buys as many as wanted.
        // Leftover money below one postcard's cost is dropped.
        return postcardCost() == 0 ? Integer.MAX_VALUE : moneyAvailable/postcardCost();
    }
}
