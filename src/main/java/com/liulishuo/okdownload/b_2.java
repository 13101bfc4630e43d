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
    void c(final l8.a_2 task,
           final l8.a_2.a_3 requestProperty,
           final Map<String, List<String>> connectionHeader) throws IOException;
}
