// Stand-in: SDK report file filter.
package errorreport;
import java.io.File;
public final class ReportFileFilter implements java.io.FileFilter {
    @Override
    public boolean accept(File file) { return file.isFile() && file.getName().matches("error_report_\\d+\\.json"); }
}
