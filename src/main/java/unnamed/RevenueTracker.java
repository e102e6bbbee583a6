package unnamed;

import java.math.BigDecimal;

/** The ad revenue the SDK has counted; nothing adds to it here. */
public final class RevenueTracker {
    private static final RevenueTracker INSTANCE = new RevenueTracker();
    /**
     * Starts at zero; volatile so readers see the latest reference.
     */
    private volatile BigDecimal balance = BigDecimal.ZERO;

    public static RevenueTracker getInstance() {
        return INSTANCE;
    }

    public BigDecimal getBalance() {
        return balance;
    }
}
