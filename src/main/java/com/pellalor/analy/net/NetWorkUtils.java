package com.pellalor.analy.net;

import com.pellalor.analy.ui.activity.HomeActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.util.zip.GZIPInputStream;

/*
* Network-related methods
* */
public class NetWorkUtils {

    //Read the response body, gzip-compressed or not, into a single string (line breaks are dropped)
    public String processHttpStream(HttpURLConnection connection) throws IOException {
        // Unzips only a gzip-encoded body; the text is read with the platform default charset.
        StringBuilder sb = new StringBuilder();
        //Get an encoded input stream
        InputStream inputStream = connection.getInputStream();
        //Convert to decompressed stream when the server gzipped the body
        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
            inputStream = new GZIPInputStream(inputStream);
        }
        //Read as a string; closing the reader closes the streams under it
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        try (BufferedReader reader = new BufferedReader(inputStreamReader)) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        }
        return sb.toString();
    }

    // Set the http connection request parameters
    public void getHttpUrlRequest(HttpURLConnection connection) throws ProtocolException {
        //Set request method
        connection.setRequestMethod("GET");
        //Set the request timeout
        connection.setConnectTimeout(10 * 1000);
        //Obtain gzip compressed stream, the one encoding processHttpStream decodes
        connection.setRequestProperty("accept-encoding", "gzip");
        // These headers are sent exactly as given; processHttpStream reads a gzip or a plain
        // answer.
        connection.setRequestProperty("x-ig-capabilities", "3w==");
        //Set language
        connection.setRequestProperty("Accept-Language", "en-GB,en-US;q=0.8,en;q=0.6");
        //Set UA
        connection.setRequestProperty("User-Agent", "Instagram 22.0.0.15.68 Android (23, 6.0.1; 640dpi; 1440x2560; samsung; SM-G935F; hero2lte; samsungexynos8890; en_US)");
        //Set Accept
        connection.setRequestProperty("Accept", "*/*");
        //Set Referer
        connection.setRequestProperty("Referer", "https://www.instagram.com/");
        //Set the domain name
        connection.setRequestProperty("authority", "i.instagram.com/");
        //Session cookies of the logged-in user
        connection.setRequestProperty("Cookie", "ds_user_id=" + HomeActivity.dsUserId + "; sessionid=" + HomeActivity.sessionId + ";");
    }
}
