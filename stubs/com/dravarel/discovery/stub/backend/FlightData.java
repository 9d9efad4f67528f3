/*
 * Stand-in for the app's backend (not the real service): the airports, routes, currencies and the
 * fare rule behind BackendServer, read from the JSON files in ./data (class-path resources), and
 * the answers computed from them. Fares are made up but deterministic: a price per route and day
 * from the distance, the weekday and a hash of route and day.
 */
package com.dravarel.discovery.stub.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FlightData {

    /** An answer the server sends as an HTTP error with a JSON message. */
    static final class BackendException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        BackendException(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class Airport {
        String code, name, city, country, currency, keywords;
        double latitude, longitude;
    }

    static final class Currency {
        String code, symbol;
        double perEuro;
        int decimalPlaces;
    }

    static final class Rules {
        double baseEuro, euroPerKm, spread;
        double[] weekdayFactors;
        int longRouteKm, longRouteWeekdays, bookingHorizonDays, maxSeatsAtFare, speedKmh, taxiMinutes,
                pageSize, recommendationLimit;
        String flightNumberPrefix;
    }

    static final class Routes {
        Map<String, List<String>> direct;
        List<Connecting> connecting;
    }

    static final class Connecting {
        String from, to, via;
    }

    /** One flight on one day, with its price per seat and the seats left at that price. */
    static final class Fare {
        final Airport from, to;
        final LocalDateTime departure, arrival;
        final double euro;
        final int seats;
        final String flightNumber;

        Fare(Airport from, Airport to, LocalDateTime departure, LocalDateTime arrival, double euro, int seats,
                String flightNumber) {
            this.from = from;
            this.to = to;
            this.departure = departure;
            this.arrival = arrival;
            this.euro = euro;
            this.seats = seats;
            this.flightNumber = flightNumber;
        }
    }

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");

    final Map<String, Airport> airports = new LinkedHashMap<>();
    final Map<String, Currency> currencies = new LinkedHashMap<>();
    final Map<String, Set<String>> direct = new TreeMap<>();
    final List<Connecting> connecting;
    final Rules rules;

    FlightData() {
        Gson gson = new Gson();
        List<Airport> airportList = read(gson, "airports.json", new TypeToken<List<Airport>>() {}.getType());
        for (Airport airport : airportList) {
            airports.put(airport.code, airport);
        }
        List<Currency> currencyList = read(gson, "currencies.json", new TypeToken<List<Currency>>() {}.getType());
        for (Currency currency : currencyList) {
            currencies.put(currency.code, currency);
        }
        Routes routes = read(gson, "routes.json", Routes.class);
        for (Map.Entry<String, List<String>> entry : routes.direct.entrySet()) {
            for (String to : entry.getValue()) {
                direct.computeIfAbsent(entry.getKey(), k -> new TreeSet<>()).add(to);
                direct.computeIfAbsent(to, k -> new TreeSet<>()).add(entry.getKey());
            }
        }
        connecting = routes.connecting;
        rules = read(gson, "fares.json", Rules.class);
    }

    private static <T> T read(Gson gson, String name, Type type) {
        try (InputStream in = FlightData.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("Missing class-path resource data/" + name);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- airports, routes, currencies

    List<Object> airportList() {
        List<Object> list = new ArrayList<>();
        for (Airport airport : airports.values()) {
            list.add(map("code", airport.code, "name", airport.name,
                    "country", map("code", airport.country, "currency", airport.currency),
                    "coordinates", map("latitude", airport.latitude, "longitude", airport.longitude)));
        }
        return list;
    }

    List<Object> routeList() {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : direct.entrySet()) {
            for (String to : entry.getValue()) {
                list.add(map("departureAirport", map("code", entry.getKey()), "arrivalAirport", map("code", to)));
            }
        }
        for (Connecting route : connecting) {
            list.add(map("departureAirport", map("code", route.from), "arrivalAirport", map("code", route.to),
                    "connectingAirport", map("code", route.via)));
        }
        return list;
    }

    /** Each currency formatted as the locale writes amounts, e.g. "de-de" gives "1.234,50 €". */
    List<Object> currencyList(String localeTag) {
        Locale locale = Locale.forLanguageTag(localeTag == null ? "" : localeTag);
        if (locale.getLanguage().isEmpty()) {
            throw new BackendException(400, "Unknown locale " + localeTag);
        }
        List<Object> list = new ArrayList<>();
        for (Currency currency : currencies.values()) {
            DecimalFormat format = (DecimalFormat) NumberFormat.getCurrencyInstance(locale);
            format.setCurrency(java.util.Currency.getInstance(currency.code));
            DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
            symbols.setCurrencySymbol(currency.symbol);
            format.setDecimalFormatSymbols(symbols);
            list.add(map("code", currency.code, "symbol", currency.symbol,
                    "name", java.util.Currency.getInstance(currency.code).getDisplayName(locale),
                    "negSuffix", format.getNegativeSuffix(), "posSuffix", format.getPositiveSuffix(),
                    "negPrefix", format.getNegativePrefix(), "posPrefix", format.getPositivePrefix(),
                    "decimalSeparator", String.valueOf(symbols.getMonetaryDecimalSeparator()),
                    "thousandSeparator", String.valueOf(symbols.getGroupingSeparator()),
                    "decimalPlaces", currency.decimalPlaces));
        }
        return list;
    }

    // ---- fares

    Airport airport(String code) {
        Airport airport = airports.get(code == null ? "" : code.trim().toUpperCase(Locale.ROOT));
        if (airport == null) {
            throw new BackendException(404, "Unknown airport " + code);
        }
        return airport;
    }

    /**
     * Airport codes joined with commas, where a two-letter country code stands for all airports of
     * that country; blank gives an empty list. An unknown airport alone is an error.
     */
    List<Airport> airportsOf(String codes) {
        List<Airport> list = new ArrayList<>();
        for (String code : (codes == null ? "" : codes).split(",")) {
            String country = code.trim().toUpperCase(Locale.ROOT);
            if (country.length() == 2) {
                int before = list.size();
                airports.values().stream().filter(airport -> airport.country.equals(country)).forEach(list::add);
                if (list.size() == before) {
                    throw new BackendException(404, "Unknown country " + code);
                }
            } else if (!code.isBlank() && (airports.containsKey(country) || !codes.contains(","))) {
                // Of several airports (a country the app resolved), one this server has no data for flies nowhere.
                list.add(airport(code));
            }
        }
        return list;
    }

    Currency currency(String code) {
        Currency currency = currencies.get(code == null ? "" : code.toUpperCase(Locale.ROOT));
        if (currency == null) {
            throw new BackendException(400, "Unknown currency " + code);
        }
        return currency;
    }

    static LocalDate date(String text, String name) {
        if (text == null) {
            throw new BackendException(400, "Missing " + name);
        }
        try {
            return LocalDate.parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (DateTimeParseException e) {
            throw new BackendException(400, "Bad date " + name + "=" + text);
        }
    }

    static List<LocalDate> days(LocalDate from, LocalDate to) {
        if (to.isBefore(from) || from.plusDays(400).isBefore(to)) {
            throw new BackendException(400, "Bad date range " + from + " to " + to);
        }
        return from.datesUntil(to.plusDays(1)).collect(java.util.stream.Collectors.toList());
    }

    boolean flies(Airport from, Airport to) {
        return direct.getOrDefault(from.code, Set.of()).contains(to.code);
    }

    /** The flight on the route that day, or null when it does not fly or is not on sale. */
    Fare fare(Airport from, Airport to, LocalDate day) {
        LocalDate today = LocalDate.now();
        if (!flies(from, to) || day.isBefore(today) || day.isAfter(today.plusDays(rules.bookingHorizonDays))) {
            return null;
        }
        double km = distanceKm(from, to);
        int routeHash = hash(from.code + to.code);
        int weekday = day.getDayOfWeek().getValue() - 1;
        int flyingDays = km > rules.longRouteKm ? rules.longRouteWeekdays : 6;
        if (Math.floorMod(weekday + routeHash, 7) >= flyingDays) {
            return null;
        }
        int h = hash(from.code + to.code + day);
        double demand = 1 - rules.spread / 2 + rules.spread * ((h & 0xffff) / 65536.0);
        double euro = (rules.baseEuro + rules.euroPerKm * km) * rules.weekdayFactors[weekday] * demand;
        LocalDateTime departure = day.atTime(6 + Math.floorMod(h >>> 16, 16), 5 * Math.floorMod(h >>> 20, 12));
        LocalDateTime arrival = departure.plusMinutes(Math.round(km / rules.speedKmh * 60) + rules.taxiMinutes);
        int seats = 1 + Math.floorMod(h >>> 24, rules.maxSeatsAtFare);
        return new Fare(from, to, departure, arrival, euro, seats,
                rules.flightNumberPrefix + (100 + Math.floorMod(routeHash, 9000)));
    }

    /** The cheapest flight in the days with seats for the passengers, or null. */
    Fare cheapest(Airport from, Airport to, List<LocalDate> days, int passengers) {
        Fare best = null;
        for (LocalDate day : days) {
            Fare fare = fare(from, to, day);
            if (fare != null && fare.seats >= passengers && (best == null || fare.euro < best.euro)) {
                best = fare;
            }
        }
        return best;
    }

    Map<String, Object> cheapestPerDay(String departure, String arrival, String dateFrom, String dateTo,
            String currencyCode) {
        Airport from = airport(departure);
        Airport to = airport(arrival);
        Currency currency = currency(currencyCode);
        List<Object> fares = new ArrayList<>();
        Fare min = null;
        Fare max = null;
        Map<Fare, Map<String, Object>> entries = new LinkedHashMap<>();
        if (flies(from, to)) {
            for (LocalDate day : days(date(dateFrom, "dateFrom"), date(dateTo, "dateTo"))) {
                Fare fare = fare(from, to, day);
                Map<String, Object> entry = map("day", day.toString(), "soldOut", false, "unavailable", fare == null);
                if (fare != null) {
                    entry.put("departureDate", DATE_TIME.format(fare.departure));
                    entry.put("price", price(fare.euro, currency));
                    entry.put("sellKey", sellKey(fare));
                    entries.put(fare, entry);
                    min = min == null || fare.euro < min.euro ? fare : min;
                    max = max == null || fare.euro > max.euro ? fare : max;
                }
                fares.add(entry);
            }
        }
        Map<String, Object> outbound = map("fares", fares);
        if (min != null) {
            outbound.put("minFare", entries.get(min));
            outbound.put("maxFare", entries.get(max));
        }
        return map("outbound", outbound);
    }

    /** The cheapest one-way fare to each destination reached from the departures. */
    Map<String, Object> oneWay(Map<String, String> query) {
        List<Airport> departures = required(airportsOf(query.get("departureAirports")));
        List<Airport> arrivals = airportsOf(query.get("arrivalAirports"));
        List<LocalDate> days = days(date(query.get("dateFrom"), "dateFrom"), date(query.get("dateTo"), "dateTo"));
        Currency currency = currency(query.get("currency"));
        int passengers = passengers(query);
        Map<String, Fare> best = new TreeMap<>();
        for (Airport from : departures) {
            for (Airport to : destinations(from, arrivals)) {
                Fare fare = cheapest(from, to, days, passengers);
                Fare known = best.get(to.code);
                if (fare != null && (known == null || fare.euro < known.euro)) {
                    best.put(to.code, fare);
                }
            }
        }
        List<Fare> sorted = new ArrayList<>(best.values());
        sorted.sort(Comparator.comparingDouble(fare -> fare.euro));
        List<Object> fares = new ArrayList<>();
        for (Fare fare : sorted) {
            fares.add(map("outbound", flight(fare, currency),
                    "summary", map("newRoute", false, "price", price(fare.euro, currency))));
        }
        return page(fares, query);
    }

    /**
     * The cheapest return trip to each destination: out in the outbound dates, back a trip length
     * later (in the inbound dates when given), both with seats for the passengers.
     */
    Map<String, Object> roundTrip(Map<String, String> query) {
        List<Airport> departures = required(airportsOf(query.get("departureAirports")));
        List<Airport> arrivals = airportsOf(query.get("arrivalAirports"));
        List<LocalDate> days = days(date(query.get("outboundDateFrom"), "outboundDateFrom"),
                date(query.get("outboundDateTo"), "outboundDateTo"));
        LocalDate inboundFrom = query.containsKey("inboundDateFrom") ? date(query.get("inboundDateFrom"), "inboundDateFrom") : null;
        LocalDate inboundTo = query.containsKey("inboundDateTo") ? date(query.get("inboundDateTo"), "inboundDateTo") : null;
        int minLength = number(query, "tripLengthFrom", 1);
        int maxLength = number(query, "tripLengthTo", minLength);
        if (minLength < 0 || maxLength < minLength) {
            throw new BackendException(400, "Bad trip length " + minLength + " to " + maxLength);
        }
        Currency currency = currency(query.get("currency"));
        int passengers = passengers(query);
        Map<String, Fare[]> best = new TreeMap<>();
        for (Airport from : departures) {
            for (Airport to : destinations(from, arrivals)) {
                for (LocalDate day : days) {
                    Fare out = fare(from, to, day);
                    if (out == null || out.seats < passengers) {
                        continue;
                    }
                    for (int length = minLength; length <= maxLength; length++) {
                        LocalDate back = day.plusDays(length);
                        if ((inboundFrom != null && back.isBefore(inboundFrom)) || (inboundTo != null && back.isAfter(inboundTo))) {
                            continue;
                        }
                        Fare in = fare(to, from, back);
                        Fare[] known = best.get(to.code);
                        if (in != null && in.seats >= passengers && !in.departure.isBefore(out.arrival)
                                && (known == null || out.euro + in.euro < known[0].euro + known[1].euro)) {
                            best.put(to.code, new Fare[] {out, in});
                        }
                    }
                }
            }
        }
        List<Fare[]> sorted = new ArrayList<>(best.values());
        sorted.sort(Comparator.comparingDouble(trip -> trip[0].euro + trip[1].euro));
        List<Object> fares = new ArrayList<>();
        for (Fare[] trip : sorted) {
            fares.add(map("outbound", flight(trip[0], currency), "inbound", flight(trip[1], currency),
                    "summary", map("newRoute", false, "price", price(trip[0], trip[1], currency))));
        }
        return page(fares, query);
    }

    private static List<Airport> required(List<Airport> departures) {
        if (departures.isEmpty()) {
            throw new BackendException(400, "No departure airport");
        }
        return departures;
    }

    private List<Airport> destinations(Airport from, List<Airport> arrivals) {
        List<Airport> list = new ArrayList<>();
        for (String code : direct.getOrDefault(from.code, Set.of())) {
            Airport to = airports.get(code);
            if (arrivals.isEmpty() || arrivals.contains(to)) {
                list.add(to);
            }
        }
        return list;
    }

    private static int number(Map<String, String> query, String name, int fallback) {
        String text = query.get(name);
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new BackendException(400, "Bad number " + name + "=" + text);
        }
    }

    private static int passengers(Map<String, String> query) {
        int passengers = number(query, "passengers", 1);
        if (passengers < 1) {
            throw new BackendException(400, "Bad passengers " + passengers);
        }
        return passengers;
    }

    private Map<String, Object> page(List<Object> fares, Map<String, String> query) {
        int page = number(query, "page", 0);
        int from = Math.min(Math.max(page, 0) * rules.pageSize, fares.size());
        int to = Math.min(from + rules.pageSize, fares.size());
        Map<String, Object> response = map("fares", new ArrayList<>(fares.subList(from, to)),
                "size", to - from, "total", fares.size());
        if (to < fares.size()) {
            response.put("nextPage", page + 1);
        }
        return response;
    }

    private Map<String, Object> flight(Fare fare, Currency currency) {
        return map("departureAirport", flightAirport(fare.from), "arrivalAirport", flightAirport(fare.to),
                "departureDate", DATE_TIME.format(fare.departure), "arrivalDate", DATE_TIME.format(fare.arrival),
                "price", price(fare.euro, currency), "flightNumber", fare.flightNumber,
                "flightKey", fare.flightNumber + "~" + fare.from.code + "~" + fare.to.code + "~" + DATE_TIME.format(fare.departure),
                "sellKey", sellKey(fare));
    }

    private static String sellKey(Fare fare) {
        return Integer.toHexString(hash(fare.flightNumber + fare.departure));
    }

    private static Map<String, Object> flightAirport(Airport airport) {
        return map("iataCode", airport.code, "name", airport.name,
                "seoName", airport.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z]+", "-"),
                "countryName", countryName(airport, Locale.ENGLISH),
                "city", map("name", airport.city, "code", airport.city.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]+", "_"),
                        "countryCode", airport.country));
    }

    private static String countryName(Airport airport, Locale locale) {
        return new Locale("", airport.country).getDisplayCountry(locale);
    }

    /** A price in the currency, rounded to end in .99 (or to tens without decimals). */
    Map<String, Object> price(double euro, Currency currency) {
        return price(amount(euro, currency), currency);
    }

    /** A return trip's price: the sum of its two legs' prices. */
    Map<String, Object> price(Fare out, Fare in, Currency currency) {
        return price(amount(out.euro, currency).add(amount(in.euro, currency)), currency);
    }

    private static BigDecimal amount(double euro, Currency currency) {
        double amount = euro * currency.perEuro;
        BigDecimal value = currency.decimalPlaces == 0
                ? BigDecimal.valueOf(Math.max(10, Math.round(amount / 10) * 10))
                : BigDecimal.valueOf(Math.max(1, Math.round(amount))).subtract(new BigDecimal("0.01"));
        return value.setScale(currency.decimalPlaces, RoundingMode.HALF_UP);
    }

    private static Map<String, Object> price(BigDecimal value, Currency currency) {
        String fraction = value.remainder(BigDecimal.ONE).movePointRight(currency.decimalPlaces).toBigInteger().toString();
        return map("value", value.doubleValue(), "valueMainUnit", value.toBigInteger().toString(),
                "valueFractionalUnit", currency.decimalPlaces == 0 ? "" : "0".repeat(currency.decimalPlaces - fraction.length()) + fraction,
                "currencyCode", currency.code, "currencySymbol", currency.symbol);
    }

    // ---- recommendations

    /**
     * Destinations reached from the departures whose keywords, city or country share words with
     * the description, best match first; with dates in the date range, only destinations flown to
     * in it.
     */
    Map<String, Object> recommendations(String departures, String dateRange, String description, String language) {
        List<Airport> from = required(airportsOf(departures));
        Locale locale = Locale.forLanguageTag(language == null ? "en" : language);
        Set<String> words = words(description);
        Matcher matcher = DATE.matcher(dateRange == null ? "" : dateRange);
        List<LocalDate> dates = new ArrayList<>();
        while (matcher.find()) {
            dates.add(date(matcher.group(), "dateRange"));
        }
        List<LocalDate> days = dates.isEmpty() ? null : days(dates.get(0), dates.get(dates.size() - 1));
        Map<Airport, List<String>> matches = new LinkedHashMap<>();
        for (Airport origin : from) {
            for (Airport to : destinations(origin, List.of())) {
                if (matches.containsKey(to) || from.contains(to) || (days != null && cheapest(origin, to, days, 1) == null)) {
                    continue;
                }
                Set<String> known = words(to.keywords + " " + to.city + " " + to.name + " "
                        + countryName(to, Locale.ENGLISH) + " " + countryName(to, locale));
                List<String> matched = new ArrayList<>(words);
                matched.retainAll(known);
                if (!matched.isEmpty()) {
                    matches.put(to, matched);
                }
            }
        }
        List<Airport> sorted = new ArrayList<>(matches.keySet());
        sorted.sort(Comparator.comparing((Airport airport) -> -matches.get(airport).size()).thenComparing(airport -> airport.code));
        List<Object> destinations = new ArrayList<>();
        for (Airport airport : sorted.subList(0, Math.min(rules.recommendationLimit, sorted.size()))) {
            destinations.add(map("iataCode", airport.code, "description",
                    airport.city + ", " + countryName(airport, locale) + ": " + String.join(", ", matches.get(airport))));
        }
        return map("destinations", destinations);
    }

    private static Set<String> words(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (String word : (text == null ? "" : text).toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
            if (word.length() > 2) {
                words.add(word);
            }
        }
        return words;
    }

    // ---- helpers

    static double distanceKm(Airport a, Airport b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** A well-mixed hash that is the same on every run. */
    static int hash(String text) {
        int h = text.hashCode();
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        return h ^ (h >>> 16);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }
}
