// Stands in for the analytics SDK's report order: oldest creation time first.
package errorreport;

import java.util.Comparator;

public final class ReportComparator implements Comparator<ErrorReport> {
    public ReportComparator(int kind) {
    }

    @Override
    public int compare(ErrorReport a, ErrorReport b) {
        return a.createdAt.compareTo(b.createdAt);
    }
}
