// Stand-in for Firebase Remote Config's fetch type, sent in the X-Firebase-RC-Fetch-Type header.
package e7;

public enum h_2 {
    /**
     * Only BASE exists here; the SDK's fetch type also has REALTIME.
     */
    BASE("BASE");

    private final String value;

    h_2(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
