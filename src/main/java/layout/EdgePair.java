/*
 * Plain holder for a start edge and an end edge.
 */
package layout;

public class EdgePair {
    public Edge start;
    public Edge end;

    public EdgePair(Edge start, Edge end) {
        this.start = start;
        this.end = end;
    }
}
