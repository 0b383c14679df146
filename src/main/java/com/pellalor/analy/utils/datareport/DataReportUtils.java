/*
 * Lazily created singleton that writes each event as one info log line: the event name, then
 * key=value for every bundle entry.
 */
package com.pellalor.analy.utils.datareport;

import android.os.Bundle;
import android.util.Log;

/**
 * Reports usage events with their parameters to the log.
 */
public class DataReportUtils {
    private static final String TAG = "DataReport";
    private static DataReportUtils instance;

    public static synchronized DataReportUtils getInstance() {
        if (instance == null) {
            instance = new DataReportUtils();
        }
        return instance;
    }

    public void report(String event) {
        report(event, null);
    }

    public void report(String event, Bundle params) {
        StringBuilder line = new StringBuilder(event);
        if (params != null) {
            for (String key : params.keySet()) {
                // Bundle.get returns a value of any type, and the value is appended in its string
                // form. For example, event open with screen=home logs "open screen=home".
                line.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i(TAG, line.toString());
    }
}
