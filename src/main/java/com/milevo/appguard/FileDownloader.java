/*
 * Fetches one named file from a base URL over HTTP and saves it under the same name in a local
 * directory, reporting the outcome as an int code. loader hands this instance and its three
 * arguments to D.iI1l, while downloadFile does the transfer: it opens the connection, checks the
 * status, passes the response through a 4096-byte buffer, then makes calls through D on each
 * stream and the connection. The codes are 0 on success, -1 when no connection object is returned,
 * -2 when the status is not HTTP_OK, and -3 when any Exception is thrown.
 */
package com.milevo.appguard;

import android.support.v4.soft.D;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class FileDownloader {
    /**
     * Returns whatever int D.iI1l yields for the given string, this instance and the three
     * unchanged arguments; nothing here checks or maps that value.
     */
    protected int loader(String baseUrl, String name, String localDir) {
        return D.iI1l("-7888X:1+.rZZ464ZZ3FZ464434ZQ4@X+1|<8d4@X+1|<8d4@X+1|<8druuF9X2/>+:?<Xr66463646r446rZ34Fu++68X>31u++68X>31u++68X>31RFuuy",
                this, baseUrl, name, localDir);
    }

    private int downloadFile(String baseUrl, String name, String localDir) {
        String separator = D.lII("0");
        FileOutputStream fileOutputStream = null;
        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;
        // Set on each path that leaves the try normally, so the checks after it can tell success
        // (0) from a non-OK status (-2).
        int result;
        try {
            // The same name is used for the remote file under baseUrl and the local file under localDir,
            // each joined with the separator from D.lII("0").
            httpURLConnection = (HttpURLConnection) new URL(baseUrl + separator + name).openConnection();
            // A null connection returns -1 at once, before any request settings or the status
            // check run.
            if (httpURLConnection == null) {
                return -1;
            }
            // Both calls pass the connection with the same value 5000, and they run before the
            // status is read below.
            D.ilii("4@X/X>:{l8/>9F/l8/>3/?Fr uF++8>q>~u98-38=>98-}79>QRFry", httpURLConnection, 5000);
            D.ilii("4@X/X>:{l8/>9F/{+}79>QRFry++8>q>~u98-38=>/.3/?Fr uF", httpURLConnection, 5000);
            D.ilii("4@X/X>:{l8/>9F98-FRFF++8>q>~u98-38-8/>Q uy", httpURLConnection);
            // Any status other than HTTP_OK (200) ends as -2 with no stream opened, so the steps
            // after the try reach only the connection.
            if (D.iI1l("4@X/X>:{l8/>9F/{=9=l.FRFF++8>q>~u98-381>/:8/9/Qruy", httpURLConnection) != HttpURLConnection.HTTP_OK) {
                result = -2;
            } else {
                D.iI1l("4@X/X>:{l8/>9F/l8/>/12Qruy++8>q>~u98-381>9>8u8>FRFF", httpURLConnection);
                inputStream = httpURLConnection.getInputStream();
                // The local path uses the same separator and name as the URL, so remote and local
                // files share one name.
                fileOutputStream = new FileOutputStream(localDir + separator + name);
                byte[] buffer = new byte[4096];
                while (true) {
                    // A count of -1 ends the loop. Any other count is how many leading buffer
                    // bytes go to the write call. Reads of 4096, 4096 and 1808 give three writes
                    // covering 10000 bytes.
                    int bytesRead = D.iI1l("4@X9r:>>/7<+F%RFuy++3X8?|<+F/.QkruF", inputStream, buffer);
                    if (bytesRead == -1) {
                        break;
                    }
                    D.ilii("4@X9x>?|<+F<>F%rRFury++3X?:>>/7A3/Qkr urF", fileOutputStream, buffer, 0, bytesRead);
                }
                result = 0;
            }
        } catch (Exception unused) {
            // Each stream gets its call only if it was created, since the failure may come before
            // either one is opened.
            try {
                // keeps the IOException handler legal when D declares no checked exceptions
                if (false) {
                    throw (IOException) null;
                }
                if (fileOutputStream != null) {
                    D.ilii("4@X9x>?|<+F6=FRFF++3X?:>>/7-9/Q uy", fileOutputStream);
                }
                if (inputStream != null) {
                    D.ilii("4@X9r:>>/7-9/Q uy++3X8?|<+F6=FRFF", inputStream);
                }
            } catch (IOException closeFailure) {
                if (httpURLConnection != null) {
                    D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
                }
            }
            if (httpURLConnection != null) {
                D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
            }
            // Any Exception from the connection, status or copy steps becomes -3 instead of
            // propagating.
            return -3;
        } catch (Throwable th) {
            // Throwables that are not Exceptions get the same stream and connection calls, then
            // are rethrown unchanged.
            try {
                if (false) {
                    throw (IOException) null;
                }
                if (fileOutputStream != null) {
                    D.ilii("4@X9x>?|<+F6=FRFF++3X?:>>/7-9/Q uy", fileOutputStream);
                }
                if (inputStream != null) {
                    D.ilii("4@X9r:>>/7-9/Q uy++3X8?|<+F6=FRFF", inputStream);
                }
            } catch (IOException closeFailure) {
                if (httpURLConnection != null) {
                    D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
                }
            }
            if (httpURLConnection != null) {
                D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
            }
            throw th;
        }
        if (result == 0) {
            try {
                if (false) {
                    throw (IOException) null;
                }
                // No null check is needed here, because result is 0 only after the
                // FileOutputStream was created.
                D.ilii("4@X9x>?|<+F6=FRFF++3X?:>>/7-9/Q uy", fileOutputStream);
                if (inputStream != null) {
                    D.ilii("4@X9r:>>/7-9/Q uy++3X8?|<+F6=FRFF", inputStream);
                }
            } catch (IOException closeFailure) {
                if (httpURLConnection != null) {
                    D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
                }
            }
        }
        // Reached for both 0 and -2, so the connection gets its final call on every path that did
        // not return or throw earlier.
        if (httpURLConnection != null) {
            D.ilii("4@X/X>:{l8/>9F3-8/>Q uy++8>q>~u98-38.=98-FRFF", httpURLConnection);
        }
        return result;
    }
}
