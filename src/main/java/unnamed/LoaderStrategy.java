package unnamed;

/**
 * How a placement's bidding layer runs: whether it may start, what its timeout does, what happens
 * once every bidding slot has answered, and how the layer moves on. BiddingTask runs bidding and
 * waterfall side by side; BidWaterfallStrategy asks the server for the waterfall with the prices.
 */
public interface LoaderStrategy {
    Runnable createTimeoutTask();

    void startRequest();

    void advanceLayer();

    void onNextLoaderChecked();

    void onAllBiddingPriced();

    boolean canStartBidding();
}
