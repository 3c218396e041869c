// Stands in for the analytics SDK's report file filter: files named error_report_<time>.json.
package errorreport;

import java.io.File;
import java.io.FileFilter;

public final class ReportFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile() && file.getName().matches("error_report_\\d+\\.json");
    }
}
