package unnamed;

/** A login token and the time it was issued. */
public class LoginSession {
    private final String token;
    private final long time;

    public LoginSession(String token, long time) {
        this.token = token;
        this.time = time;
    }

    public String getToken() {
        return token;
    }

    public long getTime() {
        return time;
    }
}
