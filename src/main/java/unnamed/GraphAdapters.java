package unnamed;

import com.google.common.graph.P1R;

/**
 * Static helpers that forward node queries to a graph.
 */
public final class GraphAdapters<N> {

  /**
   * The argument is passed straight to the graph with no check, and the graph type is named P1R as
   * it stands.
   */
  public static Iterable successors(P1R graph, Object node) {
    return graph.ZZV_5(node);
  }

  public static Iterable predecessors(P1R graph, Object node) {
    return graph.q2A_4(node);
  }
}
