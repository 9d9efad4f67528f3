/*
 * Stand-in for the app's backend HTTP API (not the real service): a small server on 127.0.0.1
 * that answers the endpoints of the app's Retrofit services (AirportsService, CurrencyService,
 * FareFinderService, RecommendationsService, PriceAlertsService) from the data in FlightData,
 * keeping price-alert registrations and subscriptions in memory.
 * Run: java -cp <classes>:<gson.jar> com.dravarel.discovery.stub.backend.BackendServer 8089
 * In process: BackendServer.start(0) returns the bound port.
 */
package com.dravarel.discovery.stub.backend;

import com.dravarel.discovery.stub.backend.FlightData.Airport;
import com.dravarel.discovery.stub.backend.FlightData.BackendException;
import com.dravarel.discovery.stub.backend.FlightData.Fare;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** One price-alert subscription, with the lowest fare found when it was last checked. */
    private static final class Subscription {
        final String installationId;
        final List<Airport> departures, arrivals;
        final LocalDate start, end;
        Fare lowest;

        Subscription(String installationId, List<Airport> departures, List<Airport> arrivals, LocalDate start, LocalDate end) {
            this.installationId = installationId;
            this.departures = departures;
            this.arrivals = arrivals;
            this.start = start;
            this.end = end;
        }
    }

    private static final String INSTALLATION_HEADER = "X-INSTALLATION-ID";

    private final FlightData data = new FlightData();
    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, Subscription> subscriptions = new ConcurrentHashMap<>();
    private final AtomicInteger nextSubscription = new AtomicInteger(1);

    private BackendServer() {
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server on 127.0.0.1 (port 0 for any free one) and returns its port. */
    public static int start(int port) {
        BackendServer backend = new BackendServer();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-backend");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stand-in backend on port " + port, e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object body;
        try {
            body = answer(exchange);
        } catch (BackendException e) {
            status = e.status;
            body = FlightData.map("message", e.getMessage());
        } catch (JsonParseException | IllegalStateException e) {
            status = 400;
            body = FlightData.map("message", "Bad request body: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = FlightData.map("message", String.valueOf(e));
        }
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to the request; an empty object where the app reads no body. */
    private Object answer(HttpExchange exchange) {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String route = method + " " + path;
        if (route.startsWith("DELETE price-alerts/subscriptions/")) {
            unsubscribe(installation(exchange), path.substring("price-alerts/subscriptions/".length()));
            return Map.of();
        }
        switch (route) {
            case "GET airports":
                return data.airportList();
            case "GET routes":
                return data.routeList();
            case "GET currencies":
                return data.currencyList(query.get("locale"));
            case "GET fares/one-way/cheapest-per-day":
                return data.cheapestPerDay(query.get("departureAirport"), query.get("arrivalAirport"),
                        query.get("dateFrom"), query.get("dateTo"), query.get("currency"));
            case "GET fares/one-way":
                return data.oneWay(query);
            case "GET fares/return":
                return data.roundTrip(query);
            case "POST recommendations": {
                JsonObject body = body(exchange);
                return data.recommendations(text(body, "departures"), text(body, "dateRange"),
                        text(body, "description"), text(body, "language"));
            }
            case "POST price-alerts/registrations":
                tokens.put(installation(exchange), text(body(exchange), "token"));
                return Map.of();
            case "POST price-alerts/subscriptions":
                return subscribe(registered(exchange), body(exchange));
            case "POST price-alerts/refresh":
                return refresh(registered(exchange));
            default:
                throw new BackendException(404, "No endpoint " + route);
        }
    }

    // ---- price alerts

    private Map<String, Object> subscribe(String installationId, JsonObject body) {
        Subscription subscription = new Subscription(installationId,
                data.airportsOf(String.join(",", texts(body, "departures"))),
                data.airportsOf(String.join(",", texts(body, "arrivals"))),
                FlightData.date(text(body, "departureStartDate"), "departureStartDate"),
                FlightData.date(text(body, "departureEndDate"), "departureEndDate"));
        if (subscription.departures.isEmpty() || subscription.arrivals.isEmpty()) {
            throw new BackendException(400, "A subscription needs departures and arrivals");
        }
        subscription.lowest = lowest(subscription);
        String id = "sub-" + nextSubscription.getAndIncrement();
        subscriptions.put(id, subscription);
        return FlightData.map("subscriptionId", id);
    }

    private void unsubscribe(String installationId, String id) {
        Subscription subscription = subscriptions.get(id);
        if (subscription == null || !subscription.installationId.equals(installationId)) {
            throw new BackendException(404, "No subscription " + id);
        }
        subscriptions.remove(id);
    }

    /** Checks the fares of the installation's subscriptions again and tells how each changed. */
    private List<Object> refresh(String installationId) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Subscription> entry : subscriptions.entrySet()) {
            Subscription subscription = entry.getValue();
            if (subscription.installationId.equals(installationId)) {
                Fare previous = subscription.lowest;
                subscription.lowest = lowest(subscription);
                Map<String, Object> item = FlightData.map("subscriptionId", entry.getKey());
                if (subscription.lowest != null) {
                    item.put("price", data.price(subscription.lowest.euro, data.currency("EUR")));
                    item.put("priceDropped", previous != null && subscription.lowest.euro < previous.euro);
                }
                list.add(item);
            }
        }
        return list;
    }

    private Fare lowest(Subscription subscription) {
        List<LocalDate> days = FlightData.days(subscription.start, subscription.end);
        Fare lowest = null;
        for (Airport from : subscription.departures) {
            for (Airport to : subscription.arrivals) {
                Fare fare = data.cheapest(from, to, days, 1);
                if (fare != null && (lowest == null || fare.euro < lowest.euro)) {
                    lowest = fare;
                }
            }
        }
        return lowest;
    }

    private static String installation(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst(INSTALLATION_HEADER);
        if (id == null || id.isBlank()) {
            throw new BackendException(401, "Missing " + INSTALLATION_HEADER);
        }
        return id;
    }

    private String registered(HttpExchange exchange) {
        String id = installation(exchange);
        if (!tokens.containsKey(id)) {
            throw new BackendException(401, "Installation " + id + " has no registered token");
        }
        return id;
    }

    // ---- request parsing

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }

    private static JsonObject body(HttpExchange exchange) {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        if (!body.isJsonObject()) {
            throw new BackendException(400, "Expected a JSON object");
        }
        return body.getAsJsonObject();
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            throw new BackendException(400, "Missing " + name);
        }
        return value.getAsString();
    }

    private static List<String> texts(JsonObject body, String name) {
        JsonElement value = body.get(name);
        if (value == null || !value.isJsonArray()) {
            throw new BackendException(400, "Missing list " + name);
        }
        List<String> list = new ArrayList<>();
        value.getAsJsonArray().forEach(element -> list.add(element.getAsString()));
        return list;
    }
}
