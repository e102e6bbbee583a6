package unnamed;

import java.util.List;

public class SettingsModel extends AdRequestConfig {

    public String userId;
    public String token;
    public String avatarUrl;
    public String email;
    public String title;
    public String description;
    public String region;
    public String locale;

    public boolean enabled;

    public boolean premium;
    public boolean verified;
    public boolean notifications;

    public List<String> tags;

    public Long timestamp;
}
