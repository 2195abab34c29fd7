/*
 * Provides two stateless helpers: one reports whether an active network is connected, the other
 * picks a local address to send as the remote IP. Both answer false or "" instead of throwing.
 */
package com.dordazo.authenticationModule.verification;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

/**
 * Network helpers for the reCAPTCHA token check: connectivity and this device's IP address.
 */
public class Util {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * First non-loopback address of the device, IPv4 or IPv6 as asked (IPv6 without its zone
     * suffix, upper case); "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress address : addresses) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    String host = address.getHostAddress();
                    // Addresses are classed by their text form: IPv6 text always contains ':',
                    // while dotted IPv4 text never does.
                    boolean isIPv4 = host.indexOf(':') < 0;
                    if (useIPv4) {
                        if (isIPv4) {
                            return host;
                        }
                    } else if (!isIPv4) {
                        int zone = host.indexOf('%');
                        // For example, "fe80::1a2b%wlan0" becomes "FE80::1A2B"; without a '%', the
                        // whole text is upper-cased.
                        return zone < 0 ? host.toUpperCase() : host.substring(0, zone).toUpperCase();
                    }
                }
            }
        } catch (Exception e) {
            // Enumeration errors, including a null interface list, are printed and fall through to
            // the empty result.
            e.printStackTrace();
        }
        return "";
    }
}
