package unnamed;

import com.google.common.graph.Graph;

/**
 * Static helpers that forward node queries to a graph.
 */
public final class GraphAdapters<N> {

  /**
   * The argument is passed straight to the graph with no check, and the graph is taken as a raw
   * Graph.
   */
  public static Iterable successors(Graph graph, Object node) {
    return graph.successors(node);
  }

  public static Iterable predecessors(Graph graph, Object node) {
    return graph.predecessors(node);
  }
}
