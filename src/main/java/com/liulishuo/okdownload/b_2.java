package com.liulishuo.okdownload;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface b_2 {
    /**
     * Name
     *
     * @return the name
     */
    String b();

    /**
     * Declared to throw IOException, so callers must handle or propagate it.
     */
    void c(final com.liulishuo.okdownload.core.connection.DownloadConnection task,
           final com.liulishuo.okdownload.core.connection.DownloadConnection.Connected requestProperty,
           final Map<String, List<String>> connectionHeader) throws IOException;
}
