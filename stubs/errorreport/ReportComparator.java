// Stand-in: SDK report order.
package errorreport;
public final class ReportComparator implements java.util.Comparator<ErrorReport> {
    public ReportComparator(int kind) {}
    @Override public int compare(ErrorReport a, ErrorReport b) { return a.createdAt.compareTo(b.createdAt); }
}
