package unnamed;

/** Bidding settings of an ad request. */
public class BidConfig extends LoadParams.BidConfig {
}
