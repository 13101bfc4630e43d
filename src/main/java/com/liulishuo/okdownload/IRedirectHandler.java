/*
 * Declares a redirect handler: handleRedirect receives the original connection, its Connected
 * result and a map of header names to value lists, and getRedirectLocation reports where the
 * redirect points.
 */
package com.liulishuo.okdownload;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public interface IRedirectHandler {
    /**
     * Redirect location
     *
     * @return the location the redirect points to
     */
    String getRedirectLocation();

    void handleRedirect(final com.liulishuo.okdownload.core.connection.DownloadConnection originalConnection,
                        final com.liulishuo.okdownload.core.connection.DownloadConnection.Connected originalConnected,
                        final Map<String, List<String>> headerProperties) throws IOException;
}
