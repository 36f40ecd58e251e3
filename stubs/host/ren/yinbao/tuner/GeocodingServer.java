/*
 * Stand-in for the reverse-geocoding web service that MainActivity asks for the region of a location fix (the
 * service can't be reached here). It serves GET /reverse_geocoding/v3/?...&location=LAT,LON&... over plain HTTP on
 * loopback, on a free port, and answers {"status":0,"result":{"addressComponent":{"adcode":"440300"}}} with the code
 * of the region from its table that holds the point; a point outside every region gets a status of 1 and no result.
 * Point the app at it with System.setProperty(GeocodingServer.PROPERTY, server.address()), or ready the whole host
 * with startWithFix.
 */
package ren.yinbao.tuner;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

public class GeocodingServer {

    /** The setting MainActivity reads for the service's scheme and host. */
    public static final String PROPERTY = "tuner.geocoder";

    /** Cities as lat/lon boxes (south, north, west, east) with their 6-digit region codes; the first match wins. */
    private static final double[][] REGIONS = {
            {39.4, 41.1, 115.4, 117.5, 110100},  // Beijing
            {30.7, 31.9, 120.8, 122.0, 310100},  // Shanghai
            {22.9, 23.95, 112.95, 114.05, 440100},  // Guangzhou
            {22.4, 22.87, 113.75, 114.65, 440300},  // Shenzhen
            {29.95, 31.4, 113.7, 115.1, 420100},  // Wuhan
            {30.1, 31.45, 102.9, 104.9, 510100},  // Chengdu
    };

    private final HttpServer server;

    public GeocodingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/reverse_geocoding/v3/", this::handle);
        server.start();
    }

    /**
     * Readies the host for the area check as the start runs the app: the setting points at a new stand-in, the
     * location permission is granted, and from now on the host's location gives a fix at latitude, longitude every
     * second.
     */
    public static GeocodingServer startWithFix(double latitude, double longitude) throws IOException {
        GeocodingServer server = new GeocodingServer();
        System.setProperty(PROPERTY, server.address());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                shadowOf(location).simulateLocation(fix);
                main.postDelayed(this, 1000);
            }
        });
        return server;
    }

    /** Scheme, host and port of the server, the value for {@link #PROPERTY}. */
    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = "{\"status\":1,\"message\":\"no location\"}";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("location=")) {
                String[] latLon = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8).split(",");
                body = answer(Double.parseDouble(latLon[0]), Double.parseDouble(latLon[1]));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String answer(double lat, double lon) {
        for (double[] region : REGIONS) {
            if (lat >= region[0] && lat <= region[1] && lon >= region[2] && lon <= region[3]) {
                return "{\"status\":0,\"result\":{\"addressComponent\":{\"adcode\":\"" + (int) region[4] + "\"}}}";
            }
        }
        return "{\"status\":1,\"message\":\"outside the known regions\"}";
    }
}
